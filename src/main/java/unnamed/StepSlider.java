/*
 * Draws and drives a horizontal slider over a float range from min to max, optionally snapped to
 * multiples of stepSize counted from min. init reads styled attributes through the clamping
 * setters. draw paints the active track, the inactive track, optional tick dots and a round thumb
 * from the current value. onTouchEvent turns the finger's x position into a new value while
 * animating the thumb radius and, on release, the snap to a step. setMin, setMax and setValue
 * clamp value against the current range.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

public class StepSlider extends AppCompatSeekBar2 {
    /**
     * Thumb radius in pixels as drawn; init sets it to restRadius, and each radius animation in
     * onTouchEvent starts from its current value.
     */
    public float thumbRadius;
    /**
     * Static, so every instance shares these three sizes, and each init overwrites them from its
     * own context's density.
     */
    public static float pressedRadius;
    public static float trackStrokeWidth;
    public static float restRadius;

    public float value = 0.5f;

    public float min = 0.0f;

    public float max = 1.0f;

    /**
     * Kept above zero by setStepSize, because snapToStep, the release snap and the tick count all
     * divide by it.
     */
    public float stepSize = 1.0f;

    public SliderStyle style;
    /**
     * draw advances the tick loop by this amount, so it must be at least 1 for the loop to end.
     */
    public int tickStep = 1;
    public boolean tick = true;
    public int tickColor = 0;
    public String labelFormat;

    public final Paint paint = new Paint(3);
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public boolean showLabel;
    public int inactiveTrackColor;

    /**
     * Created only by setShowLabel(true) and used only while showLabel is true.
     */
    public AnimationFinisher labelPopup;

    /**
     * Kept so that the next touch can end the running radius animation and cancel the running snap
     * before starting new ones.
     */
    public ValueAnimator radiusAnimator;

    public ValueAnimator snapAnimator;

    public StepSlider(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, android.R.attr.seekBarStyle);
        init(attributeSet, android.R.attr.seekBarStyle);
    }

    public final void init(AttributeSet attributeSet, int i2) {
        // In edit mode nothing is read, so thumbRadius stays 0 and the static sizes keep whatever
        // values they had.
        if (isInEditMode()) {
            return;
        }
        this.inactiveTrackColor = ContextColorUtils.resolveColor(2130969080, getContext());
        // Rest 8 dp, pressed 10 dp and stroke 2 dp, each scaled by the density; with density 2
        // these are 16, 20 and 4 pixels.
        this.thumbRadius = restRadius = ContextColorUtils.getDensity(getContext()) * 8.0f;
        pressedRadius = ContextColorUtils.getDensity(getContext()) * 10.0f;
        trackStrokeWidth = ContextColorUtils.getDensity(getContext()) * 2.0f;
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, SliderAttrs.SLIDER, i2, 2132018139);
        setStyle(SliderStyle.values()[obtainStyledAttributes.getInt(3, 0)]);
        // Order matters, because each setter clamps against fields already set. max is first
        // lifted out of the way so setMin keeps the configured min, then the configured max is
        // set. A missing max reads as 0, which setMax turns into min + 1.
        setMax(Float.MAX_VALUE);
        setMin(obtainStyledAttributes.getFloat(7, 0.0f));
        setMax(obtainStyledAttributes.getFloat(6, 0.0f));
        // stepSize is set before setValue so that a Discrete initial value snaps to the configured
        // step.
        setStepSize(obtainStyledAttributes.getFloat(14, 0.0f));
        setValue(obtainStyledAttributes.getFloat(21, 0.0f));
        setTick(obtainStyledAttributes.getBoolean(16, true));
        setTickStep(obtainStyledAttributes.getInt(18, 1));
        setTickColor(obtainStyledAttributes.getColor(17, 0));
        setShowLabel(obtainStyledAttributes.getBoolean(13, false));
        setLabelFormat(obtainStyledAttributes.getString(5));
        obtainStyledAttributes.recycle();
        setFocusableInTouchMode(false);
    }

    @Override
    public final void onMeasure(int i2, int i3) {
        int suggestedMinimumWidth = getSuggestedMinimumWidth();
        int suggestedMinimumHeight = getSuggestedMinimumHeight();
        int mode = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i3);
        int size2 = View.MeasureSpec.getSize(i3);
        // Mode 1073741824 takes the spec size as is, and Integer.MIN_VALUE caps the suggested
        // minimum at it; any other mode keeps the suggested minimum.
        if (mode == 1073741824) {
            suggestedMinimumWidth = size;
        } else if (mode == Integer.MIN_VALUE) {
            suggestedMinimumWidth = Math.min(suggestedMinimumWidth, size);
        }
        if (mode2 == 1073741824) {
            suggestedMinimumHeight = size2;
        } else if (mode2 == Integer.MIN_VALUE) {
            suggestedMinimumHeight = Math.min(suggestedMinimumHeight, size2);
        }
        setMeasuredDimension(suggestedMinimumWidth, suggestedMinimumHeight);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        float f2 = this.value;
        float f3 = this.min;
        // Thumb x is the value's fraction of the range across the content width, plus left
        // padding: with min 0, max 10, value 2.5, width 200 and padding 10 on each side, 0.25 *
        // 180 + 10 = 55. It uses the raw value, not getValue.
        int width = (int) (((f2 - f3) / (this.max - f3)) * (getWidth() - (getPaddingLeft() + getPaddingRight())) + getPaddingLeft());
        int height = getHeight() / 2;
        Paint paint = this.paint;
        paint.setStrokeWidth(trackStrokeWidth);
        int i2 = -1;
        // The active segment takes the thumb's state color, or -1 when thumbColors is null; in
        // edit mode the paint keeps its previous color.
        if (!isInEditMode()) {
            ColorStateList colorStateList = this.thumbColors;
            paint.setColor(colorStateList != null ? colorStateList.getColorForState(getDrawableState(), this.thumbColors.getDefaultColor()) : -1);
        }
        // The active segment ends at the thumb's left edge and is skipped when the thumb leaves no
        // room for it.
        if (getPaddingLeft() < width - this.thumbRadius) {
            float paddingLeft = getPaddingLeft();
            float f4 = height;
            float f5 = width;
            float f6 = this.thumbRadius;
            canvas.drawLine(paddingLeft, f4, f5 - f6, f4, paint);
        }
        paint.setColor(this.inactiveTrackColor);
        float f7 = width;
        float f8 = this.thumbRadius;
        // The inactive segment runs from the thumb's right edge to the width minus the right
        // padding.
        if (f7 + f8 < getWidth() - getPaddingRight()) {
            float f9 = width;
            float f10 = this.thumbRadius;
            float f11 = height;
            canvas.drawLine(f9 + f10, f11, getWidth() - getPaddingRight(), f11, paint);
        }
        if (this.style == SliderStyle.Discrete && this.tick) {
            paint.setColor(this.tickColor);
            // A dot goes at every tickStep-th step, plus one at the right end. With range 0 to 1
            // and step 0.25, steps is 4, so dots sit at 0%, 25%, 50% and 75% of the content width
            // and at 100%; with tickStep 2, only 0% and 50% come before the end dot.
            float steps = (this.max - this.min) / this.stepSize;
            for (int i3 = 0; i3 < steps; i3 += this.tickStep) {
                canvas.drawCircle(((i3 / steps) * (getWidth() - getPaddingLeft() - getPaddingRight())) + getPaddingLeft(), getHeight() / 2, trackStrokeWidth / 2.0f, paint);
            }
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() / 2, trackStrokeWidth / 2.0f, paint);
        }
        if (!isInEditMode()) {
            ColorStateList colorStateList2 = this.thumbColors;
            if (colorStateList2 != null) {
                i2 = colorStateList2.getColorForState(getDrawableState(), this.thumbColors.getDefaultColor());
            }
            paint.setColor(i2);
        }
        // The thumb is drawn after the track and ticks so it covers them, and a thumbDrawable in
        // draw mode 1 goes on top.
        canvas.drawCircle(width, height, this.thumbRadius, paint);
        ThumbDrawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null && thumbDrawable.getDrawMode() == 1) {
            this.thumbDrawable.draw(canvas);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A disabled slider declines the event without passing it to the superclass.
        if (!isEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        DecelerateInterpolator decelerateInterpolator = this.interpolator;
        if (action == 0) {
            ValueAnimator valueAnimator = this.radiusAnimator;
            if (valueAnimator != null) {
                // end() jumps a running radius animation to its final value before the new one
                // starts from the current radius.
                valueAnimator.end();
            }
            ValueAnimator ofFloat = ValueAnimator.ofFloat(this.thumbRadius, pressedRadius);
            this.radiusAnimator = ofFloat;
            ofFloat.setDuration(200L);
            this.radiusAnimator.setInterpolator(decelerateInterpolator);
            this.radiusAnimator.addUpdateListener(new ProgressAnimatorListener(this, 0));
            this.radiusAnimator.start();
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps parents from intercepting the drag until the release branch allows it
                // again.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (this.showLabel) {
                AnimationFinisher animationFinisher = this.labelPopup;
                animationFinisher.show(this);
            }
        } else if (motionEvent.getAction() == 3 || motionEvent.getAction() == 1) {
            // Actions 1 and 3 both release the thumb, so a cancelled gesture snaps and shrinks
            // just as a lift does.
            if (this.style == SliderStyle.Discrete) {
                float f2 = this.value - this.min;
                float f3 = this.stepSize;
                // Uses the same rounding as snapToStep: with min 0, step 0.25 and value 0.65,
                // floor((0.125 + 0.65) / 0.25) = 3, giving 0.75.
                float round = (((float) Math.floor((f3 / 2.0f + f2) / f3)) * this.stepSize) + this.min;
                ValueAnimator valueAnimator2 = this.snapAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(this.value, round);
                this.snapAnimator = ofFloat2;
                ofFloat2.setDuration(200L);
                this.snapAnimator.setInterpolator(decelerateInterpolator);
                this.snapAnimator.addUpdateListener(new ProgressAnimatorListener(this, 1));
                this.snapAnimator.start();
            }
            ValueAnimator valueAnimator3 = this.radiusAnimator;
            if (valueAnimator3 != null) {
                valueAnimator3.end();
            }
            ValueAnimator ofFloat3 = ValueAnimator.ofFloat(this.thumbRadius, restRadius);
            this.radiusAnimator = ofFloat3;
            ofFloat3.setDuration(200L);
            this.radiusAnimator.setInterpolator(decelerateInterpolator);
            this.radiusAnimator.addUpdateListener(new ProgressAnimatorListener(this, 2));
            this.radiusAnimator.start();
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(false);
            }
            if (this.showLabel) {
                this.labelPopup.dismiss();
            }
        }
        // The touch x becomes a fraction of the content width clamped to 0..1, so drags past
        // either padding pin to the ends; with left padding 10, content width 180 and x 100, the
        // fraction is 0.5.
        float max = Math.max(0.0f, Math.min((motionEvent.getX() - getPaddingLeft()) / (getWidth() - (getPaddingLeft() + getPaddingRight())), 1.0f));
        float f4 = this.max;
        float f5 = this.min;
        float f6 = FormatUtils.scaleAndOffset(f4, f5, max, f5);
        int width = (int) (max * (getWidth() - (getPaddingLeft() + getPaddingRight())) + getPaddingLeft());
        int height = getHeight() / 2;
        int radius = this.thumbDrawable.getRadius();
        if (this.showLabel) {
            int[] location = new int[2];
            getLocationInWindow(location);
            AnimationFinisher animationFinisher2 = this.labelPopup;
            // String.format needs labelFormat to be set whenever showLabel is true.
            String label = String.format(this.labelFormat, Float.valueOf(f6));
            animationFinisher2.labelView.setText(label);
            AnimationFinisher animationFinisher3 = this.labelPopup;
            // Centres the popup horizontally over the thumb and places it its own height above the
            // thumb's top, in window coordinates.
            animationFinisher3.update((location[0] + width) - (animationFinisher3.contentView.getMeasuredWidth() / 2), (height - radius) + location[1] - this.labelPopup.getHeight());
        }
        ThumbDrawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            thumbDrawable.setHotspot(motionEvent.getX(), motionEvent.getY());
            this.thumbDrawable.setBounds(width - radius, height - radius, width + radius, height + radius);
        }
        // postInvalidate only schedules a redraw, so the draw that follows sees the value stored
        // on the next line.
        postInvalidate();
        // The touch value is stored without snapping; the Discrete style snaps it only when it is
        // read through getValue.
        this.value = f6;
        super.onTouchEvent(motionEvent);
        return true;
    }

    public String getLabelFormat() {
        return this.labelFormat;
    }

    public float getMax() {
        return this.max;
    }

    public float getMin() {
        return this.min;
    }

    public boolean getShowLabel() {
        return this.showLabel;
    }

    public float getStepSize() {
        return this.stepSize;
    }

    public SliderStyle getStyle() {
        return this.style;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Leaves room for the pressed thumb: with pressedRadius 20, the minimum is 40 pixels;
        // width uses the same floor.
        return Math.max((int) Math.ceil(pressedRadius * 2.0f), super.getSuggestedMinimumHeight());
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return Math.max((int) Math.ceil(pressedRadius * 2.0f), super.getSuggestedMinimumWidth());
    }

    public int getTickColor() {
        return this.tickColor;
    }

    public int getTickStep() {
        return this.tickStep;
    }

    public float getValue() {
        // The Discrete style reads back snapped to its step. With min 0, step 0.25 and value 0.6,
        // snapToStep gives 0.5.
        if (this.style == SliderStyle.Discrete) {
            return snapToStep(this.value);
        }
        return this.value;
    }

    // Rounds to the nearest step from min.
    public final float snapToStep(float f2) {
        float f3 = f2 - this.min;
        float f4 = this.stepSize;
        return (float) (Math.floor((f4 / 2.0f + f3) / f4) * this.stepSize + this.min);
    }

    // The listener is not kept.
    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
    }

    public void setLabelFormat(String str) {
        this.labelFormat = str;
    }

    public void setMax(float f2) {
        float f3 = this.min;
        // A max at or below min becomes min + stepSize, so max stays above min: with min 0 and
        // step 1, setMax(0) gives 1. value is then clamped into the new range.
        if (f2 > f3) {
            this.max = f2;
        } else {
            this.max = f3 + this.stepSize;
        }
        f2 = this.max;
        float f4 = this.value;
        // Only read; the value is unused.
        int flag = RangeClamp.flag;
        if (f4 < f3) {
            f2 = f3;
        } else if (!(f4 > f2)) {
            f2 = f4;
        }
        this.value = f2;
    }

    public void setMin(float f2) {
        float f3 = this.max;
        // A min at or above max falls back to one step below max, or to 0 when max is no larger
        // than the step: with max 10 and step 2, setMin(12) gives 8, and with max 1 and step 1 it
        // gives 0.
        if (f2 < f3) {
            this.min = f2;
        } else {
            float f4 = this.stepSize;
            if (f3 > f4) {
                this.min = f3 - f4;
            } else {
                this.min = 0.0f;
            }
        }
        f2 = this.min;
        float f5 = this.value;
        int flag = RangeClamp.flag;
        // value is raised to the new min or lowered to max, which this method leaves unchanged.
        if (!(f5 < f2)) {
            if (f5 > f3) {
                f2 = f3;
            } else {
                f2 = f5;
            }
        }
        this.value = f2;
    }

    public void setShowLabel(boolean z) {
        this.showLabel = z;
        // Each call with true builds a new popup; false keeps the existing one but stops its use.
        if (z) {
            this.labelPopup = new AnimationFinisher(getContext());
        }
    }

    public void setStepSize(float f2) {
        // A step of zero or below becomes 1.
        if (f2 > 0.0f) {
            this.stepSize = f2;
        } else {
            this.stepSize = 1.0f;
        }
    }

    public void setStyle(SliderStyle sliderStyle) {
        this.style = sliderStyle;
    }

    public void setTick(boolean z) {
        this.tick = z;
    }

    public void setTickColor(int i2) {
        this.tickColor = i2;
    }

    public void setTickStep(int i2) {
        this.tickStep = i2;
    }

    public void setValue(float f2) {
        // Discrete values are clamped first, then snapped to the nearest step with snapToStep.
        if (this.style == SliderStyle.Discrete) {
            float f3 = this.min;
            float f4 = this.max;
            int flag = RangeClamp.flag;
            if (f2 < f3) {
                f2 = f3;
            } else if (f2 > f4) {
                f2 = f4;
            }
            this.value = snapToStep(f2);
            return;
        }
        // Continuous values are only clamped: with range 0 to 1, setValue(1.4) stores 1.
        float f6 = this.min;
        float f7 = this.max;
        int flag = RangeClamp.flag;
        if (f2 < f6) {
            f2 = f6;
        } else if (f2 > f7) {
            f2 = f7;
        }
        this.value = f2;
    }

    /**
     * Passes the given style attribute both to the superclass and to init, where the two-argument
     * constructor passes seekBarStyle.
     */
    public StepSlider(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        init(attributeSet, i2);
    }
}
