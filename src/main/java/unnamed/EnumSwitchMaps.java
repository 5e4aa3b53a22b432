/*
 * Lookup tables for switch statements over four filter enums. Each array is indexed by an enum
 * constant's ordinal and holds that constant's case label, 1 to 4, so a switch can branch on a
 * plain int. All four tables are filled once in the static initializer, in the order the constants
 * are listed.
 */
package unnamed;

/**
 * Switch tables mapping the library filter enum ordinals to case labels.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$BookTypeFilter;
    public static final int[] $SwitchMap$unnamed$ReadStatusFilter;
    public static final int[] $SwitchMap$unnamed$OwnershipFilter;
    public static final int[] $SwitchMap$unnamed$DownloadFilter;

    static {
        // Sized by the enum's current constant count, so any ordinal not assigned below keeps the
        // default 0, which matches no case label. For example, if EBOOK had ordinal 2,
        // bookTypes[2] would become 3 and a switch on EBOOK would take case 3.
        int[] bookTypes = new int[BookTypeFilter.values().length];
        // Each assignment is guarded on its own. A constant missing from the enum at run time
        // raises NoSuchFieldError, which is ignored, leaving that slot 0 while the rest of the
        // table still fills.
        try {
            bookTypes[BookTypeFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bookTypes[BookTypeFilter.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bookTypes[BookTypeFilter.EBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bookTypes[BookTypeFilter.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BookTypeFilter = bookTypes;
        int[] readStatuses = new int[ReadStatusFilter.values().length];
        try {
            readStatuses[ReadStatusFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readStatuses[ReadStatusFilter.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readStatuses[ReadStatusFilter.READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            readStatuses[ReadStatusFilter.NOT_READ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReadStatusFilter = readStatuses;
        int[] ownerships = new int[OwnershipFilter.values().length];
        try {
            ownerships[OwnershipFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ownerships[OwnershipFilter.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ownerships[OwnershipFilter.PURCHASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ownerships[OwnershipFilter.SUBSCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OwnershipFilter = ownerships;
        int[] downloads = new int[DownloadFilter.values().length];
        try {
            downloads[DownloadFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            downloads[DownloadFilter.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            downloads[DownloadFilter.DOWNLOADED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            downloads[DownloadFilter.NOT_DOWNLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DownloadFilter = downloads;
    }
}
