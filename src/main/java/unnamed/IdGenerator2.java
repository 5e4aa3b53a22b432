package unnamed;

/**
 * Next primary key for a Realm table: one more than the stored maximum (Realm's max(...) gives
 * null for an empty table, so the first key is 1).
 */
public final class IdGenerator2 {

    private IdGenerator2() {
    }

    public static int increment(Number currentMax) {
        return currentMax == null ? 1 : currentMax.intValue() + 1;
    }
}
