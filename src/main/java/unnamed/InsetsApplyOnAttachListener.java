/*
 * One-shot attach listener that asks for window insets to be reapplied to a view once it is
 * attached.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsApplyOnAttachListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removing itself first limits the request to the first attach; detaching does nothing.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
