/*
 * Draws a stroked circle whose two animated properties follow a one-second keyframe animator,
 * starting from scale 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

public final class IndeterminateCircleDrawable extends ShapeIndicatorDrawable {
    public IndeterminateCircleDrawable() {
        this.setScale(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        // Both keyframe sets and the interpolator share these fractions. PRIMARY rises from 0 to 1
        // by 70% of the run and then holds, while SECONDARY falls from 255 to 178 at 70% and to 0
        // at the end.
        float[] fractions = new float[]{0.0f, 0.7f, 1.0f};
        KeyframeAnimatorBuilder builder = new KeyframeAnimatorBuilder(this);
        Float[] primaryValues = new Float[]{0.0f, 1.0f, 1.0f};
        builder.setFloatKeyframes(fractions, AnimatedProperties.PRIMARY, primaryValues);
        Integer[] secondaryValues = new Integer[]{255, 178, 0};
        builder.setIntKeyframes(fractions, AnimatedProperties.SECONDARY, secondaryValues);
        builder.duration = 1000L;
        KeyframeInterpolator interpolator = new KeyframeInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        interpolator.fractions = fractions;
        builder.interpolator = interpolator;
        return builder.build();
    }

    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        // Nothing is drawn until bounds are set.
        if (this.drawBounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // Integer radius from the shorter side; for example, 100×80 bounds give r = 40 and a
            // stroke width of 40/12 = 3.
            int r = Math.min(this.drawBounds.width(), this.drawBounds.height()) / 2;
            paint.setStrokeWidth(r / 12);
            canvas.drawCircle(this.drawBounds.centerX(), this.drawBounds.centerY(), r, paint);
        }
    }
}
