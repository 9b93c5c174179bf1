// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// each wheel is a single-choice list; tapping a row selects it, "确定" hands the selection on.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.util.ConvertUtils;

public abstract class WheelPicker extends ConfirmPopup<View> {

    public WheelPicker(Activity activity) {
        super(activity);
    }

    // The wheel's looks (cycling, weights, shadow, text size, divider, offset) do not apply to the lists.
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void setShadowVisible(boolean shadowVisible) {
    }

    public void setTextSizeAutoFit(boolean textSizeAutoFit) {
    }

    public void setDividerVisible(boolean dividerVisible) {
    }

    public void setOffset(int offset) {
    }

    LinearLayout makeRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    ListView addList(LinearLayout row, AdapterView.OnItemClickListener listener) {
        ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(listener);
        row.addView(listView, new LinearLayout.LayoutParams(0, ConvertUtils.toPx(activity, 240), 1));
        return listView;
    }

    void setItems(ListView listView, List<String> items, int selected) {
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice,
                items == null ? new ArrayList<String>() : items));
        if (selected >= 0 && selected < listView.getCount()) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
    }
}
