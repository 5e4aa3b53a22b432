/*
 * Holds the send_gift layout's views in final public fields for the gift screen to read. Views are
 * handed in through the constructor, not looked up here, and getRoot returns the first argument.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import carbon.widget.LinearLayout;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.SquareImageView;
import ir.zennetro.presentation.views.TextView;

/** View binding of R.layout.send_gift (SendGiftFragment). */
public final class SendGiftBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView giftUrlText;
    public final LinearLayout contentLayout;
    public final TextView giftTitle;
    public final SquareImageView coverImage;
    public final ImageView cancelButton;
    public final FrameLayout sendButton;
    public final TextView sendText;
    public final LProgressWheel sendProgress;

    /**
     * Public and unchecked: arguments are stored exactly as passed, so a null stays null until
     * some caller touches that field.
     */
    public SendGiftBinding(FrameLayout root, TextView giftUrlText, LinearLayout contentLayout, TextView giftTitle,
            SquareImageView coverImage, ImageView cancelButton, FrameLayout sendButton, TextView sendText,
            LProgressWheel sendProgress) {
        this.root = root;
        this.giftUrlText = giftUrlText;
        this.contentLayout = contentLayout;
        this.giftTitle = giftTitle;
        this.coverImage = coverImage;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.sendText = sendText;
        this.sendProgress = sendProgress;
    }

    @Override
    public View getRoot() {
        // Whatever frame was passed first becomes the root the ViewBinding contract exposes.
        return root;
    }
}
