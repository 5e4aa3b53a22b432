package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A node of TaggedHolder's linked queue (kind 26): holds one value and links to the next node. */
public final class QueueNode extends AtomicReference<QueueNode> {
    public Object value;
}
