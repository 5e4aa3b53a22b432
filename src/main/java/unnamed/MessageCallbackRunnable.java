/*
 * Runnable that hands a stored message and Bundle to the owner's callback when run.
 */
package unnamed;

import android.os.Bundle;

public final class MessageCallbackRunnable implements Runnable {
    public final String message;
    public final Bundle extras;
    public final CallbackForwarder owner;

    public final int mode;

    public MessageCallbackRunnable(CallbackForwarder owner, String str, Bundle bundle, int i) {
        this.owner = owner;
        this.mode = i;
        this.message = str;
        this.extras = bundle;

    }

    @Override
    public final void run() {
        // owner.callback is read when run() executes, not at construction. Mode 0 calls
        // extraCallback, and any other mode calls onPostMessage.
        switch (mode) {
            case 0:

                owner.callback.extraCallback(message, extras);
                break;

            default:
                owner.callback.onPostMessage(message, extras);
                break;
        }
    }
}
