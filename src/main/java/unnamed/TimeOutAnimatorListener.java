package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

/**
 * The check-in wait's timer fading in: shown as it starts; at its end the countdown to the next
 * check-in starts for the coupon's remaining seconds.
 */
public final class TimeOutAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CheckInFragment fragment;
    public final boolean restart;
    public final CouponInfo coupon;

    public TimeOutAnimatorListener(int kind, CheckInFragment fragment, boolean restart, CouponInfo coupon) {
        this.kind = kind;
        this.fragment = fragment;
        this.restart = restart;
        this.coupon = coupon;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        CheckInFragment.onCheckInAnimationStart(fragment, 5); // the timer fades in from gone
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CheckInFragment.onTimeOutShown(fragment, coupon);
    }
}
