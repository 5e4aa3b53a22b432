package unnamed;

/**
 * A one-shot wrapper for LiveData: the content is handed out by getContentIfNotHandled once (null
 * afterwards), while peekContent always gives it.
 */
public class ResourceState {
    private final Object content;
    private boolean handled;

    public ResourceState(Object content) {
        this.content = content;
    }

    public synchronized Object getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public Object peekContent() {
        return content;
    }

    public synchronized boolean hasBeenHandled() {
        return handled;
    }
}
