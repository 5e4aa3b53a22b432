/*
 * The constructor turns the options into one styled TextView child, schedules the optional fade-in
 * and auto-close, and marks the options as built. onLayout places that child itself rather than
 * using FrameLayout's placement. It also rebuilds the arrow path, which dispatchDraw paints on top
 * after the child. The view fills its parent and consumes every touch, so nothing beneath it gets
 * touches while it is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bubble with text beside an anchor rectangle (a footnote's text beside its link), drawn over the
 * whole window: the bubble goes below the anchor (or above it, for TOP or when there is no room
 * below), centred on it and kept inside the window's margins, with an arrow to the anchor. A tap
 * outside the bubble, or anywhere unless interactive, closes it.
 */
public final class ToolTipView extends FrameLayout {
    public final ToolTipOptions options;
    public final TextView textView;
    public final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path arrowPath = new Path();
    public boolean above;

    public ToolTipView(Context context, ToolTipOptions options) {
        super(context);
        // Set before anything else, so from here on any checkNotBuilt call on these options
        // throws.
        options.built = true;
        this.options = options;
        setWillNotDraw(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = new TextView(context);
        if (options.textStyleRes != 0) {
            textView.setTextAppearance(options.textStyleRes);
        }
        if (options.textSize > 0) {
            textView.setTextSize(options.textSize);
        }
        textView.setText(options.text);
        if (options.typeface != null) {
            textView.setTypeface(options.typeface);
        }
        if (options.interactive) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A negative margin counts as 0. The same value is the bubble's inner padding, its corner
        // radius at half size (margin 16 gives 8 px), and in onLayout the gap kept from the window
        // edges.
        int padding = Math.max(0, options.margin);
        textView.setPadding(padding, padding, padding, padding);
        // The default of -1, or any value that is not positive, leaves the size unlimited.
        if (options.maxWidth > 0) {
            textView.setMaxWidth(options.maxWidth);
        }
        if (options.maxHeight > 0) {
            textView.setMaxHeight(options.maxHeight);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding / 2f);
        textView.setBackground(background);
        textView.setElevation(options.elevation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                options.fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(textView, params);
        this.textView = textView;
        this.arrowPaint.setColor(Color.WHITE);
        // The view starts fully transparent only when a fade is requested; with 0 it appears at
        // once.
        if (options.durationMs > 0) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(options.durationMs).start();
        }
        if (options.showDuration > 0) {
            // The timed close and a tap can both call dismiss; whichever comes second finds no
            // parent and does nothing.
            postDelayed(this::dismiss, options.showDuration);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // With no anchor, a zero-size rectangle at the window centre is used.
        Rect anchor = this.options.anchorRect != null ? this.options.anchorRect : new Rect(width / 2, height / 2, width / 2, height / 2);
        int bubbleWidth = this.textView.getMeasuredWidth();
        int bubbleHeight = this.textView.getMeasuredHeight();
        // arrow is both the arrow's height and half its base, and it is the gap between anchor and
        // bubble. For example, arrowWidth 6 gives a 12 px gap and a 24 px base.
        int arrow = this.options.showArrow ? this.options.arrowWidth * 2 : 0;
        int margin = Math.max(0, this.options.margin);
        int x = anchor.centerX() - bubbleWidth / 2;
        // The bubble is clamped into the margins. With window 1080, margin 16 and bubble 400:
        // anchor centre 100 gives -100, raised to 16; anchor centre 1000 gives 800, lowered to
        // 664. A bubble wider than the space keeps its left edge at the margin.
        x = Math.max(margin, Math.min(x, width - margin - bubbleWidth));
        // CENTER ignores the anchor vertically and does not build an arrow path.
        if (this.options.position == ToolTipPosition.CENTER) {
            int y = (height - bubbleHeight) / 2;
            this.above = false;
            this.textView.layout(x, y, x + bubbleWidth, y + bubbleHeight);
            return;
        }
        // For example, with height 2000, margin 16, anchor bottom 1700, arrow 12 and bubble 300,
        // the total is 2012, which is over 1984, so the bubble goes above.
        boolean roomBelow = anchor.bottom + arrow + bubbleHeight <= height - margin;
        this.above = this.options.position == ToolTipPosition.TOP || !roomBelow;
        int y = this.above ? anchor.top - arrow - bubbleHeight : anchor.bottom + arrow;
        // Only the top is clamped: a bubble that would rise above offsetY or the margin is pushed
        // down, even onto the anchor. The bottom is not limited.
        y = Math.max(Math.max(this.options.offsetY, margin), y);
        this.textView.layout(x, y, x + bubbleWidth, y + bubbleHeight);
        // the arrow from the bubble's edge to the anchor
        this.arrowPath.reset();
        if (arrow > 0) {
            // The tip stays at least arrow px inside the bubble's sides so the whole base rests on
            // its edge. For example, x 16 and arrow 12 with anchor centre 20 gives a tip at 28.
            float tipX = Math.max(x + arrow, Math.min(anchor.centerX(), x + bubbleWidth - arrow));
            float edgeY = this.above ? y + bubbleHeight : y;
            // Above the anchor, the base sits on the bubble's bottom and the tip points down.
            // Below it, the base sits on the top and the tip points up.
            float tipY = this.above ? edgeY + arrow : edgeY - arrow;
            this.arrowPath.moveTo(tipX - arrow, edgeY);
            this.arrowPath.lineTo(tipX, tipY);
            this.arrowPath.lineTo(tipX + arrow, edgeY);
            this.arrowPath.close();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Painted after the child so the arrow is not covered by the bubble.
        super.dispatchDraw(canvas);
        if (this.options.showArrow) {
            canvas.drawPath(this.arrowPath, this.arrowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release closes the tooltip, but true is returned for every event, including the
        // press. The whole gesture therefore stays with this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect bubble = new Rect();
            this.textView.getHitRect(bubble);
            // The hit rectangle is in this view's coordinates, the same as the event's. When
            // interactive, taps inside the bubble stay for its links.
            if (!this.options.interactive || !bubble.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    /** Takes the tooltip off the window. */
    public final void dismiss() {
        // The parent is null once the view has been removed.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
