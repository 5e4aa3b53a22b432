/*
 * Draws the wrapped shape, then erases a rectangle from it, so a transparent hole shows wherever
 * holeRect lies. The erase must only clear this drawable's own pixels, so drawing happens
 * offscreen. A View callback is switched to a hardware layer. Any other callback gets a saved
 * canvas layer that is restored after the hole is cut. setHoleBounds moves the hole and asks for a
 * redraw only when the bounds change.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class CutoutDrawable extends WrapperDrawable {
    public int savedLayerId;
    public final Paint holePaint;
    public final RectF holeRect;

    public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
        this.holePaint = new Paint(1);
        this.holePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.holePaint.setColor(-1);
        // DST_OUT keeps the destination only where the source is transparent, so the opaque white
        // fill clears everything under holeRect.
        this.holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.holeRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view = (View) callback;
            // Layer type 2 is View.LAYER_TYPE_HARDWARE. It is only set when the view has a
            // different type.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        }
        super.draw(canvas);
        canvas.drawRect(this.holeRect, this.holePaint);
        // getCallback is checked again instead of cached, so the restore runs when the saveLayer
        // branch ran, as long as the callback is unchanged during super.draw.
        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(this.savedLayerId);
        }
    }

    public void setHoleBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.holeRect;
        // Setting identical bounds returns early, which skips a needless invalidateSelf.
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        invalidateSelf();
    }

}
