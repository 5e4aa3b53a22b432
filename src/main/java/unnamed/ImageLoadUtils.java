package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into a view with Glide, showing the placeholder drawable while loading and
 * when the url is empty or fails.
 */
public final class ImageLoadUtils {
    private ImageLoadUtils() {
    }

    public static void loadImage(Context context, String url, ImageView target, int placeholderRes) {
        if (url == null || url.isEmpty()) {
            target.setImageResource(placeholderRes);
            return;
        }
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(target);
    }
}
