/*
 * Settings for a tooltip anchored to a view, with a title and body. The constructor sets the
 * defaults: width ratio 0.96, 44 dp margin, text sizes 20 and 18, dismiss on touch and outside on,
 * dim alpha 0.54. The value -1 marks anchor coordinates, offsets, radius and arrow sizes as unset.
 * The arrow sizes and dim alpha are final, so they keep these defaults. resolveColor likewise
 * turns -1 into null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class TooltipConfig {
   public final View anchorView;
   public final CharSequence title;
   public final CharSequence body;
   /**
    * Left null by the constructor, as are the typefaces and iconDrawable.
    */
   public Rect padding;
   public final int arrowWidth;
   public final int arrowHeight;
   public int titleSize;
   public int bodySize;
   public Typeface titleTypeface;
   public Typeface bodyTypeface;
   public float widthRatio;
   public int marginDp;
   public int anchorX;
   public int anchorY;
   public int offsetX;
   public int offsetY;
   public int radius;
   public boolean cancelable;
   public boolean dismissOnTouch;
   public boolean outside;
   public boolean shadow;
   public final float dimAlpha;
   public BitmapDrawable iconDrawable;

   public TooltipConfig(View anchorView, CharSequence title, CharSequence body) {
      this.widthRatio = 0.96F;
      this.marginDp = 44;
      this.anchorX = -1;
      this.anchorY = -1;
      this.offsetX = -1;
      this.offsetY = -1;
      this.radius = -1;
      this.arrowWidth = -1;
      this.arrowHeight = -1;
      this.titleSize = 20;
      this.bodySize = 18;
      this.cancelable = false;
      this.dismissOnTouch = true;
      this.outside = true;
      this.shadow = false;
      this.dimAlpha = 0.54F;
      this.title = title;
      this.body = body;
      this.anchorView = anchorView;
   }

   public static Integer resolveColor(Context context, int colorRes) {
      return colorRes == -1 ? null : ContextCompat.getColor(context, colorRes);
   }
}
