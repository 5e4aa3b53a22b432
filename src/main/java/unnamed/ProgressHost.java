package unnamed;

/**
 * An activity that shows a blocking progress dialog (BaseActivity): a message (or none), and a
 * cancel callback when the user may cancel it.
 */
public interface ProgressHost {
    void startProgress(boolean cancelable, String message, CancelCallback onCancel);

    void stopProgress();
}
