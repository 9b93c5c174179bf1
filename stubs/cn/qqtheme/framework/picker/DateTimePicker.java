// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: the date modes.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public abstract class DateTimePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    DateTimePicker(Activity activity) {
        super(activity);
    }
}
