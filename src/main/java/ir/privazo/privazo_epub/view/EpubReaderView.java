/*
 * Builds the reader screen as a FrameLayout holding a shadow view, a container with a vertical
 * header/text/footer column, and two thin edge strips on top. The container also hosts round
 * highlight markers kept in a SparseArray by highlight id. applyStyle and applyTheme push text and
 * colour settings into the children. handleTap routes taps to the registered touch targets, which
 * turn pages or toggle the menu, and dispatchFlipStart/dispatchFlipMove pass drag positions to
 * each page flipper's animator. initViews runs from both constructors and creates every child the
 * other methods use; showHighlight reads the theme, so applyTheme must run before it.
 */
package ir.privazo.privazo_epub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderBackHandler;

import java.util.ArrayList;

import unnamed.Bridge;
import unnamed.ColorCircleClickListener;
import unnamed.DetectorTouchListener;
import unnamed.EdgeGestureListener;
import unnamed.EpubReaderController;
import unnamed.EpubReaderHolder;
import unnamed.EpubReaderView2;
import unnamed.FontLoader;
import unnamed.HeaderFooterView;
import unnamed.HighlightEntry;
import unnamed.NotePointerView;
import unnamed.LoadingController;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeResources;
import unnamed.ScrollDetector;
import unnamed.Styleables;
import unnamed.TouchListener;

public class EpubReaderView extends FrameLayout implements HeaderFooterView, ColorCircleClickListener.OnIdClickListener {
    /**
     * Highlight id to its marker entry; showHighlight and removeHighlight keep this map and the
     * container's children in step.
     */
    public final SparseArray<HighlightEntry> highlightViews = new SparseArray<>();
    /**
     * Raw list read as EpubReaderHolder by the flip dispatchers.
     */
    public ArrayList pageFlippers;
    /**
     * Raw list read as TouchListener by handleTap and onIdClick; each entry's controller decides
     * what a tap does.
     */
    public ArrayList touchTargets;
    public ArrayList unusedTargets;
    public EpubReaderView2 textView;
    public FrameLayout readerContainer;
    public View shadowView;
    public TextView headerView;
    public TextView footerView;
    public LinearLayout contentLayout;
    public View leftEdgeView;
    public View rightEdgeView;
    public ReaderThemeResources theme;
    /**
     * Width in pixels of each edge tap zone. It is static, so every reader view shares one value.
     */
    public static float edgeTapWidth = 100.0f;
    public float leftMargin;
    public float rightMargin;
    public boolean locked = false;
    public boolean paused = false;
    public boolean busy = false;
    /**
     * Set from the theme's getCornerRadius in applyTheme and only returned by
     * getPageSeparatorWidth.
     */
    public float pageSeparatorWidth = 0.0f;

    public final void initViews(Context context, AttributeSet attributeSet) {
        this.pageFlippers = new ArrayList();
        this.touchTargets = new ArrayList();
        this.unusedTargets = new ArrayList();
        // The text view is built with the edit-text style attribute and gets a back-reference to
        // this container at setContainer below.
        this.textView = new EpubReaderView2(context, null, R.attr.editTextStyle);
        // Text starts at the top of the page.
        this.textView.setGravity(Gravity.TOP);
        this.headerView = new TextView(context);
        this.footerView = new TextView(context);
        this.shadowView = new View(context);
        View view = new View(context);
        this.leftEdgeView = view;
        View view2 = new View(context);
        this.rightEdgeView = view2;
        // Edge strips are 2 px wide and fill the height. They start hidden (GONE).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(2, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.LEFT;
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(2, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.gravity = Gravity.RIGHT;
        view.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view.setLayoutParams(layoutParams);
        view2.setLayoutParams(layoutParams2);
        // Zero height with weight 1 lets the text take all the height left between the header and
        // footer.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        layoutParams3.weight = 1.0f;
        this.textView.setLayoutParams(layoutParams3);
        this.textView.setLineSpacing(0.0f, 1.0f);
        this.textView.setContainer(this);
        // With attributes, the header and footer are replaced by new TextViews themed from
        // attribute indices 1 and 0 (falling back to a fixed style), and the size, padding and
        // ellipsis of the else branch are not applied to them.
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.ReaderViewAttrs);
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, typedArrayObtainStyledAttributes.getResourceId(1, 2132018205));
            TextView textView = new TextView(contextThemeWrapper);
            this.headerView = textView;
            textView.setMaxLines(1);
            ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, typedArrayObtainStyledAttributes.getResourceId(0, 2132018205));
            TextView textView2 = new TextView(contextThemeWrapper2);
            this.footerView = textView2;
            textView2.setMaxLines(1);
            typedArrayObtainStyledAttributes.recycle();
        } else {
            // Header and footer are 80 px tall, centred, single line with
            // an end ellipsis, and have 30 px side padding.
            this.headerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 80));
            this.headerView.setBackgroundColor(0);
            this.headerView.setEllipsize(TextUtils.TruncateAt.END);
            this.headerView.setGravity(Gravity.CENTER);
            this.headerView.setMaxLines(1);
            this.headerView.setPadding(30, 0, 30, 0);
            this.footerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 80));
            this.footerView.setBackgroundColor(0);
            this.footerView.setEllipsize(TextUtils.TruncateAt.END);
            this.footerView.setGravity(Gravity.CENTER);
            this.footerView.setMaxLines(1);
            this.footerView.setPadding(30, 0, 30, 0);
        }
        this.shadowView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.headerView.setTypeface(FontLoader.getTypeface(context, "NazanintarEpub"));
        this.footerView.setTypeface(FontLoader.getTypeface(context, "NazanintarEpub"));
        // Header and footer each get their own gesture detector, marked 0 for the header and 1 for
        // the footer.
        this.headerView.setOnTouchListener(new DetectorTouchListener(new GestureDetector(context, new EdgeGestureListener(this, 0)), 0));
        this.footerView.setOnTouchListener(new DetectorTouchListener(new GestureDetector(context, new EdgeGestureListener(this, 1)), 1));
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The add order below stacks header, text and footer from top to bottom.
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.addView(this.headerView);
        this.contentLayout.addView(this.textView);
        this.contentLayout.addView(this.footerView);
        FrameLayout frameLayout = new FrameLayout(context);
        this.readerContainer = frameLayout;
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.readerContainer.addView(this.contentLayout);
        // Add order sets the drawing order: shadow at the bottom, then the content container, then
        // the two edge strips above it.
        addView(this.shadowView);
        addView(this.readerContainer);
        addView(this.leftEdgeView);
        addView(this.rightEdgeView);
    }

    /**
     * Horizontal padding uses one margin on both sides. The typeface is replaced only when a
     * custom font is enabled; otherwise the current one stays.
     */
    public final void applyStyle(Bridge bridge) {
        this.textView.setTextSize(bridge.fontSize);
        this.textView.setTextColor(bridge.textColor);
        this.textView.setBackgroundColor(bridge.backgroundColor);
        this.textView.setLineSpacing(bridge.lineSpacing, 1.0f);
        this.textView.setPadding(bridge.margin, bridge.paddingTop, bridge.margin, bridge.paddingBottom);
        if (bridge.customFontEnabled) {
            this.textView.setTypeface(FontLoader.getTypeface(getContext(), bridge.fontName));
        }
    }

    // Adds the side marker of a highlight, or updates it when one already exists for the id.
    public final void showHighlight(int id, Object tag, int color, int centerY, int size) {
        // An existing marker only gets new colours and a new tag; its position and size stay as
        // first placed.
        if (this.highlightViews.get(id) != null) {
            this.highlightViews.get(id).view.setStrokeColor(darkenColor(color));
            this.highlightViews.get(id).view.setColor(color);
            this.highlightViews.get(id).view.setTag(tag);
            return;
        }
        // The padding is a quarter of the size, and topMargin centres the marker on centerY: size
        // 40 and centerY 300 give padding 10 and top margin 280.
        int padding = size / 4;
        NotePointerView pointerView = new NotePointerView(getContext(), null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        pointerView.setPadding(padding, padding, padding, padding);
        layoutParams.topMargin = centerY - size / 2;
        // Needs a theme from applyTheme; the marker's background matches the header and content
        // background.
        pointerView.setBackgroundColor(this.theme.getTextSize(getContext()));
        float pointerWidth = getContext().getResources().getDimension(2131166671);
        float pointerHeight = getContext().getResources().getDimension(2131166670);
        pointerView.tailWidth = pointerWidth;
        pointerView.tailLength = pointerHeight;
        pointerView.label = null;
        pointerView.invalidate();
        pointerView.setStrokeColor(darkenColor(color));
        pointerView.setColor(color);
        pointerView.setRadius(getContext().getResources().getDimension(2131166675));
        pointerView.setBorderWidth(getContext().getResources().getDimension(2131166669));
        // The tail is switched on only if it is off, to avoid an extra invalidate.
        if (!pointerView.tailVisible) {
            pointerView.tailVisible = true;
            pointerView.invalidate();
        }
        pointerView.setLayoutParams(layoutParams);
        pointerView.setTag(tag);
        // The click listener carries this view and the highlight id, so a tap can be traced back
        // to the highlight.
        pointerView.setOnClickListener(new ColorCircleClickListener(this, id, 4));
        this.readerContainer.addView(pointerView);
        HighlightEntry entry = new HighlightEntry();
        entry.color = color;
        entry.view = pointerView;
        // The entry is stored only after the view has joined the container, so removeHighlight
        // finds a view it can remove.
        this.highlightViews.append(id, entry);
    }

    /**
     * Calls isReady on each flipper's reader and caches the result in loadingFlag, which
     * dispatchFlipMove checks before handling moves. A reader that is mid-animation is marked
     * resetPending so later moves are ignored. Otherwise the drag origin is recorded and the drag
     * is not yet started.
     */
    public final void dispatchFlipStart(float position) {
        for (EpubReaderHolder holder : (ArrayList<EpubReaderHolder>) this.pageFlippers) {
            EpubReaderBackHandler reader = holder.reader;
            if (reader.loadingFlag = reader.isReady()) {
                LoadingController animator = reader.loadingController;
                if (animator.animating) {
                    animator.resetPending = true;
                    continue;
                }
                animator.startPosition = position;
                animator.dragging = false;
            }
        }
    }

    /**
     * The first move that differs from the start fixes the direction: forward when position is
     * greater. showNext equals forward when reversed, else its opposite. For example, not
     * reversed, start 100 and position 130 give forward, showNext false and prepare(false).
     */
    public final void dispatchFlipMove(float position) {
        for (EpubReaderHolder holder : (ArrayList<EpubReaderHolder>) this.pageFlippers) {
            EpubReaderController controller = holder.reader;
            if (controller.loadingFlag) {
                LoadingController animator = controller.loadingController;
                if (!animator.animating && !animator.resetPending) {
                    boolean dragging = animator.dragging;
                    boolean showNext = true;
                    boolean reversed = animator.reversed;
                    if (!dragging) {
                        float start = animator.startPosition;
                        if (position == start) {
                            continue;
                        }
                        animator.dragging = true;
                        boolean forward;
                        if (position > start) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                        animator.movingForward = forward;
                        if (reversed) {
                            showNext = forward;
                        } else if (forward) {
                            showNext = false;
                        }
                        animator.showNext = showNext;
                        animator.prepare(showNext);
                        continue;
                    }
                    boolean movingForward = animator.movingForward;
                    // Crossing back over the start flips the direction and prepares the other
                    // neighbour page with the same rule as the first move: backward uses
                    // !reversed, forward uses reversed.
                    if (movingForward && position < animator.startPosition) {
                        animator.movingForward = false;
                        animator.prepare(animator.showNext = !reversed);
                    } else if (!movingForward && position > animator.startPosition) {
                        animator.movingForward = true;
                        animator.showNext = reversed;
                        animator.prepare(reversed);
                    }
                    // Pages follow the finger only while tracking, not animating and not locked.
                    if (animator.tracking && !animator.animating) {
                        boolean forwardNow = animator.movingForward;
                        if (animator.locked) {
                            continue;
                        }
                        float distance = Math.abs(position - animator.startPosition);
                        float flipDistance = animator.flipDistance;
                        // Past the flip distance, the current page is pinned at plus or minus
                        // flipDistance, the next page sits at 0, and the excess goes to
                        // primaryView. With flipDistance 300 and start 100, position 450 gives
                        // delta 350 and overshoot 50, and position -250 gives overshoot -50.
                        if (distance >= flipDistance) {
                            float delta = position - animator.startPosition;
                            float overshoot;
                            if (forwardNow) {
                                overshoot = delta - flipDistance;
                            } else {
                                overshoot = delta + flipDistance;
                            }
                            // applyOffset runs only when the overshoot value changes.
                            if (animator.overshoot != overshoot) {
                                animator.overshoot = overshoot;
                                LoadingController.applyOffset(animator.listener.handler.primaryView, overshoot);
                            }
                            animator.setNextPageOffset(0.0f);
                            animator.setCurrentPageOffset(forwardNow ? animator.flipDistance : -animator.flipDistance);
                            continue;
                        }
                        // Within range, the current page moves by delta and the next page trails
                        // it: with flipDistance 300, delta 120 forward puts the next page at -180,
                        // and delta -120 backward puts it at 180.
                        float delta = position - animator.startPosition;
                        animator.setCurrentPageOffset(delta);
                        animator.setNextPageOffset(forwardNow ? -(animator.flipDistance - delta) : animator.flipDistance - Math.abs(delta));
                        // Coming back inside range clears any overshoot left on primaryView.
                        if (animator.overshoot != 0.0f) {
                            animator.overshoot = 0.0f;
                            LoadingController.applyOffset(animator.listener.handler.primaryView, 0.0f);
                        }
                    }
                }
            }
        }
    }

    public final void setHeaderFooterFont(String fontName) {
        this.headerView.setTypeface(FontLoader.getTypeface(getContext(), fontName));
        this.footerView.setTypeface(FontLoader.getTypeface(getContext(), fontName));
    }

    public final void applyTheme(ReaderThemeResources readerThemeResources) {
        // The theme is stored first because every call below reads this.theme. The header text
        // uses getStrokeColor and the footer text uses getLineHeight, and both edge strips share
        // the stroke colour.
        this.theme = readerThemeResources;
        this.shadowView.setBackgroundDrawable(readerThemeResources.getPrimaryIcon(getContext()));
        this.headerView.setBackgroundColor(this.theme.getTextSize(getContext()));
        this.headerView.setTextColor(this.theme.getStrokeColor(getContext()));
        this.footerView.setBackgroundColor(this.theme.getTextSize(getContext()));
        this.footerView.setTextColor(this.theme.getLineHeight(getContext()));
        this.pageSeparatorWidth = this.theme.getCornerRadius(getContext());
        this.contentLayout.setBackgroundColor(this.theme.getTextSize(getContext()));
        this.rightEdgeView.setBackgroundColor(this.theme.getStrokeColor(getContext()));
        this.leftEdgeView.setBackgroundColor(this.theme.getStrokeColor(getContext()));
    }

    /**
     * Keeps alpha and scales red, green and blue by 0.9 with rounding, so a channel of 200 becomes
     * 180 and 255 becomes 230.
     */
    public static int darkenColor(int i) {
        int alpha = Color.alpha(i);
        return Color.argb(alpha, Math.min(Math.round(Color.red(i) * 0.9f), 255), Math.min(Math.round(Color.green(i) * 0.9f), 255), Math.min(Math.round(Color.blue(i) * 0.9f), 255));
    }

    public EpubReaderView2 getEpubReaderView() {
        return this.textView;
    }

    public String getFooter() {
        return this.footerView.getText().toString();
    }

    /**
     * View.getHeight is 0 until the footer has been laid out, and the same holds for
     * getHeaderHeight.
     */
    public int getFooterHeight() {
        return this.footerView.getHeight();
    }

    public String getHeader() {
        return this.headerView.getText().toString();
    }

    public int getHeaderHeight() {
        return this.headerView.getHeight();
    }

    public float getPageSeparatorWidth() {
        return this.pageSeparatorWidth;
    }

    public View getReaderView() {
        return this.readerContainer;
    }

    public View getShadowView() {
        return this.shadowView;
    }

    // Taps near the left or right edge turn the page; taps in the middle toggle the menu.
    public final void handleTap(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        motionEvent.getY();
        // Left zone: horizontal controllers move forward and others move backward. When the move
        // returns false, the selection is reset through the controller's callback.
        if (x <= edgeTapWidth) {
            for (TouchListener listener : (ArrayList<TouchListener>) this.touchTargets) {
                EpubReaderController controller = listener.controller;
                if (controller.horizontal) {
                    if (!controller.moveForward()) {
                        ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
                    }
                    continue;
                }
                if (!controller.moveBackward()) {
                    ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
                }
            }
        } else if (x >= getWidth() - edgeTapWidth) {
            for (TouchListener listener : (ArrayList<TouchListener>) this.touchTargets) {
                EpubReaderController controller = listener.controller;
                if (controller.horizontal) {
                    if (!controller.moveBackward()) {
                        ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
                    }
                    continue;
                }
                if (!controller.moveForward()) {
                    ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
                }
            }
        } else {
            // Middle tap, checked for each target in order: page clicks blocked, a scroll that has
            // just stopped, a visible note dialog, then a showing highlight menu, which only hides
            // the selection. If none applies, the selection is hidden and the menu toggled.
            for (TouchListener listener : (ArrayList<TouchListener>) this.touchTargets) {
                EpubReaderActivity activity = listener.controller.activity;
                if (EpubReaderActivity.isBlockPageClick(activity)) {
                    continue;
                }
                // The scroll flag is static and is cleared here, so with several targets only the
                // first one skips the tap.
                if (ScrollDetector.lastScrollStopMs) {
                    ScrollDetector.lastScrollStopMs = false;
                    continue;
                }
                if (EpubReaderActivity.getNoteDialog(activity) != null && EpubReaderActivity.getNoteDialog(activity).isVisible()) {
                    continue;
                }
                if (EpubReaderActivity.accessHighlightMenu(activity) != null && EpubReaderActivity.accessHighlightMenu(activity).popup.isShowing()) {
                    EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
                    continue;
                }
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
                EpubReaderActivity.invokeToggleMenuVisible(activity);
            }
        }
    }

    /**
     * An unknown id does nothing; otherwise the marker view and its map entry are removed
     * together.
     */
    public final void removeHighlight(int i) {
        if (this.highlightViews.get(i) != null) {
            this.readerContainer.removeView(this.highlightViews.get(i).view);
            this.highlightViews.delete(i);
        }
    }

    /**
     * Unlike setHeaderFooterFont, this also sets the body text typeface.
     */
    public void setFontTypeface(Typeface typeface) {
        this.headerView.setTypeface(typeface);
        this.footerView.setTypeface(typeface);
        this.textView.setTypeface(typeface);
    }

    @Override // ir.privazo.privazo_epub.view.HeaderFooterView
    public void setFooter(String str) {
        this.footerView.setText(str);
    }

    @Override // ir.privazo.privazo_epub.view.HeaderFooterView
    public void setHeader(String str) {
        this.headerView.setText(str);
    }

    /**
     * Both constructors build the children through initViews before anything else can use them.
     */
    public EpubReaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    public EpubReaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context, attributeSet);
    }

    /**
     * A highlight marker (its view was given the highlight's id) was tapped: the reader shows that
     * highlight's note.
     */
    @Override
    public void onIdClick(View view, int id) {
        // Every registered touch target's activity receives the same id.
        for (TouchListener listener : (java.util.ArrayList<TouchListener>) this.touchTargets) {
            listener.controller.activity.onHighlightMarkerClicked(id);
        }
    }
}
