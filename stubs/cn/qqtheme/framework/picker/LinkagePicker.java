// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// two or three linked lists; picking in one list refills the lists after it.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * Shows two or three lists filled from the DataProvider. A tap on the first list resets the later
 * indices to 0 and refills the lists after it, and a tap on the second list does the same for the
 * third. Unlike AndroidPicker's wheels, picks change only on taps. On confirm it asks the provider
 * again and passes null when there is no third list or it is empty.
 */
public class LinkagePicker extends WheelPicker {
    private final DataProvider provider;
    int firstIndex, secondIndex, thirdIndex;
    ListView firstView;
    private ListView secondView, thirdView;
    private OnStringPickListener onStringPickListener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        onStringPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        firstView = addList(row, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                firstIndex = position;
                secondIndex = 0;
                thirdIndex = 0;
                refreshSecond();
            }
        });
        secondView = addList(row, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                secondIndex = position;
                thirdIndex = 0;
                refreshThird();
            }
        });
        if (!provider.isOnlyTwo()) {
            thirdView = addList(row, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    thirdIndex = position;
                }
            });
        }
        setItems(firstView, provider.provideFirstData(), firstIndex);
        refreshSecond();
        return row;
    }

    private void refreshSecond() {
        setItems(secondView, provider.provideSecondData(firstIndex), secondIndex);
        refreshThird();
    }

    private void refreshThird() {
        if (thirdView != null) {
            setItems(thirdView, provider.provideThirdData(firstIndex, secondIndex), thirdIndex);
        }
    }

    @Override
    protected void onSubmit() {
        if (onStringPickListener != null) {
            List<String> thirdData = provider.isOnlyTwo() ? null : provider.provideThirdData(firstIndex, secondIndex);
            onStringPickListener.onPicked(provider.provideFirstData().get(firstIndex),
                    provider.provideSecondData(firstIndex).get(secondIndex),
                    thirdData == null || thirdData.isEmpty() ? null : thirdData.get(thirdIndex));
        }
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    public interface DataProvider {
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }
}
