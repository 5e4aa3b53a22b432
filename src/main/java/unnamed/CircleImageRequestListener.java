/*
 * Glide calls this when a CircleImageView's load ends. On failure it sets the prepared rounded
 * placeholder itself and passes that bitmap on. On success it leaves the display to Glide and
 * converts the drawable to a bitmap for the listener. Both outcomes key the bitmap by the view's
 * tag, and either way the listener is optional.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ir.zennetro.presentation.views.CircleImageView;

/**
 * CircleImageView's load listener: a failed load shows the initial-letter placeholder; either way
 * the view's TargetListener gets the image shown as a bitmap.
 */
public final class CircleImageRequestListener implements RequestListener<Drawable> {
    public final CircleImageView view;
    public final RoundedBitmapDrawable placeholder;
    public final TargetListener listener;

    public CircleImageRequestListener(CircleImageView view, RoundedBitmapDrawable placeholder, TargetListener listener) {
        this.view = view;
        this.placeholder = placeholder;
        this.listener = listener;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        view.setImageDrawable(placeholder);
        if (listener != null) {
            listener.onImageReady(view.getTag(), placeholder.getBitmap());
        }
        // Returning true tells Glide the failure is handled, so it does not apply its own error
        // drawable over the placeholder.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if (listener != null) {
            listener.onImageReady(view.getTag(), toBitmap(resource));
        }
        // Returning false lets Glide put the resource into the target as usual.
        return false;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Non-bitmap drawables, or ones with no intrinsic size (-1), are drawn onto a new ARGB
        // bitmap at least 1×1; for example, a width of -1 becomes 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
