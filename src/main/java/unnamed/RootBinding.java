package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the driving-mode screen's root layout (PlayerDrivingModeFragment binds them itself):
 * the blurred background, the overlay container and the content shown once an overlay is in.
 */
public final class RootBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout flVoiceAction;
    public final AppCompatImageView imgDrivingBackground;
    public final View slRoot;

    public RootBinding(FrameLayout root, FrameLayout flVoiceAction, AppCompatImageView imgDrivingBackground, View slRoot) {
        this.root = root;
        this.flVoiceAction = flVoiceAction;
        this.imgDrivingBackground = imgDrivingBackground;
        this.slRoot = slRoot;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
