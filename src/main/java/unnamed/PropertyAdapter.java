/*
 * Animatable Property whose get and set behavior is picked by an integer type code fixed at
 * construction. Codes 2 to 4 move a view's frame from a PointF, 5 applies an image matrix, 9 swaps
 * clip bounds, and 8 and 10 to 13 read and write transition alpha, layout width and height, and
 * relative padding as Floats through getViewValue and setViewFloat. Code 17 and the default case
 * drive two progress animators: set stores the fraction, recomputes segment positions and colors,
 * then invalidates the drawable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.Arrays;

public final class PropertyAdapter extends Property {
    /**
     * Type code that every switch in this class dispatches on.
     */
    public final int animationType;
    // Cleared after the first NoSuchMethodError of ImageView.animateTransform.
    static boolean animateTransformEnabled = true;

    public PropertyAdapter(String str, int i, Class cls) {
        // Property takes (type, name), the reverse of this constructor's order.
        super(cls, str);
        this.animationType = i;
    }

    /**
     * Returns a Float for codes 8 and 10 to 13; any code other than 8, 10, 11 and 12 falls to the
     * padding-end branch, which belongs to code 13.
     */
    public final Float getViewValue(View view) {
        switch (this.animationType) {
            case 8:
                return Float.valueOf(view.getTransitionAlpha());
            case 10:
                // Width and height are read as raw layout params, so MATCH_PARENT and WRAP_CONTENT
                // come back as -1.0 and -2.0.
                return Float.valueOf(view.getLayoutParams().width);
            case 11:
                return Float.valueOf(view.getLayoutParams().height);
            case 12:
                return Float.valueOf(ViewCompat.getPaddingStart(view));
            default:
                return Float.valueOf(ViewCompat.getPaddingEnd(view));
        }
    }

    @Override
    public final Object get(Object obj) {
        int i = this.animationType;
        // Codes 0 to 7 all return null; in codes 2 to 5 the cast still throws ClassCastException
        // for a target of the wrong type.
        switch (i) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                ImageView imageView = (ImageView) obj;
                return null;
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return getViewValue((View) obj);
            case 9:
                return ViewCompat.getClipBounds((View) obj);
            case 10:
                return getViewValue((View) obj);
            case 11:
                return getViewValue((View) obj);
            case 12:
                return getViewValue((View) obj);
            case 13:
                return getViewValue((View) obj);
            // Types 14-16 (circular-indicator and determinate-drawable holders, not in the tree) are never created.
            case 17:
                return Float.valueOf(((AnimatedProgressIndicator) obj).fraction);
            // Any code not matched above is treated as a CircularProgressAnimator target.
            default:
                return Float.valueOf(((CircularProgressAnimator) obj).fraction);
        }
    }

    /**
     * Applies a PointF to the view's frame: code 2 sets the bottom-right corner, code 3 the
     * top-left, and other codes move the whole view. Coordinates are rounded, so (10.6, 4.4)
     * becomes (11, 4).
     */
    public final void setViewPosition(View view, PointF pointF) {
        switch (this.animationType) {
            case 2:
                view.setLeftTopRightBottom(view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            case 3:
                view.setLeftTopRightBottom(Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
                return;
            default:
                int round = Math.round(pointF.x);
                int round2 = Math.round(pointF.y);
                // Width and height are read before the move, so the view keeps its size; a 100x50
                // view moved to (20, 30) gets bounds 20, 30, 120, 80.
                view.setLeftTopRightBottom(round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
        }
    }

    /**
     * Writes a Float for codes 8 and 10 to 13; sizes and padding are truncated by intValue, so
     * 12.9 becomes 12, and unmatched codes set padding end.
     */
    public final void setViewFloat(View view, Float f) {
        switch (this.animationType) {
            case 8:
                view.setTransitionAlpha(f.floatValue());
                return;
            case 10:
                view.getLayoutParams().width = f.intValue();
                // Editing LayoutParams in place takes effect only once requestLayout schedules a
                // new layout pass.
                view.requestLayout();
                return;
            case 11:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 12:
                // Only start padding changes; top, end and bottom are reread so they keep their
                // current values.
                ViewCompat.setPaddingRelative(view, f.intValue(), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
                return;
            default:
                ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.animationType) {
            // Types 0, 1, 6, 7 and 14-16 (transition bounds/path holders, circular and determinate
            // progress holders) name classes not in the tree; nothing creates them.
            case 2:
                setViewPosition((View) obj, (PointF) obj2);
                return;
            case 3:
                setViewPosition((View) obj, (PointF) obj2);
                return;
            case 4:
                setViewPosition((View) obj, (PointF) obj2);
                return;
            case 5:
                ImageView imageView = (ImageView) obj;
                Matrix matrix = (Matrix) obj2;
                // From API 29 the matrix, null included, goes straight to animateTransform.
                if (Build.VERSION.SDK_INT >= 29) {
                    imageView.animateTransform(matrix);
                    return;
                }
                // Below API 29 a null matrix resets the drawable bounds to the content area; a
                // 200x100 view with 10px padding on every side gets bounds 0, 0, 180, 80.
                if (matrix == null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        drawable.setBounds(0, 0, imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(), imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
                        imageView.invalidate();
                        return;
                    }
                    return;
                }
                // While the flag is false, a non-null matrix below API 29 is dropped without
                // effect.
                if (animateTransformEnabled) {
                    try {
                        imageView.animateTransform(matrix);
                    } catch (NoSuchMethodError unused) {
                        animateTransformEnabled = false;
                    }
                }
                return;
            case 8:
                setViewFloat((View) obj, (Float) obj2);
                return;
            case 9:
                ViewCompat.setClipBounds((View) obj, (Rect) obj2);
                return;
            case 10:
                setViewFloat((View) obj, (Float) obj2);
                return;
            case 11:
                setViewFloat((View) obj, (Float) obj2);
                return;
            case 12:
                setViewFloat((View) obj, (Float) obj2);
                return;
            case 13:
                setViewFloat((View) obj, (Float) obj2);
                return;
            case 17:
                AnimatedProgressIndicator animatedProgressIndicator = (AnimatedProgressIndicator) obj;
                animatedProgressIndicator.fraction = ((Float) obj2).floatValue();
                // The fraction scales to 0 to 333 units, is truncated, then divided by 667;
                // fraction 1.0 gives 333/667 ≈ 0.4993 for the inner pair, and the outer pair
                // samples 0.4993 + 0.49925 ≈ 0.9985.
                int floatValue2 = (int) (animatedProgressIndicator.fraction * 333.0f);
                float[] fArr2 = animatedProgressIndicator.segmentPositions;
                // Six positions bound three segments: the ends are pinned at 0 and 1, and indices
                // 1–2 and 3–4 each share one interpolated value.
                fArr2[0] = 0.0f;
                float f = (float) floatValue2 / 667;
                FastOutSlowInInterpolator fastOutSlowInInterpolator = animatedProgressIndicator.interpolator;
                fArr2[2] = fastOutSlowInInterpolator.getInterpolation(f);
                fArr2[1] = fArr2[2];
                float interpolation = fastOutSlowInInterpolator.getInterpolation(f + 0.49925038f);
                fArr2[4] = interpolation;
                fArr2[3] = interpolation;
                fArr2[5] = 1.0f;
                // While running is set and the outer value is below 1, colors shift one slot
                // toward the end and slot 0 takes the repeatCount color composited with the
                // drawable alpha; clearing running keeps this to once until it is set again.
                if (animatedProgressIndicator.running && interpolation < 1.0f) {
                    int[] iArr = animatedProgressIndicator.segmentColors;
                    iArr[2] = iArr[1];
                    iArr[1] = iArr[0];
                    iArr[0] = AppUtils.compositeWithAlpha(animatedProgressIndicator.spec.indicatorColors[animatedProgressIndicator.repeatCount], animatedProgressIndicator.drawable.getAlpha());
                    animatedProgressIndicator.running = false;
                }
                // The drawable is invalidated so it redraws with the new positions and colors.
                animatedProgressIndicator.drawable.invalidateSelf();
                return;
            default:
                CircularProgressAnimator circularProgressAnimator = (CircularProgressAnimator) obj;
                circularProgressAnimator.fraction = ((Float) obj2).floatValue();
                // The fraction maps to 0 to 1800 units, so 0.5 gives 900; each of the four
                // segments subtracts its lineOffsets entry, divides by its lineDelays entry and
                // runs its own interpolator.
                int floatValue3 = (int) (circularProgressAnimator.fraction * 1800.0f);
                for (int i = 0; i < 4; i++) {
                    float f2 = (float) (floatValue3 - CircularProgressAnimator.lineOffsets[i]) / CircularProgressAnimator.lineDelays[i];
                    // Clamping keeps each position within 0 to 1 when the time falls before a
                    // segment's offset or past its end.
                    circularProgressAnimator.segmentPositions[i] = Math.max(0.0f, Math.min(1.0f, circularProgressAnimator.interpolators[i].getInterpolation(f2)));
                }
                // While finishing is set, every segment color becomes the currentStep color
                // composited with the drawable alpha, and the flag is then cleared so this runs
                // only once.
                if (circularProgressAnimator.finishing) {
                    int[] iArr2 = circularProgressAnimator.segmentColors;
                    int[] iArr3 = circularProgressAnimator.spec.indicatorColors;
                    int i2 = circularProgressAnimator.currentStep;
                    Arrays.fill(iArr2, AppUtils.compositeWithAlpha(iArr3[i2], circularProgressAnimator.drawable.getAlpha()));
                    circularProgressAnimator.finishing = false;
                }
                circularProgressAnimator.drawable.invalidateSelf();
                return;
        }
    }
}
