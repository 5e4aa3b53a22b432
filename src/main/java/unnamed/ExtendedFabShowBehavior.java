/*
 * Drives showing an ExtendedFloatingActionButton through the AnimatorHolder shared with its base
 * behaviour. onAnimationStart cancels any running animator, stores the new one, makes the button
 * visible and sets animState to 2. onAnimationReset clears both again, and isOrWillBeShown reads
 * visibility together with animState.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowBehavior extends AbstractVisibilityBehavior {
    public final ExtendedFloatingActionButton extendedFab;

    public ExtendedFabShowBehavior(ExtendedFloatingActionButton fab, AnimatorHolder tracker) {
        super(fab, tracker);
        this.extendedFab = fab;
    }

    @Override
    public final int getIconResId() {
        return 2130837524;
    }

    @Override
    public final void onAnimationReset() {
        this.holder.animator = null;
        this.extendedFab.animState = 0;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only one animator is tracked at a time, so a previous one is cancelled before being
        // replaced.
        AnimatorHolder animatorHolderVar = this.holder;
        Animator currentAnimator = (Animator) animatorHolderVar.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        animatorHolderVar.animator = animator;
        ExtendedFloatingActionButton fab = this.extendedFab;
        fab.setVisibility(View.VISIBLE);
        fab.animState = 2;
    }

    @Override
    public final void onAnimationEnd() {
    }

    @Override
    public final void showWithoutAnimation() {
        ExtendedFloatingActionButton fab = this.extendedFab;
        fab.setVisibility(View.VISIBLE);
        // Sets alpha and both scales to 1 so an interrupted animation leaves no partial values.
        fab.setAlpha(1.0f);
        fab.setScaleY(1.0f);
        fab.setScaleX(1.0f);
    }

    @Override
    public final boolean isOrWillBeShown() {
        PropertyAdapter adapter = ExtendedFloatingActionButton.C;
        ExtendedFloatingActionButton fab = this.extendedFab;
        // A hidden button counts as shown only while animState is 2; a visible one counts unless
        // animState is 1.
        if (fab.getVisibility() != 0) {
            if (fab.animState != 2) {
                return false;
            }
        } else if (fab.animState == 1) {
            return false;
        }
        return true;
    }
}
