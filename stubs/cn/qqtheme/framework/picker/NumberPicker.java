// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: picks a number of a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Fills the shared item list with start, start plus step and so on up to end. A preset number that
 * is not in the list leaves the selection as it was.
 */
public class NumberPicker extends SinglePicker<Number> {

    public NumberPicker(Activity activity) {
        super(activity, new ArrayList<Number>());
    }

    public void setRange(int startNumber, int endNumber, int step) {
        items.clear();
        for (int i = startNumber; i <= endNumber; i += step) {
            items.add(i);
        }
    }

    public void setSelectedItem(int number) {
        setSelectedIndex(items.indexOf(number));
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        setOnItemPickListener(listener);
    }

    public static abstract class OnNumberPickListener implements OnItemPickListener<Number> {

        public abstract void onNumberPicked(int index, Number item);

        @Override
        public final void onItemPicked(int index, Number item) {
            onNumberPicked(index, item);
        }
    }
}
