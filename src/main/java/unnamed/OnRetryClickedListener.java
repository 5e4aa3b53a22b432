package unnamed;

/**
 * Told when the user taps "try again" on a no-connection view (RetryView).
 */
public interface OnRetryClickedListener {
    void onRetryClicked();
}
