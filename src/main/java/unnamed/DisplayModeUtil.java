package unnamed;

/**
 * Small arithmetic and enum helpers of the EPUB reader.
 */
public final class DisplayModeUtil {
    private DisplayModeUtil() {
    }

    /**
     * The point at 1/divisor of the way from start to end, shifted by base: with divisor 2 and
     * base equal to start, the middle between the two (the highlight menu's anchor between the
     * selection handles). For example end 500, start 100 gives (500 - 100) / 2 + 100 = 300.
     */
    public static int computeAnchorX(int end, int start, int divisor, int base) {
        return (end - start) / divisor + base;
    }

    /**
     * The ordinal of an event's kind, which the callers switch on; -1 when it has none.
     */
    public static int getEventKind(Enum<?> kind) {
        return kind == null ? -1 : kind.ordinal();
    }
}
