package unnamed;

import java.util.ArrayList;

/** One group of TaggedHolder's grouped map (kind 0): values under one key, linked in use order. */
public final class GroupEntry {
    public final PoolableKey key;
    public ArrayList values;
    public GroupEntry prev = this;
    public GroupEntry next = this;

    public GroupEntry(final PoolableKey key) {
        this.key = key;
    }
}
