package unnamed;

/**
 * Running totals of a file-tree walk: bytes, directories and files seen.
 */
public final class PathCounters {
    public final Counter byteCount = new Counter();
    public final Counter directoryCount = new Counter();
    public final Counter fileCount = new Counter();

    public static final class Counter {
        public long count;
    }
}
