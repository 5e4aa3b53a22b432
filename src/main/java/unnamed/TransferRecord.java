/*
 * Mutable record with public fields and no behavior; numbers start at zero and strings at null.
 */
package unnamed;

public final class TransferRecord {
    public int typeId;
    public int count;
    public int state;
    public String name;
    public String path;
    public long size;
    public long startTime;
    public long endTime;
}
