package unnamed;

/**
 * Told when the user cancels a progress dialog (BaseActivity.startProgress).
 */
public interface CancelCallback {
    void onCancel();
}
