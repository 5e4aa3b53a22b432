/*
 * Feeds bitmap load results into a CircleImageView and reports the failure and placeholder stages
 * to the view's optional imageCallback, keyed by the view's tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ir.zennetro.presentation.views.CircleImageView;

public final class CircleImageTarget extends BitmapLoadTarget {
    public final CircleImageView imageView;

    public CircleImageTarget(CircleImageView circleImageView) {
        this.imageView = circleImageView;
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition imageTransition) {
        // The loaded resource must be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        this.imageView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageCallback imageCallback = this.imageView.imageCallback;
        if (imageCallback != null) {
            imageCallback.onFailure(this.imageView.getTag());
        }
    }

    /**
     * Nothing is done when the load is cleared, so the last bitmap stays shown.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        ImageCallback imageCallback = this.imageView.imageCallback;
        if (imageCallback != null) {
            imageCallback.onPlaceholder(this.imageView.getTag(), drawable);
        }
    }
}
