/*
 * Keeps isPaused in step with the lifecycle and, on resume, replays a flagged back press and
 * message through the listener.
 */
package unnamed;

/**
 * Pauses back and away events if the fragment is in background.
 */
public abstract class PausableFragment extends BaseFragment2 {

    public boolean hasPendingBack = false;
    public boolean hasPendingCallback = false;
    /**
     * Starts true, so anything flagged before the first onResume waits for it.
     */
    public boolean isPaused = true;
    public PendingEventListener listener;
    public String pendingResult;
    public String pendingMessage;

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // The listener receives pendingResult before the back press, and AboutUsFragment gets the
        // result without being popped.
        if (hasPendingBack) {
            hasPendingBack = false;
            if (listener != null) {
                listener.onResult(pendingResult);
            }
            if (!(this instanceof AboutUsFragment)) {
                activity.onBackPressed();
            }
        }
        if (hasPendingCallback) {
            hasPendingCallback = false;
            if (listener != null) {
                listener.onMessage(pendingMessage);
            }
        }
    }
}
