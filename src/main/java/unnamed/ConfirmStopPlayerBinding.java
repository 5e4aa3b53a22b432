package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the stop-player dialog: the outer frame (root and dialogFrame are the same view), the
 * themed content frame, the title, the close icon and the decline and confirm buttons.
 */
public final class ConfirmStopPlayerBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatTextView declineButton;
    public final ImageView closeButton;
    public final carbon.widget.FrameLayout contentFrame;
    public final FrameLayout dialogFrame;
    public final AppCompatTextView titleText;
    public final AppCompatTextView confirmButton;

    public ConfirmStopPlayerBinding(FrameLayout root, AppCompatTextView declineButton, ImageView closeButton,
                                    carbon.widget.FrameLayout contentFrame, FrameLayout dialogFrame,
                                    AppCompatTextView titleText, AppCompatTextView confirmButton) {
        this.root = root;
        this.declineButton = declineButton;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.dialogFrame = dialogFrame;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
