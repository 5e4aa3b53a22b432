/*
 * A fragment base that tracks whether it is paused. On each resume it delivers any pending result
 * or pending name to its listener and then clears the stored value.
 */
package unnamed;

public abstract class PendingCallbackFragment<item> extends BaseFragment2 {
    public ResultHandler listener;
    public boolean hasPendingResult = false;
    public Object pendingResult;
    public String pendingName;
    public boolean hasPendingName = false;
    /**
     * Starts true, so the fragment counts as paused until its first onResume.
     */
    public boolean paused = true;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // A pending result goes to onSubscriptionPurchased and then triggers a back press. The
        // back press happens even when no listener is set.
        if (hasPendingResult) {
            hasPendingResult = false;
            if (listener != null)
                listener.onSubscriptionPurchased(pendingResult);
            activity.onBackPressed();
            pendingResult = null;
        }
        // A pending name goes to showMessage. Unlike the result path, it triggers a back press
        // only for PaymentWebviewFragment instances.
        if (hasPendingName) {
            hasPendingName = false;
            if (listener != null)
                listener.showMessage(pendingName);
            if (this instanceof PaymentWebviewFragment)
                activity.onBackPressed();
            pendingName = null;
        }
    }

}
