package unnamed;

import android.graphics.Bitmap;

/**
 * Told when a CircleImageView has its image (the loaded one, or the initial-letter placeholder
 * when there is no image or it fails to load): the view's tag and the image as a bitmap.
 */
public interface TargetListener {
    void onImageReady(Object tag, Bitmap bitmap);
}
