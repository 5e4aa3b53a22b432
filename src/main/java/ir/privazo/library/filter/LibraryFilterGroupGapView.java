/*
 * Custom view that paints a short vertical fade in its colour at the top edge and, when
 * doubleSided is set, a reversed fade at the bottom edge. onDraw caches both LinearGradient
 * objects in fields, rebuilds them when the computed height differs from the cached one, and moves
 * the bottom shader into place with a translation matrix.
 */
package ir.privazo.library.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;


/**
 * Draws a colour gradient fading down from the top edge and, when double-sided,
 * a mirrored one fading in towards the bottom edge.
 */
public final class LibraryFilterGroupGapView extends View {

    /**
     * The first shader puts its middle stop at 45% of its height, the reversed one at 55%, so on
     * both sides the middle colour sits the same distance from the edge.
     */
    public static final float[] GRADIENT_STOPS_45 = {0.0f, 0.45f, 1.0f};
    public static final float[] GRADIENT_STOPS_55 = {0.0f, 0.55f, 1.0f};

    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public int color = Color.TRANSPARENT;
    public boolean doubleSided = true;
    public float gradientSize;
    public LinearGradient gradient;
    public LinearGradient mirroredGradient;


    public LibraryFilterGroupGapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibraryFilterGroupGapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (Color.alpha(this.color) == 0) {
            return;
        }

        int viewHeight = getHeight();
        if (viewHeight == 0) {
            return;
        }

        float actualHeight = this.doubleSided ? viewHeight / 2.0f : (float) viewHeight;
        // Six dp capped by the band; e.g. density 3 gives 18 px, but a double-sided view 20 px
        // tall has a 10 px band, so each fade is 10 px.
        float gradHeight = Math.min(getResources().getDisplayMetrics().density * 6.0f, actualHeight);
        if (gradHeight <= 0.0f) {
            return;
        }

        if (this.mirroredGradient == null || gradHeight != this.gradientSize) {
            this.gradientSize = gradHeight;
            int color = this.color;
            // Full colour, the same colour at 32% of its alpha, then transparent; an alpha of 255
            // gives 81 in the middle.
            int[] iArr = {
                    color,
                    Color.argb((int) (Color.alpha(color) * 0.32f), Color.red(color), Color.green(color), Color.blue(color)),
                    0
            };
            this.gradient = new LinearGradient(0.0f, 0.0f, 0.0f, gradHeight, iArr, GRADIENT_STOPS_45, Shader.TileMode.CLAMP);
            // bottom edge uses the colours in reverse order
            this.mirroredGradient = new LinearGradient(0.0f, 0.0f, 0.0f, gradHeight, kotlin.collections.ArraysKt.reversedArray(iArr), GRADIENT_STOPS_55, Shader.TileMode.CLAMP);
        }

        Paint paint = this.paint;
        paint.setShader(this.gradient);
        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), gradHeight, paint);

        if (!this.doubleSided) {
            return;
        }

        LinearGradient linearGradient = this.mirroredGradient;
        if (linearGradient == null) {
            return;
        }

        Matrix matrix = this.matrix;
        float f2 = (float) viewHeight;
        // Both shaders span y 0 to gradHeight, so the mirrored one is shifted down to start at the
        // bottom band.
        matrix.setTranslate(0.0f, f2 - gradHeight);
        linearGradient.setLocalMatrix(matrix);
        paint.setShader(linearGradient);
        canvas.drawRect(0.0f, f2 - gradHeight, (float) getWidth(), f2, paint);
    }

}
