package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import ir.zennetro.presentation.views.TextView;

/**
 * View binding of video_view_fragment (VideoViewFragment builds it after checking each view): the
 * root, the top bar with the back button, title and share button, the cover shown until the first
 * frame and the video surface.
 */
public final class VideoLayoutBinding {
    public final FrameLayout root;
    public final FrameLayout topBar;
    public final TextView titleView;
    public final ImageView backButton;
    public final View coverView;
    public final ImageView shareButton;
    public final VideoView videoView;

    public VideoLayoutBinding(FrameLayout root, FrameLayout topBar, TextView titleView, ImageView backButton,
            View coverView, ImageView shareButton, VideoView videoView) {
        this.root = root;
        this.topBar = topBar;
        this.titleView = titleView;
        this.backButton = backButton;
        this.coverView = coverView;
        this.shareButton = shareButton;
        this.videoView = videoView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
