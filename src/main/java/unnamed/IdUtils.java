package unnamed;

/** Next primary key of a Realm table: the stored maximum plus one (1 for an empty table). */
public final class IdUtils {

    private IdUtils() {
    }

    public static int increment(Number currentMax) {
        return IdGenerator2.increment(currentMax);
    }
}
