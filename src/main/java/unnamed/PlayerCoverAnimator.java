/*
 * A one-shot suspend block bound to a DrivingModeFragment. create copies it onto a new
 * continuation and invoke runs that copy. invokeSuspend only acts while the fragment is added: it
 * gives the cover image a drawable background, passes the cover view to x44.Y with a resource id,
 * then fades it to 20% opacity over 50 ms.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import carbon.widget.ImageView;

public final class PlayerCoverAnimator extends yz4 implements pr1 {
    public final DrivingModeFragment fragment;

    public PlayerCoverAnimator(DrivingModeFragment drivingModeFragment, xl0 continuation) {
        super(1, continuation);
        fragment = drivingModeFragment;
    }

    @Override
    public final xl0 create(xl0 continuation) {
        return new PlayerCoverAnimator(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PlayerCoverAnimator) create((xl0) obj)).invokeSuspend(ff5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x44.e0(obj);
        boolean added = fragment.isAdded();
        DrivingModeFragment drivingModeFragment = fragment;
        // When the fragment is detached the binding is never read; either way ff5.a is returned.
        if (added) {
            PlaybackSpeedBinding binding = drivingModeFragment.playerBinding;
            cz3.k(binding);
            ((ImageView) binding.coverImage).setBackground(ContextCompat.getDrawable(drivingModeFragment.activity, 2131230841));
            View[] views = new View[1];
            PlaybackSpeedBinding binding2 = drivingModeFragment.playerBinding;
            cz3.k(binding2);
            views[0] = (ImageView) binding2.coverImage;
            x44.Y(2130771999, views);
            PlaybackSpeedBinding binding3 = drivingModeFragment.playerBinding;
            cz3.k(binding3);
            ((ImageView) binding3.coverImage).animate().alpha(0.2f).setDuration(50);
        }
        return ff5.a;
    }
}
