/*
 * Wraps an ActionMode.Callback and passes each callback on to the wrapped one, while also keeping
 * the AppCompat delegate's action-mode state in step. Create and item clicks pass straight
 * through, and prepare first asks the sub-decor for a new insets pass. On destroy, the wrapped
 * callback runs first, and then the delegate's state is torn down in order: a pending popup show
 * is cancelled, the action mode view fades out, the AppCompat callback is told, and the current
 * mode is cleared.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final AppCompatDelegateImpl delegate;
    public final ActionMode.Callback wrapped;

    public ActionModeCallbackWrapper(AppCompatDelegateImpl delegateImpl, ActionMode.Callback callback) {
        this.delegate = delegateImpl;
        this.wrapped = callback;
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.wrapped.onActionItemClicked(actionMode, menuItem);
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return this.wrapped.onCreateActionMode(actionMode, menu);
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.wrapped.onDestroyActionMode(actionMode);
        final AppCompatDelegateImpl delegateImpl = this.delegate;
        if (delegateImpl.mActionModePopup != null) {
            // When a popup is in use, a show may still be posted on the decor view, and removing
            // it stops the popup from appearing after the mode has ended.
            delegateImpl.mWindow.getDecorView().removeCallbacks(delegateImpl.mShowActionModePopup);
        }
        if (delegateImpl.mActionModeView != null) {
            // A fade that is still running is cancelled first, so the new alpha animation is the
            // only one driving the view.
            ViewPropertyAnimatorCompat fadeAnim = delegateImpl.mFadeAnim;
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewPropertyAnimatorCompat alphaAnim = ViewCompat.animate(delegateImpl.mActionModeView).alpha(0.0f);
            delegateImpl.mFadeAnim = alphaAnim;
            alphaAnim.setListener(new ActionModeFadeListener(this, 1));
        }
        AppCompatCallback appCompatCallback = delegateImpl.mAppCompatCallback;
        if (appCompatCallback != null) {
            // The listener is told before the field is cleared, so it receives the mode that just
            // finished and not null.
            appCompatCallback.onSupportActionModeFinished(delegateImpl.mActionMode);
        }
        delegateImpl.mActionMode = null;
        // This runs after mActionMode is set to null, so the next insets pass sees no active
        // action mode.
        ViewCompat.requestApplyInsets(delegateImpl.mSubDecor);
    }

    @Override // androidx.appcompat.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        ViewCompat.requestApplyInsets(this.delegate.mSubDecor);
        return this.wrapped.onPrepareActionMode(actionMode, menu);
    }
}
