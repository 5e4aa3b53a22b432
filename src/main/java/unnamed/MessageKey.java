/*
 * A map key pairing a protobuf message with a field tag, compared by message identity rather than
 * equals, so two equal but distinct messages produce different keys.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class MessageKey {
    public final MessageLite message;
    public final int tag;

    public MessageKey(int tag, MessageLite message) {
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey otherKey = (MessageKey) other;
        return this.message == otherKey.message && this.tag == otherKey.tag;
    }

    @Override
    public final int hashCode() {
        // An identity hash matches the == check in equals. Example: identity hash 2 and tag 5 give
        // 131075.
        return System.identityHashCode(this.message) * 65535 + this.tag;
    }
}
