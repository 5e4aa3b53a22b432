package unnamed;

/** A message of TaggedHolder's message list (kind 22): its what code, the next message, recycle. */
public class QueuedMessage {
    public int what;
    public QueuedMessage next;

    /** Unlinks the message once it was dropped from the list. */
    public void recycle() {
        next = null;
    }
}
