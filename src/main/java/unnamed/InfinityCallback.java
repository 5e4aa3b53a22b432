package unnamed;

/**
 * Host of InfinityNotAvailableDialog: onRetry for the retry button (shown when the subscription
 * ended), onAction for the dialog's main action.
 */
public interface InfinityCallback {
    void onRetry();

    void onAction();
}
