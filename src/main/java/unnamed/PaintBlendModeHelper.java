/*
 * Passes an untyped blend mode on to Paint.setBlendMode, so obj must be a BlendMode or a
 * ClassCastException follows.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

import androidx.annotation.DoNotInline;

public abstract class PaintBlendModeHelper {
    @DoNotInline
    public static void setBlendModeCompat(Paint paint, Object obj) {
        paint.setBlendMode((BlendMode) obj);
    }
}
