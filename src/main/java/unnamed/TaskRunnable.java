package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.InputFilter;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.microsoft.appcenter.crashes.Crashes;

import ir.zennetro.presentation.components.otp.OtpView;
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
                this.flag = false;
                int d = AspectRatioFrameLayout.d;
                ((AspectRatioFrameLayout) this.target).getClass();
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
                Crashes crashes = (Crashes) this.target;
                // When d is empty nothing runs. If flag is set, the CacheCleanupTask is queued
                // while holding the lock on crashes; otherwise Crashes.a runs.
                if (crashes.d.size() > 0) {
                    if (this.flag) {
                        synchronized (crashes) {
                            crashes.j(new CacheCleanupTask(crashes, 12));
                        }
                        break;
                    } else {
                        crashes.k.getClass();
                        Crashes.a(crashes);
                        break;
                    }
                }
                break;
            // Once flag is set, the next run returns without reposting, which ends the blink loop.
            case 3:
                // Toggles the cursor every 500 ms while the view is focused.
                if (!this.flag) {
                    OtpView otpView = (OtpView) this.target;
                    // Clears any pending copy first, so the repost below never queues this
                    // runnable twice.
                    otpView.removeCallbacks(this);
                    InputFilter[] filters = OtpView.NO_FILTERS;
                    if (otpView.isCursorVisible && otpView.isFocused()) {
                        shouldBlink = 1;
                    }
                    if (shouldBlink != 0) {
                        otpView.invalidateCursor(!otpView.drawCursor);
                        // The loop stops as soon as the cursor is hidden or focus is lost.
                        otpView.postDelayed(this, 500L);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            case 4:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                toggleHolder.getClass();
                CollectionUtils.checkMainThread();
                Matrices matrices = (Matrices) toggleHolder.matrices;
                boolean previous = matrices.enabled;
                boolean current = this.flag;
                matrices.enabled = current;
                // The new value is always stored, but the listener fires only when it differs from
                // the previous one.
                if (previous != current) {
                    ((ListenerBroadcaster) matrices.listener).onChanged(current);
                    break;
                }
                break;
            case 5:
                ((SwitchHost) this.target).callback.onToggle(this.flag);
                break;
            case 6:
                ((TGSwitchButton) this.target).setChecked(this.flag);
                break;
            default:
                final zzio dataCollection = (zzio) this.target;
                // Captured before the write so it can be compared afterwards.
                final boolean wasEnabled = ((zzhd) dataCollection.a_3).zzac();
                boolean previousDefault = ((zzhd) dataCollection.a_3).zzab();
                boolean newDefault = this.flag;
                ((zzhd) dataCollection.a_3).A = newDefault;
                // A repeated value is only logged; B() still runs below in every case.
                if (previousDefault == newDefault) {
                    ((zzhd) dataCollection.a_3).zzj().zzp().zza("Default data collection state already set to", Boolean.valueOf(newDefault));
                }
                if (((zzhd) dataCollection.a_3).zzac() == wasEnabled || ((zzhd) dataCollection.a_3).zzac() != ((zzhd) dataCollection.a_3).zzab()) {
                    ((zzhd) dataCollection.a_3).zzj().zzv().zza("Default data collection is different than actual status", Boolean.valueOf(newDefault), Boolean.valueOf(wasEnabled));
                }
                dataCollection.B();
                break;
        }
    }
}
