package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the driving-mode first-run guide (PlayerDrivingModeFragment binds them itself): its
 * close button, the dimming overlay and the confirm button.
 */
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgGuideExit;
    public final View viewGuideOverlay;
    public final View viewGuideConfirm;

    public GuideBinding(ConstraintLayout root, AppCompatImageView imgGuideExit, View viewGuideOverlay, View viewGuideConfirm) {
        this.root = root;
        this.imgGuideExit = imgGuideExit;
        this.viewGuideOverlay = viewGuideOverlay;
        this.viewGuideConfirm = viewGuideConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
