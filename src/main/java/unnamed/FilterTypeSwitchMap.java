/*
 * Builds, once at class load, a table that turns each SubtitleType ordinal into a fixed case
 * number from 1 to 8 for switches over that enum. Each try/catch lets the table still build if a
 * constant is missing at run time. Any ordinal left unmapped keeps the default 0.
 */
package unnamed;

// Maps SubtitleType ordinals to the case numbers used by switch statements over SubtitleType.
public abstract class FilterTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SubtitleType.values().length];
        try {
            // For example, the slot at READ_STATUS's ordinal ends up holding 2.
            mapping[SubtitleType.BOOK_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.READ_STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.OWNERSHIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.DOWNLOAD_STATUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.PAGE_RANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.HOUR_RANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.CATEGORY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubtitleType.PUBLISHER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
