package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.zennetro.mybook.checkInBox.CheckInBoxHolder;

/**
 * The check-in strip's show animation (CheckInBoxHolder.showItems): kind 0, the list sliding in,
 * makes it visible as it starts; kind 1 hides the progress wheel once it has faded out.
 */
public final class CheckInBoxAnimatorListener extends AnimatorListenerAdapter {
    public final CheckInBoxHolder holder;
    public final int kind;

    public CheckInBoxAnimatorListener(CheckInBoxHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            holder.progressWheel.setVisibility(View.GONE);
        }
    }
}
