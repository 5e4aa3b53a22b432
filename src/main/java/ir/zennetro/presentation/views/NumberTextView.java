/*
 * Draws an integer as one StaticLayout per digit and animates changes by sliding and fading each
 * changed digit, driven by a progress value that runs from -1 or 1 to 0. setNumber rebuilds the
 * current layouts, reuses any digit that is unchanged at the same index, and leaves the replaced
 * ones in previousLayouts. onDraw walks both lists side by side and places each digit by progress.
 * setTextSize and setTypeface clear both lists and rebuild them, so no layout made with the old
 * paint settings survives.
 */
package ir.zennetro.presentation.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ImageRequests;

public class NumberTextView extends View {

    /**
     * A slot whose digit was reused is set to null, so only the digits that are leaving get drawn.
     */
    private ArrayList<StaticLayout> previousLayouts = new ArrayList<StaticLayout>();
    private ArrayList<StaticLayout> currentLayouts = new ArrayList<StaticLayout>();
    private TextPaint textPaint;
    /**
     * ObjectAnimator drives this value by the property name "progress", through setProgress and
     * getProgress.
     */
    private float progress = 0.0f;
    private ObjectAnimator animator;

    /**
     * Nothing is drawn until the first setNumber call fills currentLayouts.
     */
    private int number = 1;

    public NumberTextView(Context context) {
        super(context);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setProgress(float value) {
        if (progress == value) {
            return;
        }
        progress = value;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setNumber(int num, boolean animated) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        previousLayouts.clear();
        previousLayouts.addAll(currentLayouts);
        currentLayouts.clear();
        // Locale.US keeps the digits ASCII. The old and new strings are compared position by
        // position from the left.
        String oldStr = String.format(Locale.US, "%d", this.number);
        String str = String.format(Locale.US, "%d", num);
        int oldNumber = number;
        number = num;
        progress = 0.0f;
        for (int a = 0; a < str.length(); a++) {
            String ch = str.substring(a, a + 1);
            String oldCh;
            // On the first call previousLayouts is empty, so every digit gets a fresh layout and
            // there is no animation.
            if (!previousLayouts.isEmpty() && a < oldStr.length()) {
                oldCh = oldStr.substring(a, a + 1);
            } else {
                oldCh = null;
            }
            // Example: 129 → 135 reuses the '1' at index 0 and builds new layouts for '3' and '5'.
            // The old '2' and '9' stay in previousLayouts to be animated out.
            if (oldCh != null && oldCh.equals(ch)) {
                currentLayouts.add(previousLayouts.get(a));
                previousLayouts.set(a, null);
            } else {
                // Each layout is exactly as wide as the digit's measured width, rounded up.
                StaticLayout layout = new StaticLayout(ch, textPaint, (int) Math.ceil(textPaint.measureText(ch)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                currentLayouts.add(layout);
            }
        }
        // A larger number slides in from above (progress from -1), a smaller one from below.
        if (animated && !previousLayouts.isEmpty()) {
            // A smaller number starts at +1 and slides in from below.
            animator = ObjectAnimator.ofFloat(this, "progress", num > oldNumber ? -1.0f : 1.0f, 0.0f);
            animator.start();
        }
        invalidate();
    }

    public void setTextSize(int size) {
        textPaint.setTextSize(ImageRequests.toPixels((float) size, this.getContext()));
        previousLayouts.clear();
        currentLayouts.clear();
        // With both lists already cleared, this call rebuilds every layout without animating.
        setNumber(number, false);
    }

    public void setTextColor(int value) {
        textPaint.setColor(value);
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        previousLayouts.clear();
        currentLayouts.clear();
        setNumber(number, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentLayouts.isEmpty()) {
            return;
        }

        StaticLayout layout = currentLayouts.get(0);
        // The first digit's height is used for vertical centring and for the slide distance of
        // every digit.
        float height = layout.getHeight();

        canvas.save();
        canvas.translate(getPaddingLeft(), (getMeasuredHeight() - height) / 2);
        // The loop covers the longer list, so when 100 becomes 99 the trailing old '0' is still
        // drawn as it leaves.
        int count = Math.max(currentLayouts.size(), previousLayouts.size());
        for (int a = 0; a < count; a++) {
            canvas.save();
            StaticLayout old = a < previousLayouts.size() ? previousLayouts.get(a) : null;
            StaticLayout n = a < currentLayouts.size() ? currentLayouts.get(a) : null;

            // For positive progress, the old digit sits at height × (progress − 1) with alpha
            // progress, and the new one is offset by height × progress. At 0.25 the old digit is
            // 0.75 h up at alpha 63, and the new one is 0.25 h down at alpha 191.
            if (progress > 0) {
                if (old != null) {
                    textPaint.setAlpha((int) (progress * 255));
                    canvas.save();
                    canvas.translate(0, height * (progress - 1.0f));
                    old.draw(canvas);
                    canvas.restore();
                    if (n != null) {
                        textPaint.setAlpha((int) ((1.0f - progress) * 255));
                        canvas.translate(0, height * progress);
                    }
                } else {
                    // A new digit with no old counterpart is drawn in place at full opacity.
                    textPaint.setAlpha(255);
                }
            } else if (progress < 0) {
                if (old != null) {
                    // For negative progress the directions are mirrored: the old digit moves down
                    // out of view as progress approaches 0.
                    textPaint.setAlpha((int) (-progress * 255));
                    canvas.save();
                    canvas.translate(0, height * (1.0f + progress));
                    old.draw(canvas);
                    canvas.restore();
                }
                if (n != null) {
                    // A new digit with nothing to replace is drawn fixed at full opacity, unless
                    // it is in the last position, where it slides in like the others.
                    if (a != count - 1 && old == null) {
                        textPaint.setAlpha(255);
                    } else {
                        textPaint.setAlpha((int) ((1.0f + progress) * 255));
                        canvas.translate(0, height * progress);
                    }
                }
            } else {
                if (n != null) {
                    textPaint.setAlpha(255);
                }
            }
            if (n != null) {
                n.draw(canvas);
            }

            canvas.restore();

            float width;
            if (n != null) {
                width = n.getLineWidth(0);
            } else {
                // A leaving trailing digit advances by its own width plus toPixels(1).
                width = old.getLineWidth(0) + ImageRequests.toPixels(1.0f, this.getContext());
            }
            canvas.translate(width, 0);
        }

        canvas.restore();
    }
}
