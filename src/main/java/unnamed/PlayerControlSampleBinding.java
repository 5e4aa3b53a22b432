package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The sample control screen's layout (PlayerControlSampleFragment.inflateFragmentLayout binds it by
 * hand): the seek bar's badge, toolbar, buy button, the part's info with the contents and driving
 * buttons, the controls, cover and seek bar. The root fills two slots (root and slidingLayout).
 */
public final class PlayerControlSampleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SeekBarBadgeBinding seekBarBadge;
    public final ContainerBinding toolbar;
    public final BuyButtonBinding buyButtonLayout;
    public final InfoLayoutBinding infoLayout;
    public final ConstraintLayout slidingLayout;
    public final PlayerControlButtonsBinding controls;
    public final CoverBinding cover;
    public final SeekBarBinding seekBarLayout;

    public PlayerControlSampleBinding(ConstraintLayout root, SeekBarBadgeBinding seekBarBadge, ContainerBinding toolbar,
            BuyButtonBinding buyButtonLayout, InfoLayoutBinding infoLayout, ConstraintLayout slidingLayout,
            PlayerControlButtonsBinding controls, CoverBinding cover, SeekBarBinding seekBarLayout) {
        this.root = root;
        this.seekBarBadge = seekBarBadge;
        this.toolbar = toolbar;
        this.buyButtonLayout = buyButtonLayout;
        this.infoLayout = infoLayout;
        this.slidingLayout = slidingLayout;
        this.controls = controls;
        this.cover = cover;
        this.seekBarLayout = seekBarLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
