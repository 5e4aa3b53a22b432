package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that puts the loaded image on an image view at its full size, without binding
 * the load to the view's layout (CircleImageView's map markers are drawn off-screen).
 */
public final class DispatchTarget extends CustomTarget<Drawable> {
    public final Object owner;
    public final int kind;

    public DispatchTarget(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        ((ImageView) owner).setImageDrawable(resource);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (placeholder != null) {
            ((ImageView) owner).setImageDrawable(placeholder);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ((ImageView) owner).setImageDrawable(placeholder);
    }
}
