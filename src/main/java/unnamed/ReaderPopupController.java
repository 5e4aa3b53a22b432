/*
 * Builds a PopupWindow holding a highlight menu and positions it over a PDF layout view. The
 * constructor inflates the layout, wires click listeners, applies theme colors and calls
 * updateLayout. updateLayout picks fixed, compact floating or full floating mode and sets
 * popupWidth, minX and rightInset. show stores an anchor point, places the window with computeX
 * and computeY, then shifts the pointer by computeLeftMargin so it lines up with the anchor.
 * Changes to leftEnabled, rightEnabled or settings have no effect until updateLayout runs again.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import ir.privazo.privazo_epub.view.Circle;

/**
 * Controller for the popup window shown over the pdf layout view.
 */
public final class ReaderPopupController {

    public final PdfHighlightMenuBinding binding; //xml popup layout
    public final PopupWindow popup; //window that shows the popup layout
    /**
     * Anchor for showAtLocation and source of the context, resources and width used in all
     * position math.
     */
    public final MyPDFLayoutView hostView;
    public final PdfHighlightMenuListener callback;
    /**
     * When true, the circles are hidden and never stored, so circles keeps only nulls;
     * updateLayout's compact branch never touches it.
     */
    public final boolean compact;
    /**
     * Index 0 holds colorCircle1 through index 4 colorCircle5; circles[i] is painted with
     * colors[i], and updateLayout restyles the last one's background.
     */
    public final Circle[] circles = new Circle[5];
    /**
     * Both start true; only the non-compact floating layout reads them, to choose which arrows
     * show and which insets widen the popup.
     */
    public boolean leftEnabled;
    public boolean rightEnabled;
    /**
     * Set only in non-compact mode; each entry is painted onto the circle with the same index, so
     * at most five colors fit.
     */
    public int[] colors;
    public int selectedIndex = 0;

    /**
     * Last point passed to show; computeX centres the popup on anchorX and computeY lifts it above
     * anchorY.
     */
    public int anchorX;
    public int anchorY;
    public final int minWidth;
    /**
     * Set by updateLayout, handed to the PopupWindow and read by computeX and computeLeftMargin.
     */
    public int popupWidth;
    public final boolean isFixed;
    public final Bridge settings;
    /**
     * The listeners share one class and are told apart by the integer; all five circles share
     * index 0, and both close views share index 3.
     */
    public final PopupClickListener circleClickListener = new PopupClickListener(this, 0);
    public final PopupClickListener previousClickListener = new PopupClickListener(this, 1);
    public final PopupClickListener nextClickListener = new PopupClickListener(this, 2);
    public final PopupClickListener closeClickListener = new PopupClickListener(this, 3);
    /**
     * Smallest left edge computeX aims for; 0 when updateLayout has moved the left inset into the
     * floating menu's margin.
     */
    public int minX;
    /**
     * Space computeX keeps free at the host's right edge; 0 when the right inset sits inside the
     * floating menu's margin.
     */
    public int rightInset;

    public ReaderPopupController(MyPDFLayoutView layoutView, PdfReaderTheme theme, final Bridge settings, int minWidth, PdfHighlightMenuListener callback, boolean isFixed, boolean compact) {
        PopupClickListener rightArrowListener = new PopupClickListener(this, 4);
        PopupClickListener leftArrowListener = new PopupClickListener(this, 5);
        binding = PdfHighlightMenuBinding.inflate(LayoutInflater.from(layoutView.getContext()), null, false);
        hostView = layoutView;
        this.callback = callback;
        this.minWidth = minWidth;
        popup = new PopupWindow(binding.getRoot());
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.compact = compact;
        binding.rightArrow.setOnClickListener(rightArrowListener);
        binding.leftArrow.setOnClickListener(leftArrowListener);
        this.settings = settings;
        this.isFixed = isFixed;
        leftEnabled = true;
        rightEnabled = true;
        Circle circle = binding.colorCircle5;
        Circle circle2 = binding.colorCircle4;
        Circle circle3 = binding.colorCircle3;
        Circle circle4 = binding.colorCircle2;
        Circle circle5 = binding.colorCircle1;
        if (compact) {
            circle5.setVisibility(View.GONE);
            circle4.setVisibility(View.GONE);
            circle3.setVisibility(View.GONE);
            circle2.setVisibility(View.GONE);
            circle.setVisibility(View.GONE);
        } else {
            // Stored in ascending order, colorCircle1 first, the reverse of the local names.
            circles[0] = circle5;
            circles[1] = circle4;
            circles[2] = circle3;
            circles[3] = circle2;
            circles[4] = circle;
            for (int i = 0; i < 5; i++)
                circles[i].setOnClickListener(circleClickListener);
        }
        binding.previousButton.setOnClickListener(previousClickListener);
        // The action and secondary buttons call the callback directly rather than through a
        // PopupClickListener.
        binding.actionButton.setOnClickListener(v -> callback.onNote()); // CallbackClickListener here is another class (a book cell's purchase buttons)
        binding.nextButton.setOnClickListener(nextClickListener);
        binding.closeLabel.setOnClickListener(closeClickListener);
        binding.closeButton.setOnClickListener(closeClickListener);
        binding.pointerStroke.setColor(theme.getStrokeColor(hostView.getContext()));
        binding.pointerFill.setColor(theme.getBackgroundColor(hostView.getContext()));
        binding.secondaryActionButton.setOnClickListener(v -> callback.removeHighlight());
        // Runs before the colors and floatingMenu width below are applied; the non-compact branch
        // needs circles already filled because it restyles circles[4].
        updateLayout();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.floatingMenu.getLayoutParams();
        int backColor = theme.getBackgroundColor(hostView.getContext());
        if (compact)
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        else
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.fixedMenu.setBackgroundColor(backColor);
        binding.floatingMenu.setBackgroundColor(backColor);
        binding.pointerFill.setColor(backColor);
        binding.fixedMenu.setStroke(theme.getStrokeColor(hostView.getContext()));
        int iconColor = theme.getIconColor(hostView.getContext());
        binding.closeLabel.setTextColor(iconColor);
        if (compact)
            binding.nextButton.setImageResource(2131231541);
        else
            binding.nextButton.setImageResource(theme.getArrowIcon());
        binding.floatingMenu.setStroke(theme.getStrokeColor(hostView.getContext()));
        iconColor = theme.getIconColor(hostView.getContext());
        binding.rightArrow.setColorFilter(iconColor);
        iconColor = theme.getIconColor(hostView.getContext());
        binding.leftArrow.setColorFilter(iconColor);
        iconColor = theme.getIconColor(hostView.getContext());
        binding.actionButton.setColorFilter(iconColor);
        iconColor = theme.getIconColor(hostView.getContext());
        binding.previousButton.setColorFilter(iconColor);
        iconColor = theme.getIconColor(hostView.getContext());
        binding.closeButton.setColorFilter(iconColor);
        int innerDividerColor = theme.getDividerColor(hostView.getContext());
        binding.divider.setBackgroundColor(innerDividerColor);
        innerDividerColor = theme.getDividerColor(hostView.getContext());
        binding.leftArrowDivider.setBackgroundColor(innerDividerColor);
        innerDividerColor = theme.getDividerColor(hostView.getContext());
        binding.rightArrowDivider.setBackgroundColor(innerDividerColor);

        // Each theme highlight color goes to the circle with the same index.
        if (!compact) {
            colors = theme.getHighlightColors();
            for (int i = 0; i < colors.length; i++)
                circles[i].setColor(colors[i]);
        }
    }

    public final void show(int x, int y) {
        anchorX = x;
        anchorY = y;
        // Already showing: update moves and resizes in place, and a height of MATCH_PARENT (-1)
        // tells update to keep the current height.
        if (popup.isShowing())
            popup.update(computeX(), computeY(), popupWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        else
            popup.showAtLocation(hostView, Gravity.NO_GRAVITY, computeX(), computeY());
        ((FrameLayout.LayoutParams) binding.pointerContainer.getLayoutParams()).leftMargin = computeLeftMargin();
        binding.pointerContainer.requestLayout();
    }

    public final int computeX() {
        // Example: anchorX 500, popupWidth 400, minX 16 gives 300; with host width 1080 and
        // rightInset 16, 700 fits under 1064 and is kept. With anchorX 1000 the start is 800, 1200
        // overflows, and the edge becomes 1064 - 400 = 664.
        int finalLeft = Math.max(anchorX - popupWidth / 2, minX);
        // The right clamp runs last, so a popup wider than the space between the insets can start
        // below minX, even at a negative x.
        if (finalLeft + popupWidth > hostView.getWidth() - rightInset)
            finalLeft = hostView.getWidth() - rightInset - popupWidth;
        return finalLeft;
    }

    public final int computeLeftMargin() {
        // anchorX minus half of dimension 2131166846 minus the popup's left edge, kept between
        // dimension 2131166767 and popupWidth minus both dimensions. If those dimensions were 20
        // and 8, with anchorX 500, left 300 and popupWidth 400: 500 - 10 - 300 = 190, inside
        // 8..372, so it stays.
        int finalLeftMargin = (int) Math.max((int) (anchorX - hostView.getResources().getDimension(2131166846) / 2 - computeX()), hostView.getResources().getDimension(2131166767));
        finalLeftMargin = (int) Math.min(finalLeftMargin, popupWidth - hostView.getResources().getDimension(2131166767) - hostView.getResources().getDimension(2131166846));
        // A minX of 0 means the left settings inset lies inside the popup, so the pointer is also
        // kept past settings.leftInset.
        if (minX == 0) {
            finalLeftMargin = (int) Math.max(finalLeftMargin, settings.leftInset + hostView.getResources().getDimension(2131166767));
        }
        // Likewise, a rightInset of 0 puts the right settings inset inside the popup, so it is
        // taken off the upper bound.
        if (rightInset == 0) {
            finalLeftMargin = (int) Math.min(finalLeftMargin, popupWidth - hostView.getResources().getDimension(2131166767) - hostView.getResources().getDimension(2131166846) - settings.rightInset);
        }
        return finalLeftMargin;
    }

    public final int computeY() {
        // Subtracts two dimensions from anchorY so the popup sits above the anchor; dimension
        // 2131166334 is also the unit of the width threshold in updateLayout.
        return (int) (anchorY - hostView.getResources().getDimension(2131166334) - hostView.getResources().getDimension(2131166845));
    }

    public final void updateLayout() {
        // Fixed mode: min(availableWidth, maxWidth) raised to minWidth, so minWidth can exceed the
        // available space; insets come straight from settings.
        if (isFixed) {
            binding.fixedMenu.setVisibility(View.VISIBLE);
            binding.floatingMenu.setVisibility(View.GONE);
            popupWidth = Math.min((int) (settings.availableWidth), (int) settings.maxWidth);
            popupWidth = Math.max(popupWidth, minWidth);
            minX = settings.leftInset;
            rightInset = settings.rightInset;
        } else {
            // Compact floating mode hides both arrows and dividers whatever leftEnabled and
            // rightEnabled hold.
            if (compact) {
                binding.fixedMenu.setVisibility(View.GONE);
                binding.floatingMenu.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.floatingMenu.getLayoutParams();
                binding.rightArrow.setVisibility(View.GONE);
                binding.rightArrowDivider.setVisibility(View.GONE);
                binding.leftArrow.setVisibility(View.GONE);
                binding.leftArrowDivider.setVisibility(View.GONE);
                // Below ten times dimension 2131166334 the popup takes the whole available width,
                // not capped by maxWidth.
                if (settings.availableWidth < hostView.getContext().getResources().getDimension(2131166334) * 10) {
                    binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231124));
                    popupWidth = (int) settings.availableWidth;
                    popupWidth = Math.max(popupWidth, minWidth);
                    lp.setMargins(0, 0, 0, (int) hostView.getResources().getDimension(2131166845));
                    minX = settings.leftInset;
                    rightInset = settings.rightInset;
                } else {
                    popupWidth = Math.min((int) (settings.availableWidth), (int) settings.maxWidth);
                    popupWidth = Math.max(popupWidth, minWidth);
                    binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231124));
                    // Here availableWidth has the last word: available 300, max 500 and minWidth
                    // 350 give 300, then 350, then 300 again.
                    popupWidth = Math.min((int) settings.availableWidth, popupWidth);
                    lp.setMargins(0, 0, 0, (int) hostView.getResources().getDimension(2131166845));
                    minX = settings.leftInset;
                    rightInset = settings.rightInset;
                }
            } else {
                binding.fixedMenu.setVisibility(View.GONE);
                binding.floatingMenu.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.floatingMenu.getLayoutParams();
                binding.rightArrow.setVisibility(View.GONE);
                binding.rightArrowDivider.setVisibility(View.GONE);
                binding.leftArrow.setVisibility(View.GONE);
                binding.leftArrowDivider.setVisibility(View.GONE);
                // Narrow non-compact case: arrows stay hidden, the popup spans the available
                // width, and each enabled side adds its settings inset to both the width and the
                // floating menu's margin.
                if (settings.availableWidth < hostView.getContext().getResources().getDimension(2131166334) * 10) {
                    binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231124));
                    circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231125));
                    popupWidth = (int) settings.availableWidth;
                    popupWidth = Math.max(popupWidth, minWidth);
                    if (rightEnabled && leftEnabled) {
                        lp.setMargins(
                                settings.leftInset,
                                0,
                                settings.rightInset,
                                (int) hostView.getResources().getDimension(2131166845)
                        );
                        // Example: available 1000 with insets 24 and 24 gives 1048, and minX and
                        // rightInset both become 0, so computeLeftMargin keeps the pointer clear
                        // of the insets.
                        popupWidth += settings.leftInset + settings.rightInset;
                        minX = 0;
                        rightInset = 0;
                    } else if (leftEnabled) {
                        lp.setMargins(
                                settings.leftInset,
                                0,
                                0,
                                (int) hostView.getResources().getDimension(2131166845)
                        );
                        popupWidth += settings.leftInset;
                        minX = 0;
                        rightInset = settings.rightInset;
                    } else if (rightEnabled) {
                        lp.setMargins(
                                0,
                                0,
                                settings.rightInset,
                                (int) hostView.getResources().getDimension(2131166845)
                        );
                        popupWidth += settings.rightInset;
                        minX = settings.leftInset;
                        rightInset = 0;
                    } else {
                        lp.setMargins(0, 0, 0, (int) hostView.getResources().getDimension(2131166845));
                        minX = settings.leftInset;
                        rightInset = settings.rightInset;
                    }
                } else {
                    // Wide case: each enabled side adds its inset and shows an arrow; leftEnabled
                    // alone shows the right arrow and rightEnabled alone the left one. The action
                    // button and last circle get backgrounds that match the choice.
                    popupWidth = Math.min((int) (settings.availableWidth), (int) settings.maxWidth);
                    popupWidth = Math.max(popupWidth, minWidth);
                    if (rightEnabled && leftEnabled) {
                        binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231123));
                        circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231123));
                        binding.rightArrow.setVisibility(View.VISIBLE);
                        binding.rightArrowDivider.setVisibility(View.VISIBLE);
                        binding.leftArrowDivider.setVisibility(View.VISIBLE);
                        binding.leftArrow.setVisibility(View.VISIBLE);
                        popupWidth = settings.leftInset + settings.rightInset + popupWidth;
                    } else if (leftEnabled) {
                        binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231123));
                        circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231125));
                        binding.rightArrow.setVisibility(View.VISIBLE);
                        binding.rightArrowDivider.setVisibility(View.VISIBLE);
                        popupWidth += settings.leftInset;
                    } else if (rightEnabled) {
                        binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231124));
                        circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231123));
                        binding.leftArrow.setVisibility(View.VISIBLE);
                        binding.leftArrowDivider.setVisibility(View.VISIBLE);
                        popupWidth += settings.rightInset;
                    } else {
                        binding.actionButton.setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231124));
                        circles[circles.length - 1].setBackgroundDrawable(ContextCompat.getDrawable(hostView.getContext(), 2131231125));
                    }
                    // Growth from the insets is lost once the width reaches availableWidth:
                    // available 620, max 600 and insets of 24 give 600, then 648, then 620.
                    popupWidth = (int) Math.min(settings.availableWidth, popupWidth);
                    lp.setMargins(0, 0, 0, (int) hostView.getResources().getDimension(2131166845));
                    // Unlike the narrow case, the settings insets always stay in minX and
                    // rightInset here, since the margin holds none of them.
                    minX = settings.leftInset;
                    rightInset = settings.rightInset;
                }
            }
        }
        // On a showing popup, PopupWindow applies a new width only on the next show or update,
        // which show supplies.
        popup.setWidth(popupWidth);
    }
}
