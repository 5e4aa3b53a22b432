/*
 * Shows the action-mode popup over the delegate's action-mode view, then either fades that view in
 * from transparent or makes it opaque and visible at once. Any fade already stored in
 * delegate.mFadeAnim is cancelled first, and the new fade is stored there in its place.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupShowRunnable implements Runnable {
    public final AppCompatDelegateImpl delegate;

    public PopupShowRunnable(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        boolean shouldAnimate;
        AppCompatDelegateImpl delegate = this.delegate;
        delegate.mActionModePopup.showAtLocation(delegate.mActionModeView, 55, 0, 0);
        ViewPropertyAnimatorCompat fadeAnim = delegate.mFadeAnim;
        if (fadeAnim != null) {
            fadeAnim.cancel();
        }
        ViewGroup subDecor;
        // Fading only happens once the sub-decor is installed, non-null and laid out; in every
        // other case the view is made opaque and visible immediately.
        if (delegate.mSubDecorInstalled && (subDecor = delegate.mSubDecor) != null && ViewCompat.isLaidOut(subDecor)) {
            shouldAnimate = true;
        } else {
            shouldAnimate = false;
        }
        if (shouldAnimate) {
            delegate.mActionModeView.setAlpha(0.0f);
            ViewPropertyAnimatorCompat animate = ViewCompat.animate(delegate.mActionModeView);
            animate.alpha(1.0f);
            delegate.mFadeAnim = animate;
            animate.setListener(new PopupAnimationListener(this, 0));
            return;
        }
        delegate.mActionModeView.setAlpha(1.0f);
        delegate.mActionModeView.setVisibility(0);
    }
}
