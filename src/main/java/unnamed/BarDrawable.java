package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A horizontal bar drawn with one paint from top down to the bottom of the bounds. direction
 * chooses how a subclass moves it (SlidingBarDrawable: 2 slides right, 3 slides left, others
 * stand still at fraction of the width); startTime is when the sliding began.
 */
public abstract class BarDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long startTime = System.currentTimeMillis();
    public int direction;
    public float top;
    public float fraction;

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
