/*
 * Adapts platform window-insets animation control callbacks to an AndroidX compat listener. The
 * compat controller wrapper is created in onReady and kept, so onFinished and onCancelled receive
 * that same wrapper instance. onCancelled passes null whenever the platform reports no controller.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;

import androidx.core.view.WindowInsetsAnimationControlListenerCompat;
import androidx.core.view.WindowInsetsAnimationControllerCompat;

public final class InsetsAnimationListenerAdapter implements WindowInsetsAnimationControlListener {
    public final WindowInsetsAnimationControlListenerCompat compatListener;

    public WindowInsetsAnimationControllerCompat compatController;

    public InsetsAnimationListenerAdapter(WindowInsetsAnimationControlListenerCompat listenerCompat) {
        this.compatListener = listenerCompat;
        this.compatController = null;
    }

    @Override
    public final void onReady(WindowInsetsAnimationController windowInsetsAnimationController, int i) {
        this.compatController =
                new WindowInsetsAnimationControllerCompat(windowInsetsAnimationController);
        this.compatListener.onReady(this.compatController, i);
    }

    @Override
    public final void onFinished(WindowInsetsAnimationController windowInsetsAnimationController) {
        // If onFinished arrives without a prior onReady, compatController is still null and null
        // is forwarded.
        this.compatListener.onFinished(this.compatController);
    }

    @Override
    public final void onCancelled(WindowInsetsAnimationController windowInsetsAnimationController) {
        WindowInsetsAnimationControllerCompat controllerCompat =
                windowInsetsAnimationController == null ? null : this.compatController;
        this.compatListener.onCancelled(controllerCompat);
    }
}
