/*
 * Named task that, when run through getDuration, removes its integer key from the owner's y while
 * holding the owner's lock, then returns -1.
 */
package unnamed;

public final class RemoveEntryTask extends NamedItem {
    public final int key;
    public final ez2 owner;

    public RemoveEntryTask(String str, ez2 connection, int i, ErrorCode2 errorCode2) {
        super(str, true);
        this.owner = connection;
        this.key = i;
    }

    @Override
    public final long getDuration() {
        this.owner.k.getClass();
        // Locking on the owner serialises this removal with any other code that synchronises on
        // the same object.
        synchronized (this.owner) {
            this.owner.y.remove(this.key);
        }
        return -1L;
    }
}
