// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: picks one of the given items.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item's String.valueOf text in one tapped list, with an optional label beside it. On
 * confirm it reads the list's checked row rather than a wheel position, and it calls no listener
 * when no row is checked, as happens with an empty list.
 */
public class SinglePicker<T> extends WheelPicker {
    final List<T> items;
    private int selectedIndex;
    private String label;
    private OnItemPickListener<T> onItemPickListener;
    private ListView listView;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        listView = addList(row, null);
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(String.valueOf(item));
        }
        setItems(listView, names, selectedIndex);
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            row.addView(labelView);
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        int index = listView.getCheckedItemPosition();
        if (onItemPickListener != null && index >= 0) {
            onItemPickListener.onItemPicked(index, items.get(index));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
