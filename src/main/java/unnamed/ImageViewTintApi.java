/*
 * Static wrappers around ImageView's image tint list and tint mode accessors; @DoNotInline keeps
 * each call in its own method so the optimizer does not inline these API-level-specific calls into
 * callers.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.annotation.DoNotInline;

public abstract class ImageViewTintApi {
  @DoNotInline
  public static ColorStateList getTintList(ImageView imageView) {
    return imageView.getImageTintList();
  }

  @DoNotInline
  public static PorterDuff.Mode getTintMode(ImageView imageView) {
    return imageView.getImageTintMode();
  }

  @DoNotInline
  public static void setTintList(ImageView imageView, ColorStateList tintList) {
    imageView.setImageTintList(tintList);
  }

  @DoNotInline
  public static void setTintMode(ImageView imageView, PorterDuff.Mode tintMode) {
    imageView.setImageTintMode(tintMode);
  }
}
