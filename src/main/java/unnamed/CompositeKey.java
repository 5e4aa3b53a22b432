/*
 * Immutable triple of a sequence number, a UUID and a revision, whose toString renders them as
 * sequence/uuid/revision.
 */
package unnamed;

import java.util.UUID;

public final class CompositeKey {
    public final long sequence;
    public final UUID uuid;
    public final long revision;

    public CompositeKey(long sequence, UUID uuid, long revision) {
        this.sequence = sequence;
        this.uuid = uuid;
        this.revision = revision;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.sequence);
        sb.append("/");
        UUID uuid = this.uuid;
        // A null uuid leaves the middle empty, e.g. 7//3, and keeps both slashes so the three
        // fields can still be split apart.
        if (uuid != null) {
            sb.append(uuid);
        }
        sb.append("/");
        sb.append(this.revision);
        return sb.toString();
    }
}
