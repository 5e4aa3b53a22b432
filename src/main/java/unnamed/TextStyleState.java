package unnamed;

/**
 * The line builder's state, shared with its layout engine: position is the offset of the search
 * hit being read (in its block's text), spanStack holds the open elements while a block is
 * collected, writerAdapter the builder's stack of pending entries, settings the page settings.
 */
public final class TextStyleState {
    public int position;
    public PendingSpanStack spanStack;
    public ProtoWriterAdapter writerAdapter;
    public Bridge settings;
}
