/*
 * Supplies a calendar header with one cell per weekday. Cells start from the calendar's first day
 * of the week and wrap past the last day. getItem and getView turn a position into a DAY_OF_WEEK
 * value the same way, and getView sets the shared calendar to that day to read its label and full
 * name.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {
    public static final int dayLayoutId;
    public final Calendar calendar = CalendarUtils.getCalendar(null);
    public final int daysInWeek;
    public final int firstDayOfWeek;

    static {
        // getDisplayName reads this as a style: 4 is Calendar.NARROW_FORMAT, available from API
        // 26, and 1 is Calendar.SHORT.
        dayLayoutId = Build.VERSION.SDK_INT >= 26 ? 4 : 1;
    }

    public WeekdayAdapter() {
        // Field 7 is Calendar.DAY_OF_WEEK, so this counts the weekdays: 7 for a Gregorian
        // calendar.
        int maximum = this.calendar.getMaximum(7);
        this.daysInWeek = maximum;
        this.firstDayOfWeek = this.calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return this.daysInWeek;
    }

    @Override
    public Object getItem(int index) {
        if (index >= this.daysInWeek) {
            return null;
        }
        int day = index + this.firstDayOfWeek;
        // Wraps past the last weekday: with first day 2 (Monday), index 6 gives 8, which becomes 1
        // (Sunday).
        return Integer.valueOf(day > this.daysInWeek ? day - this.daysInWeek : day);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(ir.zennetro.mybook.R.layout.mtrl_calendar_day_of_week, parent, false);
        }
        int day = position + this.firstDayOfWeek;
        int i = this.daysInWeek;
        if (day > i) {
            day -= i;
        }
        this.calendar.set(7, day);
        textView.setText(this.calendar.getDisplayName(7, dayLayoutId, textView.getResources().getConfiguration().locale));
        // The spoken description uses the long day name (style 2) in the default locale, while the
        // visible label uses the locale from the view's configuration.
        textView.setContentDescription(String.format(parent.getContext().getString(ir.zennetro.mybook.R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
        return textView;
    }
}
