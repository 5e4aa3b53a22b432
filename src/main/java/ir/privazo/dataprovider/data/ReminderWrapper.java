/*
 * Holds one reminder stored by Realm: a title, a time of day as hour and minute, whether it
 * repeats, and the weekdays it repeats on. Day values 1 to 7 follow java.util.Calendar's
 * DAY_OF_WEEK numbering, where Sunday is 1 and Saturday is 7. Because of this, the stored
 * repeatingDays entries, getDayName and getReminderCalender all use the same numbers. The class is
 * Serializable, so a whole reminder can be passed as one value.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.Calendar;

public class ReminderWrapper extends RealmObject implements Serializable {

    /**
     * Each column constant equals the name of the matching field below, so string-based Realm
     * queries on these names refer to those fields.
     */
    public static final String REMINDER_WRAPPER_CLASS = "ReminderWrapper";
    public static final String COL_ID = "id";
    public static final String COL_TITLE = "title";
    public static final String COL_HOUR = "hour";
    public static final String COL_MINUTE = "minute";
    public static final String COL_HAS_REPEATING = "hasRepeating";
    public static final String COL_REPEATING_DAYS = "repeatingDays";
    /**
     * Key under which a serialized reminder is stored and read back from a bundle.
     */
    public static final String BUNDLE_KEY = "ir.zennetro.mybook.REMINDER_WRAPPER";
    public static final String SUNDAY_NAME = "یکشنبه";
    /**
     * Each day value equals the java.util.Calendar constant for that day, so it can be passed
     * straight to getReminderCalender.
     */
    public static final int SUNDAY_VAL = 1;
    public static final String MONDAY_NAME = "دوشنبه";
    public static final int MONDAY_VAL = 2;
    public static final String TUESDAY_NAME = "سه\u200cشنبه";
    public static final int TUESDAY_VAL = 3;
    public static final String WEDNESDAY_NAME = "چهارشنبه";
    public static final int WEDNESDAY_VAL = 4;
    public static final String THURSDAY_NAME = "پنجشنبه";
    public static final int THURSDAY_VAL = 5;
    public static final String FRIDAY_NAME = "جمعه";
    public static final int FRIDAY_VAL = 6;
    public static final String SATURDAY_NAME = "شنبه";
    public static final int SATURDAY_VAL = 7;
    public static final String INITIATE_TITLE = "وقت مطالعه شد. کتاب\u200cها روی میز مطالعه منتظرت هستند.";
    public static final int WEEK_DAYS_NUM = 7;
    /**
     * The starting reminder time built from INITIAL_HOUR and INITIAL_MINUTE is 20:00.
     */
    public static final int INITIAL_HOUR = 20;
    public static final int INITIAL_MINUTE = 0;
    /**
     * The value 8 lies outside the 1 to 7 day range, so it cannot be mistaken for any weekday
     * value.
     */
    public static final int NO_REPEATING_ALARM_ID = 8;

    /**
     * Realm allows only one stored reminder per id value.
     */
    @PrimaryKey
    private int id;

    private String title;

    private int hour;

    private int minute;

    private boolean hasRepeating;

    @Required
    private RealmList<Integer> repeatingDays;

    /**
     * Empty constructor for Realm
     */
    public ReminderWrapper() {
    }

    /**
     * Accessor method for id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Mutator method for id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessor method for hour
     *
     * @return hour
     */
    public int getHour() {
        return hour;
    }

    /**
     * Mutator method for hour
     *
     * @param hour hour
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * Accessor method for minute
     *
     * @return minute
     */
    public int getMinute() {
        return minute;
    }

    /**
     * Mutator method for minute
     *
     * @param minute minute
     */
    public void setMinute(int minute) {
        this.minute = minute;
    }

    /**
     * Accessor method for hasRepeating
     *
     * @return hasRepeating
     */
    public boolean hasRepeating() {
        return hasRepeating;
    }

    /**
     * Mutator method for hasRepeating
     *
     * @param hasRepeating hasRepeating
     */
    public void setRepeating(boolean hasRepeating) {
        this.hasRepeating = hasRepeating;
    }

    /**
     * Accessor method for title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Mutator method for title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accessor method for repeatingDays
     *
     * @return repeatingDays
     */
    public RealmList<Integer> getRepeatingDays() {
        return repeatingDays;
    }

    /**
     * Mutator method for repeatingDays
     *
     * @param repeatingDays repeatingDays
     */
    public void setRepeatingDays(RealmList<Integer> repeatingDays) {
        this.repeatingDays = repeatingDays;
    }

    /**
     * Maps a day value to its display name. Any input outside 1 to 7 falls to the default and
     * returns an empty string; for example, both 0 and NO_REPEATING_ALARM_ID give "".
     */
    public static String getDayName(int num) {
        switch (num) {
            case SUNDAY_VAL:
                return SUNDAY_NAME;
            case MONDAY_VAL:
                return MONDAY_NAME;
            case TUESDAY_VAL:
                return TUESDAY_NAME;
            case WEDNESDAY_VAL:
                return WEDNESDAY_NAME;
            case THURSDAY_VAL:
                return THURSDAY_NAME;
            case FRIDAY_VAL:
                return FRIDAY_NAME;
            case SATURDAY_VAL:
                return SATURDAY_NAME;
            default:
                return "";

        }
    }

    /**
     * Starts from the current moment and moves the day of week within the current calendar week,
     * so the result can be earlier than now. For example, with hour 20, minute 0 and day 2, the
     * result is this week's Monday at 20:00:00.000.
     */
    public Calendar getReminderCalender(int day) {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.DAY_OF_WEEK, day);
        cal.set(Calendar.HOUR_OF_DAY, this.hour);
        cal.set(Calendar.MINUTE, this.minute);
        // Clears the seconds and milliseconds carried over from getInstance, so the time falls
        // exactly on the stored minute.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal;
    }

}
