/*
 * A FrameLayout-based button that stacks three children: a background view, a progress wheel and a
 * label. While work runs, it shows the spinning wheel in place of the label. The constructor reads
 * styled attributes, builds the children and ends in the content state. showLoading and
 * showContent switch between the two states and disable the button while loading; setLoading posts
 * that switch to the current thread's looper. When the inner background view exists, background
 * calls go to it instead of the frame.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.mybook.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppUtils3;
import unnamed.AttrIds;
import unnamed.TaskRunnable;

public class ButtonWithLoading extends FrameLayout {

    public String text;

    public final TextView textView;

    public final LProgressWheel progressWheel;
    public final Context context;
    public View backgroundView;

    public boolean hasCustomBackground;


    public ButtonWithLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The getter indexes below are positions within AttrIds.buttonWithLoadingAttrs, so that
        // array's order must stay in step with them.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.buttonWithLoadingAttrs, 0, 0);


        boolean showProgress = a.getBoolean(4, true);
        text = a.getString(10);

        int textColor = a.getColor(11, ContextCompat.getColor(context, 2131100686));
        int colorBackground = a.getColor(9, ContextCompat.getColor(context, R.color.button_with_loading_background));
        Drawable backgroundDrawable = a.getDrawable(0);
        int colorShadow = a.getColor(2, ContextCompat.getColor(context, R.color.button_with_loading_shadow));
        float textSize = a.getDimension(12, context.getResources().getDimensionPixelOffset(2131166821));
        float dimensionPixelOffset = a.getDimension(3, context.getResources().getDimensionPixelOffset(R.dimen.button_with_loading_height));
        int progressBarColor = a.getColor(5, ContextCompat.getColor(context, 2131100686));
        // Unless the attribute sets it, the bar is 1dp thick, converted to pixels for this
        // context's density.
        int progressBarWidth = a.getDimensionPixelOffset(6, AppUtils3.dpToPx(1.0F, context));
        boolean progressBarIndeterminate = a.getBoolean(7, true);
        float progressBarSize = a.getDimension(8, context.getResources().getDimension(2131166767));
        boolean showCheckIcon = a.getBoolean(1, false);
        // The array is recycled only after every value has been read, because a TypedArray must
        // not be used after recycle.
        a.recycle();

        this.context = context;

        progressWheel = new LProgressWheel(context);
        progressWheel.setBarColor(progressBarColor);
        progressWheel.setBarWidth(progressBarWidth);
        progressWheel.setIndeterminate(progressBarIndeterminate);


        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setGravity(Gravity.CENTER);

        // The layered background is built only when the XML gave this view no background.
        // Otherwise backgroundView stays null and background calls fall through to the
        // FrameLayout.
        if (getBackground() == null) {
            final Drawable checkStrokeDrawable = ContextCompat.getDrawable(context, R.drawable.button_with_loading_check);
            LayerDrawable layerDrawable;
            if (backgroundDrawable != null) {
                // A custom background attribute must be a LayerDrawable, or this cast throws
                // ClassCastException.
                layerDrawable = (LayerDrawable) backgroundDrawable;
            } else {
                layerDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.button_with_loading_bg);
            }

            // The normal face is layer 0 and the check drawable is layer 1, ready for a cross-fade
            // between them.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                    layerDrawable,
                    checkStrokeDrawable,
            });

            backgroundView = new View(context);

            // The inner view takes its pressed and enabled state from this button, so
            // state-dependent layers in its background follow the button.
            backgroundView.setDuplicateParentStateEnabled(true);

            backgroundView.setBackground(transitionDrawable);
            // It is added first so it draws beneath the wheel and label. Its height comes from the
            // height attribute, not from the button's own layout height.
            addView(backgroundView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dimensionPixelOffset));
        }


        // The wheel is a fixed 18dp square, centred over the background.
        addView(progressWheel, new LayoutParams(AppUtils3.dpToPx(18.0F, context), AppUtils3.dpToPx(18.0F, context), Gravity.CENTER));
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));


        // The button starts in the content state: wheel hidden, label shown, button enabled.
        showContent();
    }

    public final void showContent() {
        progressWheel.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        setEnabled(true);
    }

    /** The label back and the button enabled again (the register screens' name for showContent). */
    public final void hideLoading() {
        showContent();
    }

    /** The active look: enabled at full alpha; inactive: disabled and dimmed. */
    public final void setActive(boolean active) {
        setEnabled(active);
        setAlpha(active ? 1.0f : 0.5f);
    }

    /** A button that deletes something (the account sheets' remove buttons): its label in red on a white face. */
    public final void setDestructive(boolean destructive) {
        // Passing false does nothing; it does not restore the earlier background or text colour.
        if (destructive) {
            setButtonBackground(new android.graphics.drawable.ColorDrawable(android.graphics.Color.WHITE));
            textView.setTextColor(ContextCompat.getColor(context, R.color.destructive_button_text));
        }
    }

    /** Same as setActive (the one-time-code watcher's name for it). */
    public final void setActiveState(boolean active) {
        setActive(active);
    }

    public final void setLoading(boolean loading) {
        try {
            // Looper.myLooper() is the calling thread's looper, so the change is queued behind
            // work already posted there. On a thread with no looper, the Handler constructor
            // throws and the exception is only printed.
            Handler handler = new Handler(Looper.myLooper());
            handler.post(new TaskRunnable(1, this, loading));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoading() {
        // INVISIBLE rather than GONE keeps the label measured, so the button keeps its size while
        // loading. Disabling the button blocks repeat taps.
        textView.setVisibility(View.INVISIBLE);
        progressWheel.setVisibility(View.VISIBLE);
        setEnabled(false);
    }

    @Override
    public void setBackground(@Nullable Drawable background) {
        // During View's constructor this runs while backgroundView is still null. An XML
        // background therefore goes to the frame itself, which is what makes getBackground()
        // non-null in the constructor's check.
        if (backgroundView != null) {
            setButtonBackground(background);
        } else {
            super.setBackground(background);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (backgroundView != null) {
            setButtonBackground(resid);
        } else {
            super.setBackgroundResource(resid);
        }
    }

    public void setButtonBackground(@Nullable Drawable background) {
        if (backgroundView == null) {
            return;
        }
        if (background != null) {
            // mutate() gives this drawable its own state, so changes to it do not spread to other
            // users of the same resource.
            background = background.mutate();
        }
        backgroundView.setBackground(background);
        // A null background clears the inner view's face and resets the flag to false.
        hasCustomBackground = background != null;
    }

    public void setButtonBackground(int resId) {
        setButtonBackground(ContextCompat.getDrawable(context, resId));
    }

    public void setProgressBarColor(int color) {
        if (progressWheel != null)
            progressWheel.setBarColor(color);
    }

    public void setText(String text) {
        // The field and the label are kept in step, so text always matches what is shown.
        this.text = text;
        textView.setText(text);
    }

    public void setTextColor(int color) {
        if (textView != null)
            textView.setTextColor(color);
    }

    public void setTextColorStateList(int id) {
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColorStateList(context, id));
        }
    }

}
