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

/**
 * A single Property type for many targets. animationType picks the target class and the field, and
 * get and set must use the same case numbers: 0–1 BoundsHolder, 2–4 View position, 5 ImageView
 * matrix, 6–7 PathState, 8 and 10–13 View floats, 9 clip bounds, 14–15 VectorDrawable2, 16
 * ProgressDrawable, 17 AnimatedProgressIndicator, and any other value CircularProgressAnimator.
 */
public final class PropertyAdapter extends Property {
    public final int animationType;

    public PropertyAdapter(String str, int i, Class cls) {
        super(cls, str);
        this.animationType = i;
    }

    /**
     * Meant only for cases 8 and 10–13; any other type falls through to reading end padding.
     */
    public final Float getViewValue(View view) {
        switch (this.animationType) {
            case 8:
                return Float.valueOf(ViewUtilsHolder.IMPL.getAlpha(view));
            case 10:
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
        switch (i) {
            // Cases 0–7 return null from get, so animators on these cases must be given explicit
            // start values.
            case 0:
                BoundsHolder boundsHolder = (BoundsHolder) obj;
                return null;
            case 1:
                BoundsHolder boundsHolder2 = (BoundsHolder) obj;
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
                PathState pathState = (PathState) obj;
                return null;
            case 7:
                PathState pathState2 = (PathState) obj;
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
            case 14:
                VectorDrawable2 vectorDrawable2 = (VectorDrawable2) obj;
                // Case 14 reads progress and case 15 reads trimAmount.
                return i != 14 ? vectorDrawable2.trimAmount : vectorDrawable2.progress;
            case 15:
                VectorDrawable2 vectorDrawable22 = (VectorDrawable2) obj;
                return i != 14 ? vectorDrawable22.trimAmount : vectorDrawable22.progress;
            case 16:
                return ((ProgressDrawable) obj).getProgress();
            case 17:
                return Float.valueOf(((AnimatedProgressIndicator) obj).fraction);
            default:
                return Float.valueOf(((CircularProgressAnimator) obj).fraction);
        }
    }

    /**
     * Case 0 updates the top-left corner and case 1 the bottom-right. Bounds are applied only once
     * both corners have had the same number of updates, and then both counters reset. For example,
     * A=1, B=0 does nothing; the next bottom-right update makes B=1, which applies the bounds and
     * resets both.
     */
    public final void setPointValue(BoundsHolder boundsHolder, PointF pointF) {
        switch (this.animationType) {
            case 0:
                boundsHolder.getClass();
                boundsHolder.left = Math.round(pointF.x);
                boundsHolder.top = Math.round(pointF.y);
                int i = boundsHolder.updatesA + 1;
                boundsHolder.updatesA = i;
                if (boundsHolder.updatesB == i) {
                    ViewUtilsHolder.setLeftTopRightBottom(boundsHolder.view, boundsHolder.left, boundsHolder.top, boundsHolder.right, boundsHolder.bottom);
                    boundsHolder.updatesA = 0;
                    boundsHolder.updatesB = 0;
                    return;
                }
                return;
            default:
                boundsHolder.getClass();
                boundsHolder.right = Math.round(pointF.x);
                boundsHolder.bottom = Math.round(pointF.y);
                int i2 = boundsHolder.updatesB + 1;
                boundsHolder.updatesB = i2;
                if (boundsHolder.updatesA == i2) {
                    ViewUtilsHolder.setLeftTopRightBottom(boundsHolder.view, boundsHolder.left, boundsHolder.top, boundsHolder.right, boundsHolder.bottom);
                    boundsHolder.updatesA = 0;
                    boundsHolder.updatesB = 0;
                    return;
                }
                return;
        }
    }

    public final void setTrimValue(VectorDrawable2 vectorDrawable2, Float f) {
        FastOutSlowInInterpolator fastOutSlowInInterpolator;
        switch (this.animationType) {
            case 14:
                vectorDrawable2.progress = f.floatValue();
                // Progress is scaled to a 0–5400 time value (truncated) and a 0–1520 base. For
                // example, 0.5 gives time 2700 and base 760, with the start placed 20 behind the
                // end.
                int floatValue = (int) (f.floatValue() * 5400.0f);
                float floatValue2 = f.floatValue() * 1520.0f;
                float[] fArr = vectorDrawable2.values;
                fArr[0] = floatValue2 - 20.0f;
                fArr[1] = floatValue2;
                int i = 0;
                while (true) {
                    fastOutSlowInInterpolator = vectorDrawable2.interpolator;
                    if (i >= 4) {
                        break;
                    }
                    // The interpolator clamps input to 0..1. Each of the four 667-wide windows
                    // therefore adds nothing before it begins and the full 250 once it has passed.
                    float f2 = floatValue - VectorDrawable2.START_OFFSETS[i];
                    float f3 = 667;
                    fArr[1] = (250.0f * fastOutSlowInInterpolator.getInterpolation(f2 / f3)) + fArr[1];
                    fArr[0] = (fastOutSlowInInterpolator.getInterpolation((floatValue - VectorDrawable2.END_OFFSETS[i]) / f3) * 250.0f) + fArr[0];
                    i++;
                }
                // trimAmount pulls the start toward the end: 0 leaves it unchanged, and 1
                // collapses the arc to nothing.
                fArr[0] = (vectorDrawable2.trimAmount * (fArr[1] - fArr[0])) + fArr[0];
                // Dividing by 360 turns both values into fractions of a turn; for example, 760
                // becomes about 2.11.
                fArr[1] = fArr[1] / 360.0f;
                fArr[0] = fArr[0] / 360.0f;
                int i2 = 0;
                while (i2 < 4) {
                    // Only the first 333-wide colour window that contains the time blends one
                    // palette colour into the next, wrapping via colorIndexOffset. Outside every
                    // window, argbValues is left as it was.
                    float f4 = (float) (floatValue - VectorDrawable2.COLOR_OFFSETS[i2]) / 333;
                    if (f4 >= 0.0f && f4 <= 1.0f) {
                        int i3 = i2 + vectorDrawable2.colorIndexOffset;
                        ColorPalette colorPalette = vectorDrawable2.palette;
                        int i4 = i3 % colorPalette.colors.length;
                        int i5 = (i4 + 1) % colorPalette.colors.length;
                        int applyAlphaFactor = ColorAlphaUtils.applyAlphaFactor(colorPalette.colors[i4], vectorDrawable2.owner.alpha);
                        int applyAlphaFactor2 = ColorAlphaUtils.applyAlphaFactor(colorPalette.colors[i5], vectorDrawable2.owner.alpha);
                        vectorDrawable2.argbValues[0] = GammaColorEvaluator.interpolateColor(fastOutSlowInInterpolator.getInterpolation(f4), applyAlphaFactor, applyAlphaFactor2);
                        break;
                    }
                    i2++;
                }
                vectorDrawable2.owner.invalidateSelf();
                return;
            default:
                // Case 15 only stores the value; it takes effect at the next case-14 update.
                vectorDrawable2.trimAmount = f.floatValue();
                return;
        }
    }

    public final void setViewPosition(View view, PointF pointF) {
        switch (this.animationType) {
            // Case 2 moves only the bottom-right corner, case 3 only the top-left, and the default
            // translates while keeping the current width and height.
            case 2:
                ViewUtilsHolder.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            case 3:
                ViewUtilsHolder.setLeftTopRightBottom(view, Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
                return;
            default:
                int round = Math.round(pointF.x);
                int round2 = Math.round(pointF.y);
                ViewUtilsHolder.setLeftTopRightBottom(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
        }
    }

    public final void setViewFloat(View view, Float f) {
        switch (this.animationType) {
            case 8:
                ViewUtilsHolder.setAlpha(view, f.floatValue());
                return;
            case 10:
                view.getLayoutParams().width = f.intValue();
                // Changing layout params has no effect until a layout pass is requested.
                view.requestLayout();
                return;
            case 11:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 12:
                // Relative padding keeps start and end correct in right-to-left layouts.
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
            case 0:
                setPointValue((BoundsHolder) obj, (PointF) obj2);
                return;
            case 1:
                setPointValue((BoundsHolder) obj, (PointF) obj2);
                return;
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
                if (Build.VERSION.SDK_INT >= 29) {
                    imageView.animateTransform(matrix);
                    return;
                }
                if (matrix == null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        // A null matrix resets the drawable to the padded content area; for
                        // example, a 200-wide view with 10 padding on each side gives a width of
                        // 180.
                        drawable.setBounds(0, 0, imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(), imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
                        imageView.invalidate();
                        return;
                    }
                    return;
                }
                if (AnimateTransformCompat.enabled) {
                    try {
                        imageView.animateTransform(matrix);
                    } catch (NoSuchMethodError unused) {
                        // After the first NoSuchMethodError, the call is skipped for the rest of
                        // the process.
                        AnimateTransformCompat.enabled = false;
                    }
                }
                return;
            case 6:
                PathState pathState = (PathState) obj;
                float[] fArr = (float[]) obj2;
                pathState.getClass();
                // Copies fArr.length values, so fArr must not be longer than pathState.values.
                System.arraycopy(fArr, 0, pathState.values, 0, fArr.length);
                pathState.update();
                return;
            case 7:
                PathState pathState2 = (PathState) obj;
                PointF pointF = (PointF) obj2;
                pathState2.getClass();
                pathState2.x = pointF.x;
                pathState2.y = pointF.y;
                pathState2.update();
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
            case 14:
                setTrimValue((VectorDrawable2) obj, (Float) obj2);
                return;
            case 15:
                setTrimValue((VectorDrawable2) obj, (Float) obj2);
                return;
            case 16:
                ProgressDrawable progressDrawable = (ProgressDrawable) obj;
                float floatValue = ((Float) obj2).floatValue();
                // Redraws only when the value actually changes.
                if (progressDrawable.progress != floatValue) {
                    progressDrawable.progress = floatValue;
                    progressDrawable.invalidateSelf();
                    return;
                }
                return;
            case 17:
                AnimatedProgressIndicator animatedProgressIndicator = (AnimatedProgressIndicator) obj;
                animatedProgressIndicator.fraction = ((Float) obj2).floatValue();
                // The fraction maps to 0–333 and then to f in about 0..0.499. The second point is
                // offset by 0.49925038, roughly 333/667, so it trails by one full window; for
                // example, fraction 0.5 gives f ≈ 0.249 and reads the curve at about 0.748.
                int floatValue2 = (int) (animatedProgressIndicator.fraction * 333.0f);
                float[] fArr2 = animatedProgressIndicator.values;
                fArr2[0] = 0.0f;
                float f = (float) floatValue2 / 667;
                FastOutSlowInInterpolator fastOutSlowInInterpolator = animatedProgressIndicator.interpolator;
                fArr2[2] = fastOutSlowInInterpolator.getInterpolation(f);
                fArr2[1] = fArr2[2];
                float interpolation = fastOutSlowInInterpolator.getInterpolation(f + 0.49925038f);
                fArr2[4] = interpolation;
                fArr2[3] = interpolation;
                fArr2[5] = 1.0f;
                // The colour history shifts once per cycle: running is cleared so the shift
                // happens only once, and only before the second point reaches 1.
                if (animatedProgressIndicator.running && interpolation < 1.0f) {
                    int[] iArr = animatedProgressIndicator.colorHistory;
                    iArr[2] = iArr[1];
                    iArr[1] = iArr[0];
                    iArr[0] = ColorAlphaUtils.applyAlphaFactor(animatedProgressIndicator.spec.colors[animatedProgressIndicator.repeatCount], animatedProgressIndicator.owner.alpha);
                    animatedProgressIndicator.running = false;
                }
                animatedProgressIndicator.owner.invalidateSelf();
                return;
            default:
                CircularProgressAnimator circularProgressAnimator = (CircularProgressAnimator) obj;
                circularProgressAnimator.fraction = ((Float) obj2).floatValue();
                // The fraction maps to a 0–1800 time value, and each of the four lines runs over
                // its own offset and delay, clamped to 0..1.
                int floatValue3 = (int) (circularProgressAnimator.fraction * 1800.0f);
                for (int i = 0; i < 4; i++) {
                    float f2 = (float) (floatValue3 - CircularProgressAnimator.lineOffsets[i]) / CircularProgressAnimator.lineDelays[i];
                    circularProgressAnimator.lineValues[i] = Math.max(0.0f, Math.min(1.0f, circularProgressAnimator.interpolators[i].getInterpolation(f2)));
                }
                // When finishing, every line takes the current step's colour once, and then the
                // flag is cleared.
                if (circularProgressAnimator.finishing) {
                    int[] iArr2 = circularProgressAnimator.lineColors;
                    int[] iArr3 = circularProgressAnimator.spec.colors;
                    int i2 = circularProgressAnimator.currentStep;
                    Arrays.fill(iArr2, ColorAlphaUtils.applyAlphaFactor(iArr3[i2], circularProgressAnimator.owner.alpha));
                    circularProgressAnimator.finishing = false;
                }
                circularProgressAnimator.owner.invalidateSelf();
                return;
        }
    }
}
