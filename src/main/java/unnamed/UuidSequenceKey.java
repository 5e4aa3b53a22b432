/*
 * Value holder for a timestamp, an optional UUID and a sequence number, printed by toString with
 * "/" separators around the UUID slot.
 */
package unnamed;

import java.util.UUID;

public final class UuidSequenceKey {
    public final long sequence;
    public final long timestamp;
    public final UUID uuid;

    public UuidSequenceKey(long l, UUID uUID, long l2) {
        this.timestamp = l;
        this.uuid = uUID;
        this.sequence = l2;
    }

    @Override
    public final String toString() {
        String string2 = MessageFormatter.appendAndBuild(new StringBuilder(), this.timestamp, "/");
        UUID uuid = this.uuid;
        String prefix;
        // Without this branch a null uuid would be concatenated as the text "null"; instead the
        // slot stays empty.
        if (uuid != null) {
            prefix = string2 + uuid;
        } else {
            prefix = string2;
        }
        return MessageFormatter.builderOf(prefix, "/").append(this.sequence).toString();
    }
}
