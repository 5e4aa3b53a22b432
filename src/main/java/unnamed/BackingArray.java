package unnamed;

/** A byte buffer's backing array with the buffer's offset into it and its limit. */
public final class BackingArray {
    public final Object data;
    public final int offset;
    public final int limit;

    public BackingArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
