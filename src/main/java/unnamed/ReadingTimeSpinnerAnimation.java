/*
 * A no-argument function that acts on the sync icon in the desk header of the host controller's
 * reading-time layout. classId picks the action: 0 starts an endless spin on the icon, and any
 * other value hides it. Both paths return Unit. The spin path does not check for a running
 * animation, because startAnimation simply replaces whatever animation the icon had.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import ir.zennetro.mybook.readingtime.ui.view.ReadingTimeLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReadingTimeSpinnerAnimation extends Lambda implements Function0 {
    /**
     * Selects the action: 0 spins the icon, every other value hides it.
     */
    public final int classId;
    public final ReadingDeskController host;

    public ReadingTimeSpinnerAnimation(ReadingDeskController readingDeskController, int classId) {
        super(0);
        this.classId = classId;
        this.host = readingDeskController;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        ReadingDeskController readingDeskController = this.host;
        switch (i) {
            case 0:
                // Dereferences host, so a null host fails here with NullPointerException before
                // any animation is built.
                readingDeskController.getClass();
                // Runs from 360 down to 0 degrees, turning counterclockwise. It pivots at half the
                // view's width and height, because pivot type 1 is Animation.RELATIVE_TO_SELF.
                Animation rotateAnimation = new RotateAnimation(360.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setStartOffset(0L);
                // One full turn takes 1.6 seconds, and with a zero start offset it begins at once.
                rotateAnimation.setDuration(1600L);
                // fillAfter keeps the final rotation applied if the animation ends.
                rotateAnimation.setFillAfter(true);
                // The rotation repeats until the animation is cleared.
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                ReadingTimeLayout readingTimeLayout = readingDeskController.readingTimeLayout;
                // A linear interpolator keeps the speed constant, so each repeat joins the next
                // without easing at the seam.
                rotateAnimation.setInterpolator(readingTimeLayout.getContext(), android.R.anim.linear_interpolator);
                readingTimeLayout.getReadingTimeBinding().deskHeader.imgDeskSync.startAnimation(rotateAnimation);
                return Unit.INSTANCE;
            // Any classId other than 0, negative values included.
            default:
                AppCompatImageView appCompatImageView = readingDeskController.readingTimeLayout.getReadingTimeBinding().deskHeader.imgDeskSync;
                // GONE hides the icon and also removes it from layout. The animation itself is not
                // cancelled here.
                appCompatImageView.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
