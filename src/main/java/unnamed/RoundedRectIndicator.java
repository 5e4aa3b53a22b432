/*
 * Draws a horizontal rounded-bar progress indicator. prepareCanvas must run before drawTrack or
 * drawSegment in each frame. It stores the clip width, moves the origin to the bar centre, applies
 * the flips for inverse and for the show or hide animations, and clips to the thickness band. It
 * also scales the bar height and corner radius by progress; both draw methods read those stored
 * values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RoundedRectIndicator extends IndicatorBase {
    /**
     * 300 is used only until the first prepareCanvas replaces it with the clip width.
     */
    public float width = 300.0F;
    public float cornerRadius;
    public float barHeight;

    public RoundedRectIndicator(RoundedRectSpec spec) {
        super(spec);
    }

    @Override
    public final int getIntrinsicWidth() {
        return ((RoundedRectSpec) this.spec).thickness;
    }

    @Override
    public final int getIntrinsicHeight() {
        // -1 is the Drawable convention for having no intrinsic height.
        return -1;
    }

    @Override
    public final void prepareCanvas(Canvas canvas, float progress) {

        // Translate the canvas so that (0, 0) is at the center of the region.
        Rect clipBounds = canvas.getClipBounds();
        this.width = clipBounds.width();

        RoundedRectSpec rectSpec = (RoundedRectSpec) this.spec;
        float thickness = rectSpec.thickness;
        float centerX = clipBounds.width() / 2.0F + clipBounds.left;
        float centerY = clipBounds.height() / 2.0F + clipBounds.top;
        // The extra max(0, (h - thickness)/2) pushes the origin toward the bottom edge; with a
        // clip of height 100 at top 0 and thickness 10, y becomes 50 + 45 = 95, so the band spans
        // 90..100.
        canvas.translate(centerX, Math.max(0.0F, (clipBounds.height() - rectSpec.thickness) / 2.0F) + centerY);
        if (rectSpec.inverse) {
            canvas.scale(-1.0F, 1.0F);
        }

        // The vertical flip applies when showing with behaviour 1 or hiding with behaviour 2, so
        // the bar's growth starts from the opposite edge.
        if (this.drawable.isShowing() && rectSpec.showAnimationBehavior == 1
                || this.drawable.isHiding() && rectSpec.hideAnimationBehavior == 2) {
            canvas.scale(1.0F, -1.0F);
        }

        if (this.drawable.isShowing() || this.drawable.isHiding()) {
            // At progress 1 there is no shift; at thickness 8 and progress 0.5 the shift is -2.
            canvas.translate(0.0F, (progress - 1.0F) * rectSpec.thickness / 2.0F);
        }

        float width = this.width;
        canvas.clipRect(-width / 2.0F, -thickness / 2.0F, width / 2.0F, thickness / 2.0F);
        // With thickness 8, corner radius 4 and progress 0.5, the bar is 4 high with radius 2.
        this.barHeight = rectSpec.thickness * progress;
        this.cornerRadius = rectSpec.cornerRadius * progress;
    }

    @Override
    public final void drawSegment(Canvas canvas, float startFraction, float endFraction, int color, Paint paint) {
        // Without this early return, equal fractions would still paint a dot one corner diameter
        // wide.
        if (startFraction == endFraction) {
            // Invisible line.
            return;
        }

        float width = this.width;
        float left = -width / 2.0F;
        float cornerDiameter = this.cornerRadius * 2.0F;
        // The track length leaves out one corner diameter, which is added back to the right edge,
        // so fractions 0..1 span the full width; at width 300 and radius 4, a 0..0.5 segment runs
        // from -150 to 4.
        float trackLength = width - cornerDiameter;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        float barHeight = this.barHeight;
        RectF rect = new RectF(startFraction * trackLength + left, -barHeight / 2.0F,
                trackLength * endFraction + left + cornerDiameter, barHeight / 2.0F);
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint) {
        // The track colour's alpha is combined with the drawable's totalAlpha.
        int trackColor = ColorHelper.compositeAlpha(((RoundedRectSpec) this.spec).trackColor, this.drawable.totalAlpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        float width = this.width;
        float barHeight = this.barHeight;
        RectF rect = new RectF(-width / 2.0F, -barHeight / 2.0F, width / 2.0F, barHeight / 2.0F);
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }
}
