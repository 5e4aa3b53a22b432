/*
 * Adapts the platform's controllable-insets callback to a WindowInsetsControllerCompat listener,
 * passing on only changes from the controller stored in holder.
 */
package unnamed;

import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final androidx.core.view.w holder;
    public final WindowInsetsControllerCompat.OnControllableInsetsChangedListener listener;

    public InsetsChangeListener(androidx.core.view.w wVar, WindowInsetsControllerCompat.OnControllableInsetsChangedListener onControllableInsetsChangedListener) {
        this.holder = wVar;
        this.listener = onControllableInsetsChangedListener;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        androidx.core.view.w wVar = this.holder;
        WindowInsetsControllerCompat.OnControllableInsetsChangedListener onControllableInsetsChangedListener = this.listener;
        // Events from any other controller are dropped; the compat listener receives holder's
        // field a and the unchanged types mask.
        if (wVar.b == windowInsetsController) {
            onControllableInsetsChangedListener.onControllableInsetsChanged(wVar.a, i);
        }
    }
}
