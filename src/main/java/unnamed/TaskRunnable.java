package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.InputFilter;
import android.view.View;


import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TGSwitchButton;

/**
 * Each kind casts target to a different type in run(), so kind and target must match or run()
 * throws ClassCastException; kinds outside 0–6 fall to the default case.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public boolean flag;

    public TaskRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * This constructor leaves flag false.
     */
    public TaskRunnable(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void run() {
        int shouldBlink = 0;
        switch (this.kind) {
            // Clears flag, then reads d and calls getClass() on target, which throws
            // NullPointerException if target is null.
            case 0:
                // case 0 was an R8-merged ExoPlayer AspectRatioFrameLayout internal: cut.
                break;
            case 1:
                ButtonWithLoading buttonWithLoading = (ButtonWithLoading) this.target;
                View view = buttonWithLoading.backgroundView;
                boolean enabled = this.flag;
                // With no background view, only the enabled state changes.
                if (view == null) {
                    buttonWithLoading.setEnabled(enabled);
                } else {
                    Drawable background = view.getBackground();
                    // The 50 ms transition plays forward on enable and backward on disable, only
                    // without a custom background; the enabled state is set either way.
                    if (!buttonWithLoading.hasCustomBackground && (background instanceof TransitionDrawable)) {
                        TransitionDrawable transitionDrawable = (TransitionDrawable) background;
                        if (enabled) {
                            transitionDrawable.startTransition(50);
                        } else {
                            transitionDrawable.reverseTransition(50);
                        }
                    }
                    buttonWithLoading.setEnabled(enabled);
                }
                break;
            case 2:
                // case 2 was an R8-merged AppCenter Crashes internal (private members): cut.
                break;
            // Once flag is set, the next run returns without reposting, which ends the blink loop.
            case 3:
                // case 3 (OtpView cursor blink: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 4:
                // ToggleHolder/Matrices/ListenerBroadcaster (left-out library internal): cut.
                break;
            case 5:
                // case 5 (SwitchHost: not in the tree, no other user; nothing built posts this kind): cut.
                break;
            case 6:
                ((TGSwitchButton) this.target).setChecked(this.flag);
                break;
            default:
                // Play-services measurement data-collection default (zzio/zzhd internals, not public): cut.
                break;
        }
    }
}
