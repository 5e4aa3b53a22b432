/*
 * Inflates or binds the retry_view layout and holds its three child views. Both inflate overloads
 * end in bind, which checks that every child exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/**
 * View binding of retry_view: a full-screen container with an image, a message and a "try again"
 * button.
 */
public final class RetryViewBinding implements ViewBinding {
    public final FrameLayout container;
    public final ImageView image;
    public final TextView messageText;
    public final View retryButton;

    private RetryViewBinding(FrameLayout container, ImageView image, TextView messageText, View retryButton) {
        this.container = container;
        this.image = image;
        this.messageText = messageText;
        this.retryButton = retryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    public static RetryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RetryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which bind needs; the root is added to the parent by hand below.
        View root = inflater.inflate(R.layout.retry_view, parent, false);
        // A true flag with a null parent throws here; the one-argument overload passes false, so
        // it never does.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RetryViewBinding bind(View rootView) {
        ImageView image = rootView.findViewById(R.id.retry_image);
        TextView messageText = rootView.findViewById(R.id.retry_message);
        View retryButton = rootView.findViewById(R.id.retry_button);
        // A layout without any one of these ids fails at bind time instead of later on use.
        if (image == null || messageText == null || retryButton == null) {
            throw new NullPointerException("Missing required view in retry_view");
        }
        // The cast requires retry_view's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new RetryViewBinding((FrameLayout) rootView, image, messageText, retryButton);
    }
}
