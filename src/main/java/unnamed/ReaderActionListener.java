/*
 * Listener for five reader actions: dismiss, retry, reset, back and refresh.
 */
package unnamed;

public interface ReaderActionListener {

    void onDismiss();

    void onRetry();

    void onReset();

    void onBack();

    void onRefresh();
}
