/*
 * Builds and lays out a themed popup of action buttons over an EPUB reader view, showing one of
 * three bars (locked, main or compact) and optional previous/next icons. The constructor inflates
 * the binding, wires the clickable views to ClickAction instances keyed by integers, applies theme
 * colours and calls updateLayout once. updateLayout picks the visible bar from isCompact, isLocked
 * and isFullWidth and computes popupWidth, leftOffset and rightOffset. clampX, computeX and
 * measureAndPosition then read those fields, so after changing the flags, the layout must be
 * recomputed before positioning.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.EpubReaderView;

public final class ReaderPopupController2 {
    public final PopupBinding binding;
    public final PopupCallback callback;

    public final PopupWindow popup;
    /**
     * Fixed at construction. In full-width mode the five circles are hidden and never stored, and
     * updateLayout takes its own branch, which never shows the previous/next icons.
     */
    public final boolean isFullWidth;
    public final int minWidth;
    /**
     * Stays all null in full-width mode. Otherwise it holds circle1 to circle5 in order, and
     * updateLayout switches the background of the last one.
     */
    public final Circle[] circles;

    public final EpubReaderView anchorView;
    public final Bridge settings;

    /**
     * Anchor point. clampX compares anchorX against the anchor view's width, and computeY
     * subtracts from anchorY.
     */
    public int anchorX;
    public int anchorY;
    /**
     * updateLayout checks isCompact before isLocked, so the compact bar wins when both are true.
     */
    public boolean isCompact;
    public boolean isLocked;
    /**
     * Both start true in the constructor. Together they choose which previous/next icons are shown
     * and which insets are added to the popup width.
     */
    public boolean hasNext;
    public boolean hasPrevious;
    /**
     * Side margins that clampX keeps the popup inside. A side is set to 0 when an outer icon is
     * placed there, which makes computeX apply that side's inset instead.
     */
    public int leftOffset;
    public int rightOffset;
    /**
     * Last width computed by updateLayout, applied to the PopupWindow and read by clampX and
     * computeX; it is stale until updateLayout runs again.
     */
    public int popupWidth;
    public int[] colors;
    public int mode;

    /**
     * The same instance serves all five circles; each ClickAction receives this controller and a
     * distinct integer.
     */
    public final ClickAction onCircleClick = new ClickAction(this, 1);

    public final ClickAction onPrimaryClick = new ClickAction(this, 2);
    public final ClickAction onCopyClick = new ClickAction(this, 5);
    public final ClickAction onHighlightClick = new ClickAction(this, 6);
    public final ClickAction onLeftDecrement = new ClickAction(this, 9);
    public final ClickAction onRightIncrement = new ClickAction(this, 0);

    // Anchor position relative to the popup's left edge, kept away from the popup's edges
    public final int computeX() {
        // Start position of an element half_sixteen wide, centred on the anchor and measured from
        // the popup's left edge, kept half_eight from each side. E.g. anchorX 500, clampX 300,
        // popupWidth 400, half_sixteen 16, half_eight 8: 500 - 8 - 300 = 192, which is within
        // 8..376, so the result is 192.
        float x = anchorX;
        View anchor = this.anchorView;
        int result = (int) Math.min(
                (int) Math.max(
                        (int) (x - anchor.getResources().getDimension(R.dimen.half_sixteen) / 2.0F - clampX()),
                        anchor.getResources().getDimension(R.dimen.half_eight)
                ),
                popupWidth - anchor.getResources().getDimension(R.dimen.half_eight) - anchor.getResources().getDimension(R.dimen.half_sixteen)
        );
        // leftOffset is 0 in the updateLayout branches that add leftInset to the popup width, so
        // here the position is also kept at least half_eight plus leftInset from the left edge.
        if (leftOffset == 0) {
            float leftInset = settings.leftInset;
            result = (int) Math.max(result, anchor.getResources().getDimension(R.dimen.half_eight) + leftInset);
        }
        // The right side mirrors this: with rightOffset 0, the upper bound also subtracts
        // rightInset.
        return rightOffset == 0
                ? (int) Math.min(result,
                popupWidth - anchor.getResources().getDimension(R.dimen.half_eight) - anchor.getResources().getDimension(R.dimen.half_sixteen) - settings.rightInset)
                : result;
    }

    // Left edge of the popup, kept inside the anchor view
    public final int clampX() {
        // Centres the popup on the anchor, but not left of leftOffset, then pulls it back if its
        // right edge passes the view width minus rightOffset. E.g. view width 1000, popupWidth
        // 400, offsets 0, anchorX 900: a left edge of 700 would end at 1100, so the result is 600.
        // The right rule runs last, so a popup wider than the space can end up left of leftOffset.
        int newX = Math.max(anchorX - popupWidth / 2, leftOffset);
        return (newX + popupWidth > anchorView.getWidth() - rightOffset)
                ? anchorView.getWidth() - rightOffset - popupWidth
                : newX;
    }

    public final int computeY() {
        // Lifts the popup above the anchor by the eight plus sixteen dimensions; near the top of
        // the view the result can be negative.
        return (int) (anchorY - anchorView.getResources().getDimension(R.dimen.eight) - anchorView.getResources().getDimension(R.dimen.sixteen));
    }

    public final void measureAndPosition() {
        // The width measured here, not popupWidth, drives the bar's margin, and the upper bound
        // comes from settings.availableWidth.
        binding.mainBar.measure(ViewGroup.LayoutParams.WRAP_CONTENT, (int) anchorView.getContext().getResources().getDimension(R.dimen.eight));
        int measuredWidth = binding.mainBar.getMeasuredWidth();
        int width = measuredWidth;
        int x = computeX();
        int halfWidth = width / 2;
        int left = x - halfWidth;
        int maxLeft = (int) (settings.availableWidth - measuredWidth);
        // leftMargin changes only when the left edge centred on computeX exceeds half the bar
        // width. Up to halfWidth + maxLeft that edge is used as is; beyond it the bar is pinned at
        // maxLeft; otherwise the old margin stays. E.g. a bar 200 wide, computeX 300,
        // availableWidth 1000: half 100, left 200, maxLeft 800, so the margin is 200.
        if (left > halfWidth) {
            if (left < halfWidth + maxLeft) {
                ((FrameLayout.LayoutParams) binding.mainBar.getLayoutParams()).leftMargin = left;
            } else {
                ((FrameLayout.LayoutParams) binding.mainBar.getLayoutParams()).leftMargin = maxLeft;
            }
        }
    }

    public final void dismissPopup() {
        // Checks isShowing first, so calling this on a hidden popup does nothing.
        if (popup.isShowing()) popup.dismiss();
    }

    /**
     * Every branch sets the bars' visibility and recomputes popupWidth, leftOffset and
     * rightOffset. Only the width is pushed to the PopupWindow at the end; there is no show or
     * move call.
     */
    public final void updateLayout() {
        if (this.isCompact) {
            binding.lockedBar.setVisibility(View.GONE);
            binding.mainBar.setVisibility(View.GONE);
            binding.compactBar.setVisibility(View.VISIBLE);
            binding.previousOuterIcon.setVisibility(View.GONE);
            binding.nextOuterIcon.setVisibility(View.GONE);
            // maxWidth and availableWidth cap the width, but minWidth is applied last and can
            // exceed the available width: available 300, max 500 and min 350 give 350.
            popupWidth = (int) Math.min(settings.availableWidth, settings.maxWidth);
            popupWidth = Math.max(popupWidth, minWidth);
            leftOffset = settings.leftInset;
            rightOffset = settings.rightInset;
        } else if (this.isLocked) {
            binding.lockedBar.setVisibility(View.VISIBLE);
            binding.mainBar.setVisibility(View.GONE);
            binding.compactBar.setVisibility(View.GONE);
            binding.previousOuterIcon.setVisibility(View.GONE);
            binding.nextOuterIcon.setVisibility(View.GONE);
            popupWidth = (int) Math.min(settings.availableWidth, settings.maxWidth);
            popupWidth = Math.max(popupWidth, minWidth);
            leftOffset = settings.leftInset;
            rightOffset = settings.rightInset;
        } else if (isFullWidth) {
            binding.lockedBar.setVisibility(View.GONE);
            binding.compactBar.setVisibility(View.GONE);
            binding.mainBar.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams pann = (FrameLayout.LayoutParams) binding.mainBar.getLayoutParams();
            binding.previousIcon.setVisibility(View.GONE);
            binding.previousDivider.setVisibility(View.GONE);
            binding.nextIcon.setVisibility(View.GONE);
            binding.nextDivider.setVisibility(View.GONE);
            binding.previousOuterIcon.setVisibility(View.GONE);
            binding.nextOuterIcon.setVisibility(View.GONE);
            // The wide layout starts at ten times the eight dimension; the plain layout below uses
            // the same threshold.
            if (settings.availableWidth >= anchorView.getContext().getResources().getDimension(R.dimen.eight) * 10) {
                pann.setMargins(0, 0, 0, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                leftOffset = settings.leftInset;
                rightOffset = settings.rightInset;
                popupWidth = (int) Math.min(settings.availableWidth, settings.maxWidth);
                popupWidth = Math.max(popupWidth, minWidth);
                binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.rounded_button_background));
                // This second clamp makes availableWidth win over minWidth in the wide case,
                // unlike the compact and locked branches.
                popupWidth = (int) Math.min(settings.availableWidth, popupWidth);
            } else {
                binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.rounded_button_background));
                // Narrow case: the bar takes the whole available width, raised to minWidth when
                // that is larger.
                popupWidth = (int) settings.availableWidth;
                popupWidth = Math.max(popupWidth, minWidth);
                pann.setMargins(0, 0, 0, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                leftOffset = settings.leftInset;
                rightOffset = settings.rightInset;
            }
        } else {
            binding.lockedBar.setVisibility(View.GONE);
            binding.compactBar.setVisibility(View.GONE);
            binding.mainBar.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams pann = (FrameLayout.LayoutParams) binding.mainBar.getLayoutParams();
            binding.previousIcon.setVisibility(View.GONE);
            binding.previousDivider.setVisibility(View.GONE);
            binding.nextIcon.setVisibility(View.GONE);
            binding.nextDivider.setVisibility(View.GONE);
            binding.previousOuterIcon.setVisibility(View.GONE);
            binding.nextOuterIcon.setVisibility(View.GONE);
            if (settings.availableWidth >= anchorView.getContext().getResources().getDimension(R.dimen.eight) * 10) {
                pann.setMargins(0, 0, 0, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                leftOffset = settings.leftInset;
                rightOffset = settings.rightInset;
                popupWidth = (int) Math.min(settings.availableWidth, settings.maxWidth);
                popupWidth = Math.max(popupWidth, minWidth);

                // Inner icons sit inside the bar, and each shown side adds its inset to the width.
                // overlayIcon gets the ripple background when a previous icon is shown, and the
                // last circle gets it when a next icon is shown; otherwise they get the rounded
                // and frameless backgrounds.
                if (hasNext && hasPrevious) {
                    popupWidth = settings.leftInset + settings.rightInset + popupWidth;
                    binding.previousIcon.setVisibility(View.VISIBLE);
                    binding.previousDivider.setVisibility(View.VISIBLE);
                    binding.nextDivider.setVisibility(View.VISIBLE);
                    binding.nextIcon.setVisibility(View.VISIBLE);
                    binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.ripple_background));
                    circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.ripple_background));
                } else if (hasPrevious) {
                    popupWidth = popupWidth + settings.leftInset;
                    binding.previousIcon.setVisibility(View.VISIBLE);
                    binding.previousDivider.setVisibility(View.VISIBLE);
                    binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.ripple_background));
                    circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.frameless_button_background));
                } else if (hasNext){
                    popupWidth = popupWidth + settings.rightInset;
                    binding.nextIcon.setVisibility(View.VISIBLE);
                    binding.nextDivider.setVisibility(View.VISIBLE);
                    binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.rounded_button_background));
                    circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.ripple_background));
                } else {
                    binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.rounded_button_background));
                    circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.frameless_button_background));
                }
                // Keeps the inset additions from making the popup wider than the available width.
                popupWidth = (int) Math.min(settings.availableWidth, popupWidth);
            } else {
                // Narrow case: outer icons sit beside the bar, kept clear by its side margins. The
                // side holding one gets offset 0, so clampX lets the popup reach that edge.
                binding.overlayIcon.setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.rounded_button_background));
                circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.drawable.frameless_button_background));
                popupWidth = (int) settings.availableWidth;
                popupWidth = Math.max(popupWidth, minWidth);
                // No final clamp follows, so the insets can push the width past availableWidth:
                // available 300, insets 20 and 20, and both icons give 340.
                if (hasNext && hasPrevious) {
                    pann.setMargins(settings.leftInset, 0, settings.rightInset, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                    popupWidth = popupWidth + settings.leftInset + settings.rightInset;
                    binding.previousOuterIcon.setVisibility(View.VISIBLE);
                    binding.nextOuterIcon.setVisibility(View.VISIBLE);
                    rightOffset = leftOffset = 0;
                } else if (hasPrevious) {
                    pann.setMargins(settings.leftInset, 0, 0, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                    popupWidth = popupWidth + settings.leftInset;
                    binding.previousOuterIcon.setVisibility(View.VISIBLE);
                    leftOffset = 0;
                    rightOffset = settings.rightInset;
                } else if (hasNext){
                    pann.setMargins(0, 0, settings.rightInset, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                    popupWidth = popupWidth + settings.rightInset;
                    binding.nextOuterIcon.setVisibility(View.VISIBLE);
                    leftOffset = settings.leftInset;
                    rightOffset = 0;
                } else {
                    pann.setMargins(0, 0, 0, (int) anchorView.getResources().getDimension(R.dimen.sixteen));
                    leftOffset = settings.leftInset;
                    rightOffset = settings.rightInset;
                }
            }
        }
        popup.setWidth(popupWidth);
    }

    /**
     * Everything updateLayout reads (settings, flags, circles and binding) is assigned before it
     * is called near the end; isCompact keeps its default false here.
     */
    public ReaderPopupController2(EpubReaderView anchorView, ReaderThemeResources theme, Bridge settings, int minWidth, PopupCallback callback,
                                  boolean isLocked, boolean isFullWidth) {
        this.mode = 0;
        this.circles = new Circle[5];
        ClickAction onInfoClick = new ClickAction(this, 3);
        ClickAction onBookmarkClick = new ClickAction(this, 4);
        ClickAction onPrevClick = new ClickAction(this, 7);
        ClickAction onNextClick = new ClickAction(this, 8);
        // Inflated with a null parent and attachToParent false; the PopupWindow then takes the
        // root as its content view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(anchorView.getContext()), R.layout.popup, null, false,
                DataBindingUtil.getDefaultComponent());
        this.anchorView = anchorView;
        this.callback = callback;
        this.minWidth = minWidth;
        this.popup = new PopupWindow(binding.getRoot());
        this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.isFullWidth = isFullWidth;
        binding.previousOuterIcon.setOnClickListener(onPrevClick);
        binding.previousIcon.setOnClickListener(onPrevClick);
        binding.nextOuterIcon.setOnClickListener(onNextClick);
        binding.nextIcon.setOnClickListener(onNextClick);
        binding.bookmarkText.setOnClickListener(onBookmarkClick);
        binding.infoText.setOnClickListener(onInfoClick);
        this.settings = settings;
        this.isLocked = isLocked;
        this.hasPrevious = true;
        this.hasNext = true;
        Circle circle5 = binding.circle5;
        Circle circle4 = binding.circle4;
        Circle circle3 = binding.circle3;
        Circle circle2 = binding.circle2;
        Circle circle1 = binding.circle1;
        // Full-width mode hides the circles and leaves the array empty, which is why the colour
        // loop below and updateLayout's circle-background code run only in the other mode.
        if (isFullWidth) {
            circle1.setVisibility(View.GONE);
            circle2.setVisibility(View.GONE);
            circle3.setVisibility(View.GONE);
            circle4.setVisibility(View.GONE);
            circle5.setVisibility(View.GONE);
        } else {
            circles[0] = circle1;
            circles[1] = circle2;
            circles[2] = circle3;
            circles[3] = circle4;
            circles[4] = circle5;
            for (int i = 0; i < 5; i++) {
                circles[i].setOnClickListener(onCircleClick);
            }
        }
        binding.primaryText.setOnClickListener(onPrimaryClick);
        binding.primaryIcon.setOnClickListener(onPrimaryClick);
        binding.copyIcon.setOnClickListener(onCopyClick);
        binding.highlightText.setOnClickListener(onHighlightClick);
        binding.highlightIcon.setOnClickListener(onHighlightClick);
        binding.decrementText.setOnClickListener(onLeftDecrement);
        binding.incrementText.setOnClickListener(onRightIncrement);
        // The overlay icon calls the callback directly instead of going through a ClickAction.
        binding.overlayIcon.setOnClickListener(v -> callback.onOverlayClicked());
        binding.strokeTriangle.setColor(theme.getTextColor(anchorView.getContext()));
        binding.fillTriangle.setColor(theme.getHeaderColor(anchorView.getContext()));
        updateLayout();
        // Set after updateLayout, whose margins live on these same params: wrap content in
        // full-width mode, match parent otherwise.
        FrameLayout.LayoutParams pann = (FrameLayout.LayoutParams) binding.mainBar.getLayoutParams();
        if (isFullWidth) {
            pann.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full-width mode uses the getPaddingTop colour for all bar backgrounds and the fill
            // triangle, replacing the header colour set above.
            binding.lockedBar.setBackgroundColor(theme.getPaddingTop(anchorView.getContext()));
            binding.mainBar.setBackgroundColor(theme.getPaddingTop(anchorView.getContext()));
            binding.compactBar.setBackgroundColor(theme.getPaddingTop(anchorView.getContext()));
            binding.fillTriangle.setColor(theme.getPaddingTop(anchorView.getContext()));
        } else {
            pann.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.lockedBar.setBackgroundColor(theme.getHeaderColor(anchorView.getContext()));
            binding.mainBar.setBackgroundColor(theme.getHeaderColor(anchorView.getContext()));
            binding.compactBar.setBackgroundColor(theme.getHeaderColor(anchorView.getContext()));
            binding.fillTriangle.setColor(theme.getHeaderColor(anchorView.getContext()));
        }
        binding.lockedBar.setStroke(theme.getTextColor(anchorView.getContext()));
        binding.incrementText.setTextColor(theme.getElevation(anchorView.getContext()));
        binding.decrementText.setTextColor(theme.getElevation(anchorView.getContext()));
        binding.primaryText.setTextColor(theme.getElevation(anchorView.getContext()));
        binding.highlightText.setTextColor(theme.getElevation(anchorView.getContext()));
        // In full-width mode the copy icon shows ic_highlight; otherwise the theme supplies the
        // drawable id.
        binding.copyIcon.setImageResource(isFullWidth ? R.drawable.ic_highlight : theme.getOverlayColor());
        binding.mainBar.setStroke(theme.getTextColor(anchorView.getContext()));
        binding.previousOuterDivider.setBackgroundColor(theme.getTextSize(anchorView.getContext()));
        binding.nextOuterDivider.setBackgroundColor(theme.getTextSize(anchorView.getContext()));
        binding.previousIcon.setColorFilter(theme.getElevation(anchorView.getContext()));
        binding.previousOuterIcon.setColorFilter(theme.getLineHeight(anchorView.getContext()));
        binding.nextIcon.setColorFilter(theme.getElevation(anchorView.getContext()));
        binding.nextOuterIcon.setColorFilter(theme.getLineHeight(anchorView.getContext()));
        binding.overlayIcon.setColorFilter(theme.getElevation(anchorView.getContext()));
        binding.primaryIcon.setColorFilter(theme.getElevation(anchorView.getContext()));
        binding.highlightIcon.setColorFilter(theme.getElevation(anchorView.getContext()));
        binding.compactBar.setStroke(theme.getTextColor(anchorView.getContext()));
        binding.infoText.setTextColor(theme.getElevation(anchorView.getContext()));
        binding.bookmarkText.setTextColor(theme.getElevation(anchorView.getContext()));
        binding.divider1.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.divider2.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.divider3.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.divider4.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.divider5.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.nextDivider.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        binding.previousDivider.setBackgroundColor(theme.getDividerColor(anchorView.getContext()));
        // colors[i] goes to circles[i], so the theme must return at most five colours; with fewer,
        // the remaining circles keep their default colour.
        if (!isFullWidth) {
            colors = theme.getGradientColors();
            for (int i = 0; i < colors.length; i++) {
                circles[i].setColor(colors[i]);
            }
        }
    }

}
