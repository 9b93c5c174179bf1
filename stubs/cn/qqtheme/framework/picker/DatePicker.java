// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// picks a year, month (and day) within the range set; months and days are two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Builds a year list, a month list and, in YEAR_MONTH_DAY mode only, a day list. A tapped year
 * refills the months and a tapped month refills the days, and each refill clamps the held value
 * into the new bounds before checking its row. For example, with the range starting 2015-06-10 and
 * year 2015 tapped, the months run 06 to 12 and month 1 becomes 06. Unlike AndroidPicker's
 * scrolled wheels, values and wheel-listener calls change only on taps.
 */
public class DatePicker extends DateTimePicker {
    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int year = 2010, month = 1, day = 1;
    private int monthFrom, dayFrom;
    private boolean resetWhileWheel = true;
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private ListView monthView, dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setSelectedItem(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return twoDigits(month);
    }

    public String getSelectedDay() {
        return twoDigits(day);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        ListView yearView = addList(row, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                year = startYear + position;
                if (resetWhileWheel) {
                    month = 1;
                    day = 1;
                }
                refreshMonths();
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(position, getSelectedYear());
                }
            }
        });
        monthView = addList(row, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                month = monthFrom + position;
                if (resetWhileWheel) {
                    day = 1;
                }
                refreshDays();
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(position, getSelectedMonth());
                }
            }
        });
        if (mode == YEAR_MONTH_DAY) {
            dayView = addList(row, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    day = dayFrom + position;
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheeled(position, getSelectedDay());
                    }
                }
            });
        }
        year = Math.max(startYear, Math.min(endYear, year));
        setItems(yearView, numbers(startYear, endYear), year - startYear);
        refreshMonths();
        return row;
    }

    private void refreshMonths() {
        monthFrom = year == startYear ? startMonth : 1;
        int monthTo = year == endYear ? endMonth : 12;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        setItems(monthView, numbers(monthFrom, monthTo), month - monthFrom);
        refreshDays();
    }

    private void refreshDays() {
        dayFrom = year == startYear && month == startMonth ? startDay : 1;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int dayTo = year == endYear && month == endMonth ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(dayFrom, Math.min(dayTo, day));
        if (dayView != null) {
            setItems(dayView, numbers(dayFrom, dayTo), day - dayFrom);
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(twoDigits(i));
        }
        return list;
    }

    private static String twoDigits(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth());
        }
    }

    protected interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
