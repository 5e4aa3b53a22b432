/*
 * Holds one reminder entry: a type code from the constants below, an integer value and a reference
 * id, all of which can be changed after construction.
 */
package unnamed;

public final class ReminderData {
    public static final int CODE_TYPE = 0;
    public static final int ONE_MONTH_TYPE = 1;
    public static final int THREE_MONTHS_TYPE = 2;
    public static final int SIX_MONTHS_TYPE = 3;
    public static final int ONE_WEEK_TYPE = 4;
    public static final int BIG_BUTTON = 7;
    public static final int ONE_YEAR_TYPE = 8;
    public String refId;
    public int type;
    public int value;

    public ReminderData(int type, int value, String refId) {
        this.type = type;
        this.value = value;
        this.refId = refId;
    }
}
