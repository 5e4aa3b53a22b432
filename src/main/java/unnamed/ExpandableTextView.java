/*
 * Shows text collapsed to a maximum line count inside a RelativeLayout and animates between
 * collapsed and expanded heights on click. Attributes read at construction set the line limit,
 * animation settings, child view ids and a toggle handler built from either drawables or strings;
 * `onFinishInflate` then resolves the child views by those ids and wires click listeners.
 * `onMeasure` measures the text at unlimited lines to record `expandedHeight` and
 * `collapsedHeight` and decide `hasOverflow`, which `onClick` requires before it flips
 * `isCollapsed` and starts a height animation. `interceptTouch` is set when an animation starts;
 * while it is true, children get no touches and `onMeasure` leaves the text view's height alone.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;

public class ExpandableTextView extends RelativeLayout implements View.OnClickListener {
    public TextView textView;
    public View expandToggleView;
    public View indicatorView;
    public int collapsedHeight;
    public int expandedHeight;
    public int maxCollapsedLines;
    public SelectionCallback2 toggleHandler;
    public int animationDuration;
    public float animationRatio;
    public boolean interceptTouch;
    public boolean ellipsizeEnd;
    public int textViewId;
    public int toggleViewId;
    public int indicatorId;
    public boolean textClickable;
    public boolean hasOverflow;
    /**
     * Starts collapsed; `onFinishInflate` pushes this initial state to the toggle handler.
     */
    public boolean isCollapsed = true;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }
    @TargetApi(11)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }
    /**
     * Attributes are read by index into `AttrIds.ExpandableTextView`, with defaults of 8 collapsed
     * lines, 400 ms duration and ratio 1.0; child ids default to 0.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, AttrIds.ExpandableTextView);
        this.maxCollapsedLines = a.getInt(10, 8);
        this.animationDuration = a.getInt(1, 400);
        this.animationRatio = a.getFloat(0, 1.0f);
        this.textViewId = a.getResourceId(9, 0);
        this.toggleViewId = a.getResourceId(5, 0);
        this.indicatorId = a.getResourceId(4, 0);
        this.textClickable = a.getBoolean(7, true);
        this.ellipsizeEnd = a.getBoolean(3, false);

        SelectionCallback2 toggleHandler;
        Context context = getContext();
        // Toggle type 0 builds a drawable-based handler, falling back to the same default drawable
        // for whichever image is missing; type 1 builds a text-based one from two strings; any
        // other value throws.
        switch (a.getInt(8, 0)) {
            case 0:
                Drawable expandDrawable = a.getDrawable(6);
                Drawable collapseDrawable = a.getDrawable(2);
                toggleHandler = new ComponentHolder(
                        expandDrawable == null ? ContextCompat.getDrawable(context, 2131231343) : expandDrawable,
                        collapseDrawable == null ? ContextCompat.getDrawable(context, 2131231343) : collapseDrawable);
                break;
            case 1:
                toggleHandler = new MultiTypeHolder2(
                        a.getString(6), a.getString(2));
                break;
            default:
                throw new IllegalStateException(
                        "Must be of enum: ExpandableTextView_expandToggleType, one of EXPAND_INDICATOR_IMAGE_BUTTON or EXPAND_INDICATOR_TEXT_VIEW.");
        }
        this.toggleHandler = toggleHandler;

        // Recycled only after every read, since a TypedArray may not be used after recycling.
        a.recycle();
        // Hidden until `setText` receives non-empty text, so `onMeasure` takes its GONE branch and
        // does no line measuring.
        setVisibility(GONE);
    }

    /**
     * Returns the pixel height of the first `lineCount` lines plus compound padding;
     * `getLineTop(n)` is the bottom of line n-1. For example, with 20px lines and paddings 4 and
     * 6, n=3 gives 60+4+6=70. The text view must already have a layout.
     */
    public static int measureLinesHeight(TextView textView, int lineCount) {
        int lineTop = textView.getLayout().getLineTop(lineCount);
        return textView.getCompoundPaddingTop()
                + lineTop + textView.getCompoundPaddingBottom();
    }

    @Override
    public final void onClick(View v) {
        // Clicks do nothing while a toggle view exists but is hidden, or when the text fits
        // without collapsing.
        if (expandToggleView != null && expandToggleView.getVisibility() != VISIBLE) {
            return;
        }
        if (!hasOverflow) {
            return;
        }
        isCollapsed = !isCollapsed;
        toggleHandler.onSelectionModeChanged(isCollapsed);
        // Set before the animation starts, so touches are intercepted and `onMeasure` stops
        // overriding the text view height mid-animation.
        interceptTouch = true;
        // Animates from the current height to the target: after the flip, collapsing goes from
        // expanded to collapsed height, expanding the reverse.
        Animation animation = isCollapsed
                ? new HeightExpandAnimation(this,
                textView, expandedHeight, collapsedHeight)
                : new HeightExpandAnimation(this,
                textView, collapsedHeight, expandedHeight);

        // Keeps the final animated height after the animation ends instead of snapping back.
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener(this, 3));
        // Clears any running animation so a quick second click does not stack animations.
        clearAnimation();
        startAnimation(animation);
    }

    /**
     * Requires `onFinishInflate` to have run and layout params to exist. Height is reset to
     * WRAP_CONTENT so the next `onMeasure` recomputes both heights from the new text.
     */
    public void setText(@Nullable CharSequence text) {
        textView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        clearAnimation();
        getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    @Nullable
    public CharSequence getText() {
        // Returns an empty string before inflation has found the text view.
        return textView == null ? "" : textView.getText();
    }
    public void setOnExpandStateChangeListener(@Nullable ExpandStateListener listener) {

    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain a view with `textViewId`, since it is used right away to set
        // ellipsizing.
        this.textView = findViewById(this.textViewId);
        textView.setEllipsize(ellipsizeEnd? TextUtils.TruncateAt.END : null);


        if (textClickable) {
            this.textView.setOnClickListener(this);
        } else {
            this.textView.setOnClickListener(null);
        }
        this.expandToggleView = findViewById(this.toggleViewId);
        this.indicatorView = findViewById(this.indicatorId);
        // The handler receives the toggle view, which may be null, before it is given the initial
        // collapsed state.
        this.toggleHandler.onItemClicked(expandToggleView);

        this.toggleHandler.onSelectionModeChanged(isCollapsed);
        if (expandToggleView != null) {
            expandToggleView.setOnClickListener(this);
        }
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While true, the whole touch stream goes to this layout and its children receive none.
        return this.interceptTouch;
    }
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Unlimited lines with a height spec of 0 (UNSPECIFIED) measures the full text, giving the
        // expanded height.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.measure(widthMeasureSpec, 0);
        expandedHeight = measureLinesHeight(textView, textView.getLineCount());

        // True means the text fits: for example, 5 lines with a limit of 8 fits, so no toggle is
        // shown.
        boolean hasOverflow2 = textView.getLineCount() <= maxCollapsedLines;
        if (hasOverflow2) {
            hasOverflow = false;
            collapsedHeight = measureLinesHeight(textView, textView.getLineCount());
            if (expandToggleView != null) {
                expandToggleView.setVisibility(GONE);
            }
            // The text view height is forced only when no animation has started, so an animation's
            // height is not overwritten.
            boolean z13 = interceptTouch;

            if (!z13 ) {
                textView.getLayoutParams().height = collapsedHeight;
                indicatorView.setBackground(null);
            }
        } else {
            hasOverflow = true;
            // Collapsed height covers just the first `maxCollapsedLines` lines; for example, with
            // a limit of 8 it uses `getLineTop(8)` plus padding.
            collapsedHeight = measureLinesHeight(textView, maxCollapsedLines);
            boolean z11 = isCollapsed;

            if (z11) {
                z11 = !interceptTouch;

                textView.setMaxLines(maxCollapsedLines);
                if (z11) {
                    textView.getLayoutParams().height = collapsedHeight;
                    try {
                        // The indicator background is shown only when collapsed text overflows; a
                        // failure to load it is printed and otherwise ignored.
                        indicatorView.setBackground(ContextCompat.getDrawable(indicatorView.getContext(), 2131231018));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                textView.setMaxLines(Integer.MAX_VALUE);
                if (!interceptTouch) {
                    textView.getLayoutParams().height = expandedHeight;
                    indicatorView.setBackground(null);
                }
            }
            collapsedHeight = measureLinesHeight(textView, maxCollapsedLines);
            if (expandToggleView != null) {
                expandToggleView.setVisibility(VISIBLE);
            }
        }
        // Runs after the text view's height params are adjusted, so the RelativeLayout measures
        // with the new height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
