/*
 * Bridges platform window-insets animation callbacks to a compat listener. The platform controller
 * is wrapped once in onReady, and that compat wrapper is reused for the finished and cancelled
 * callbacks.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;

import androidx.core.view.WindowInsetsAnimationControlListenerCompat;
import androidx.core.view.WindowInsetsAnimationControllerCompat;

public final class InsetsAnimationControlListenerWrapper implements WindowInsetsAnimationControlListener {

    public final WindowInsetsAnimationControlListenerCompat listener;
    public WindowInsetsAnimationControllerCompat controllerCompat;

    public InsetsAnimationControlListenerWrapper(WindowInsetsAnimationControlListenerCompat listener) {
        this.listener = listener;
        this.controllerCompat = null;
    }

    @Override
    public final void onReady(WindowInsetsAnimationController controller, int types) {
        // The wrapper is stored because onFinished and onCancelled pass it on; if they arrive
        // before onReady, the listener gets null.
        controllerCompat = new WindowInsetsAnimationControllerCompat(controller);
        listener.onReady(controllerCompat, types);
    }

    @Override
    public final void onFinished(WindowInsetsAnimationController controller) {
        listener.onFinished(controllerCompat);
    }

    @Override
    public final void onCancelled(WindowInsetsAnimationController controller) {
        // A null platform controller is passed on as null rather than as the stored wrapper.
        listener.onCancelled(controller == null ? null : controllerCompat);
    }
}
