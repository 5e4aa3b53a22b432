package unnamed;

/**
 * Told when an action that shows progress (a box's purchase, a subscription) starts.
 */
public interface ProgressListener {
    void onStart();
}
