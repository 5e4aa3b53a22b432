package unnamed;

import android.animation.ValueAnimator;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

/** Applies each frame of CheckInFragment's list and timer animations to its views, by kind. */
public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    public final CheckInFragment fragment;
    public final int kind;

    public AnimatorUpdateAction(CheckInFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        CheckInFragment.onCheckInAnimationUpdate(fragment, kind, animation);
    }
}
