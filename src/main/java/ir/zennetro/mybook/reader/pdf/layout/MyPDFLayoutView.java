/*
 * Layers reader-specific touch, scroll and zoom handling over the base PDF view. A double tap
 * finds the text block under the finger, zooms to fit it and arms doubleTapPage, so a later double
 * tap on that page zooms back out. The arm is dropped after a wide horizontal swipe. Locked mode
 * stores savedScrollX and restores it after drags, page jumps and scroll animation. Viewport moves
 * notify the reader controller and repost the highlight-note pointer task, and each draw refreshes
 * the selection handles through PdfMenuCallbacks.
 */
package ir.zennetro.mybook.reader.pdf.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import com.radaee.reader.PDFLayoutView;
import com.radaee.view.PDFLayout;

import ir.privazo.repository.model.InkReaderStorage;

import unnamed.AppUtils3;
import unnamed.GestureListener;
import unnamed.PdfMenuCallbacks;
import unnamed.PdfPointerOverlayHelper;
import unnamed.PdfReaderController;
import unnamed.SelectionHandleView;
import unnamed.TextRunBounds;
import unnamed.TextSelection;
import unnamed.ZoomStepRunnable;

/**
 * Extends {@link PDFLayoutView} with reader behavior: scroll lock, pinch guards,
 * double-tap zoom, selection handles, and saved horizontal scroll when locked.
 */
public class MyPDFLayoutView extends PDFLayoutView {

    public PdfReaderController readerContainer = null;
    public PdfPointerOverlayHelper highlightNotePointers;
    public final Context context;
    public final PdfMenuCallbacks selectionHelper;
    /**
     * Page of the last text-block zoom, or -1 when none is armed; onDoubleTap compares a new tap's
     * page against it to choose between zooming in and zooming back out.
     */
    public int doubleTapPage = -1;
    /**
     * X of the last ACTION_DOWN while a double-tap zoom is armed, with -1 meaning no DOWN has been
     * recorded yet.
     */
    public float lastTouchX = -1.0F;
    public final DecelerateInterpolator zoomInterpolator = new DecelerateInterpolator(2f);
    public float zoomStartScale = 0f;
    public float zoomTargetScale = 0f;
    public long zoomDelay = 0;
    /**
     * Set when a zoom starts so the ACTION_UP that ends the same double tap is swallowed instead
     * of being measured as a swipe.
     */
    public boolean ignoreNextUp = false;
    public boolean userScrollLockEnabled;
    /**
     * Horizontal offset held fixed while the scroll lock is on; refreshed on enabling, on each
     * single-finger DOWN and by saveScrollX.
     */
    public int savedScrollX;
    public boolean zoomPending = false;
    public PDFLayout.PDFPos zoomTargetPos;
    public float zoomFocusX;
    public float zoomFocusY;
    public float zoomPendingValue = 0f;
    /**
     * Reused for every tap, so the object returned by getLastSingleTapPagePos changes in place on
     * the next recorded tap.
     */
    public final PDFLayout.PDFPos lastSingleTapPos = new PDFLayout.PDFPos();
    public boolean hasSingleTapPos = false;
    public boolean scrollDragging;
    public float touchStartY;
    public int scrollYAtTouch;
    /**
     * True once a second finger has landed under the scroll lock; cleared on pointer-up, up,
     * cancel or when the lock is switched off.
     */
    public boolean multiTouchActive;
    public final ZoomStepRunnable zoomRunnable;
    public InkReaderStorage inkReaderStorage;

    public MyPDFLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.zoomRunnable = new ZoomStepRunnable(this);
        this.context = context;
        // Assigning m_gesture after super() makes this listener the detector that onTouchNone
        // feeds.
        this.m_gesture = new GestureDetector(context, new GestureListener(this, context));
        this.selectionHelper = new PdfMenuCallbacks(this);
    }

    /**
     * A tap outside any page, or before a layout exists, clears hasSingleTapPos so
     * getLastSingleTapPagePos returns null instead of an older position.
     */
    public static void recordSingleTapPos(MyPDFLayoutView view, MotionEvent event) {
        PDFLayout layout = view.m_layout;
        if (layout == null) {
            view.hasSingleTapPos = false;
            return;
        }
        PDFLayout.PDFPos pos = layout.vGetPos((int) event.getX(), (int) event.getY());
        if (pos == null) {
            view.hasSingleTapPos = false;
            return;
        }
        PDFLayout.PDFPos lastSingleTapPos = view.lastSingleTapPos;
        lastSingleTapPos.pageno = pos.pageno;
        lastSingleTapPos.x = pos.x;
        lastSingleTapPos.y = pos.y;
        view.hasSingleTapPos = true;
    }

    /**
     * These static helpers each return one base-class field (m_layout, m_pageno or m_status) of
     * the given view, or set m_status to 0 or m_zooming to true; several return the same field
     * under different names.
     */
    public static PDFLayout layoutOf(MyPDFLayoutView view) {
        return view.m_layout;
    }

    public static PDFLayout currentLayout(MyPDFLayoutView view) {
        return view.m_layout;
    }

    public static void resetStatus(MyPDFLayoutView view) {
        view.m_status = 0;
    }

    public static void markZooming(MyPDFLayoutView view) {
        view.m_zooming = true;
    }

    public static PDFLayout activeLayout(MyPDFLayoutView view) {
        return view.m_layout;
    }

    public static int pageNoOf(MyPDFLayoutView view) {
        return view.m_pageno;
    }

    public static int currentPageNo(MyPDFLayoutView view) {
        return view.m_pageno;
    }

    public static PDFLayout viewLayout(MyPDFLayoutView view) {
        return view.m_layout;
    }

    public static int statusOf(MyPDFLayoutView view) {
        return view.m_status;
    }

    public static PDFLayout pdfLayout(MyPDFLayoutView view) {
        return view.m_layout;
    }

    /** Opens the document with the given page direction and keeps the controller for callbacks. */
    public final void openDocument(Document doc, boolean rtl, PdfReaderController sequentialReader, PdfReaderController activityReader) {
        // Two controllers are taken: activityReader is kept for the activity callbacks used
        // throughout this view, while sequentialReader is the one handed to the base PDFOpen.
        this.readerContainer = activityReader;
        // Both direction flags are global, so they affect every view sharing the library, and they
        // are set before PDFOpen lays out pages.
        Global.rtol = rtl;
        Global.selRTOL = rtl;
        super.PDFOpen(doc, sequentialReader);
    }

    @Override
    public final void PDFFindEnd() {
        this.m_layout.vFindEnd();
    }

    public void setPdfHighlightNotePointers(@Nullable PdfPointerOverlayHelper helper) {
        this.highlightNotePointers = helper;
    }

    public void setInkReaderStorage(InkReaderStorage inkReaderStorage) {
        this.inkReaderStorage = inkReaderStorage;
    }

    public final void refreshHighlightNotes() {
        PdfPointerOverlayHelper helper = this.highlightNotePointers;
        // Posting only when pointerVisible is false, and setting it before posting, means the
        // frequent calls from onDraw and computeScroll queue hideRunnable once until something
        // clears the flag.
        if (helper != null
                && helper.overlay.getChildCount() > 0
                && !helper.pointerVisible) {
            helper.pointerVisible = true;
            Runnable layoutPass = helper.hideRunnable;
            helper.overlay.post(layoutPass);
        }
    }

    @Override
    public final void PDFGotoPage(int pageIndex) {
        if (this.m_layout == null) {
            return;
        }
        // Falls back to the base jump when the lock is off or the layout has no size yet;
        // otherwise the page changes while X stays at savedScrollX.
        if (!this.userScrollLockEnabled || this.m_layout.vGetHeight() <= 0 || this.m_layout.vGetWidth() <= 0) {
            super.PDFGotoPage(pageIndex);
            return;
        }
        this.m_layout.vGotoPageKeepX(pageIndex, this.savedScrollX);
        invalidate();
    }

    /**
     * Returning false hides the library's own selection markers; PdfMenuCallbacks draws the
     * handles instead, refreshed from onDraw and computeScroll.
     */
    @Override
    public final boolean shouldDrawBuiltInSelIcons() {
        return false;
    }

    @Override
    public final void onBeforeTextSelectionStart(float x, float y) {
        if (this.readerContainer != null) {
            this.readerContainer.activity.onBeforePdfTextSelectionStart();
        }
    }

    @Override
    public final boolean isTextSelectionEnabled() {
        return this.readerContainer != null && this.readerContainer.activity.pdfAnnotationsEnabled();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.m_layout == null) {
            return false;
        }
        // Only while a double-tap zoom is armed does DOWN record an X, and UP or MOVE compare
        // against it to disarm.
        if (this.doubleTapPage != -1) {
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    if (action == MotionEvent.ACTION_MOVE) {
                        // While a double-tap zoom is armed, a horizontal travel of more than 85dp
                        // from the DOWN point disarms it, so the next double tap is handled as a
                        // fresh zoom-in rather than a zoom-out.
                        if (!this.ignoreNextUp && this.lastTouchX != -1.0f && Math.abs(motionEvent.getX() - this.lastTouchX) > AppUtils3.dpToPx(85.0f, this.context)) {
                            this.doubleTapPage = -1;
                            this.lastTouchX = -1.0f;
                        }
                    }
                } else if (this.ignoreNextUp) {
                    this.ignoreNextUp = false;
                } else if (this.lastTouchX != -1.0f && Math.abs(motionEvent.getX() - this.lastTouchX) > AppUtils3.dpToPx(85.0f, this.context)) {
                    this.doubleTapPage = -1;
                    this.lastTouchX = -1.0f;
                }
            } else {
                this.lastTouchX = motionEvent.getX();
            }
        }
        // Offsets are captured before the base handler runs so any scroll it causes can be
        // detected afterwards.
        int curX = this.m_layout.vGetX();
        int curY = this.m_layout.vGetY();
        boolean handled = super.onTouchEvent(motionEvent);
        int maskedAction = motionEvent.getActionMasked();
        if (this.userScrollLockEnabled && (maskedAction == 1 || maskedAction == 3)) {
            this.multiTouchActive = false;
        }
        // DOWN is excluded, so only a move, up or cancel that actually shifted the viewport closes
        // the highlight chrome.
        if (this.readerContainer != null && maskedAction != 0 && (this.m_layout.vGetX() != curX || this.m_layout.vGetY() != curY)) {
            PdfReaderController controller = this.readerContainer;
            controller.activity.dismissPdfHighlightChromeOnViewportScroll();
            refreshHighlightNotes();
        }
        return handled;
    }

    public void setUserScrollLockEnabled(boolean enabled) {
        if (this.userScrollLockEnabled == enabled) {
            return;
        }
        this.userScrollLockEnabled = enabled;
        if (!enabled) {
            this.multiTouchActive = false;
        }
        // Enabling snapshots the current X as the pinned offset, stops any fling and drops an
        // armed double-tap zoom so the lock starts from a still viewport.
        if (enabled && this.m_layout != null) {
            this.doubleTapPage = -1;
            this.savedScrollX = this.m_layout.vGetX();
            this.scrollDragging = false;
            this.m_layout.vScrollAbort();
            invalidate();
            return;
        }
        invalidate();
    }

    @Override
    public final boolean onTouchNone(MotionEvent motionEvent) {
        if (this.userScrollLockEnabled) {
            int maskedAction = motionEvent.getActionMasked();
            // Pointer-down (5), pointer-up (6) or any event with two or more fingers ends a locked
            // vertical drag and goes to the base handler for pinching.
            if (maskedAction == 5 || maskedAction == 6 || motionEvent.getPointerCount() > 1) {
                this.scrollDragging = false;
                maskedAction = motionEvent.getActionMasked();
                // The cancel is sent only on the first multi-finger event, when multiTouchActive
                // flips to true, so the detector is reset once per pinch.
                if (!(maskedAction == 5 || (maskedAction == 2 && motionEvent.getPointerCount() >= 2))) {
                    if (maskedAction == 6 || maskedAction == 1 || maskedAction == 3) {
                        multiTouchActive = false;
                    }
                } else if (!multiTouchActive) {
                    multiTouchActive = true;
                    // Cancel any gesture the single-finger detector had started.
                    if (m_gesture != null) {
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                        m_gesture.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                }
                return super.onTouchNone(motionEvent);
            }
            // With the lock on and the view idle (status 0), single-finger events are consumed
            // here even when the detector ignores them, so the base class never pans.
            if (m_status == 0) {
                boolean gestureOwned = m_gesture.onTouchEvent(motionEvent);
                if (!gestureOwned) {
                    // Locked scrolling: only vertical drag, horizontal offset stays pinned.
                    switch (motionEvent.getActionMasked()) {
                        case 0:
                            motionEvent.getX();
                            this.touchStartY = motionEvent.getY();
                            this.scrollYAtTouch = this.m_layout.vGetY();
                            this.savedScrollX = this.m_layout.vGetX();
                            this.m_layout.vScrollAbort();
                            this.scrollDragging = true;
                            invalidate();
                            break;
                        case 1:
                        case 3:
                            this.multiTouchActive = false;
                            if (this.scrollDragging) {
                                // New Y is the Y at DOWN plus the finger's upward travel; e.g.
                                // scrollYAtTouch 500, DOWN at 300, UP at 200 gives 600.
                                int accumY = (int) (this.scrollYAtTouch + this.touchStartY - motionEvent.getY());
                                this.m_layout.vSetX(this.savedScrollX);
                                this.m_layout.vSetY(accumY);
                                // Only the final position on UP or CANCEL is committed with
                                // vMoveEnd; MOVE just repositions and redraws.
                                this.m_layout.vMoveEnd();
                                this.scrollDragging = false;
                                invalidate();
                            }
                            break;
                        case 2:
                            if (this.scrollDragging) {
                                int accumY = (int) (this.scrollYAtTouch + this.touchStartY - motionEvent.getY());
                                this.m_layout.vSetX(this.savedScrollX);
                                this.m_layout.vSetY(accumY);
                                invalidate();
                            }
                            break;
                    }
                }
                return true;
            }
            // Under the lock, events arriving while the base status is not idle are reported as
            // unhandled.
            return false;
        }
        // With ink enabled and the zoom below 1.1, single-finger events go only to the gesture
        // detector, which keeps the base class from panning. A second finger still reaches the
        // base class.
        if (!this.inkReaderStorage.isInkReaderEnabled() || this.m_layout.vGetZoom() >= 1.1 || motionEvent.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            return super.onTouchNone(motionEvent);
        }
        return this.m_gesture.onTouchEvent(motionEvent);
    }

    @Override
    public final void computeScroll() {
        if (this.m_layout == null) {
            super.computeScroll();
            return;
        }
        int prevX = this.m_layout.vGetX();
        int prevY = this.m_layout.vGetY();
        super.computeScroll();
        // After the base animation step, X is snapped back to savedScrollX only when idle and not
        // zooming, so a zoom can still move horizontally.
        if (this.userScrollLockEnabled && this.m_status == 0 && !this.m_zooming && this.m_layout.vGetX() != this.savedScrollX) {
            this.m_layout.vSetX(this.savedScrollX);
        }
        // Compared with the offsets taken before super.computeScroll so that only real animated
        // movement closes the highlight chrome.
        if (this.readerContainer != null && (this.m_layout.vGetX() != prevX || this.m_layout.vGetY() != prevY)) {
            PdfReaderController controller = this.readerContainer;
            controller.activity.dismissPdfHighlightChromeOnViewportScroll();
            refreshHighlightNotes();
        }
        // Handles are updated every scroll step while a selection is active so they follow the
        // text.
        if (this.selectionHelper != null && this.PDFIsActiveTextSelection()) {
            this.selectionHelper.updateHandles();
        }
        refreshHighlightNotes();
    }

    public final void saveScrollX() {
        if (this.userScrollLockEnabled && this.m_layout != null) {
            this.savedScrollX = this.m_layout.vGetX();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.selectionHelper != null) {
            if (this.PDFIsActiveTextSelection()) {
                this.selectionHelper.updateHandles();
            } else {
                PdfMenuCallbacks helper = this.selectionHelper;
                // updateHandles still runs after the selection has ended as long as either handle
                // popup is showing.
                if (helper.startHandle.popupWindow.isShowing() || helper.endHandle.popupWindow.isShowing()) {
                    this.selectionHelper.updateHandles();
                }
            }
        }
        refreshHighlightNotes();
    }

    public PDFLayout.PDFPos getLastSingleTapPagePos() {
        if (!hasSingleTapPos) {
            return null;
        }
        return lastSingleTapPos;
    }

    public final void zoomToPoint(float x, float y) {
        // Zooms toward the layout's minimum scale, anchored on the tapped point, and clears
        // doubleTapPage so the next double tap starts afresh.
        zoomTargetPos = m_layout.vGetPos((int) x, (int) y);
        m_status = 1;
        m_layout.vZoomStart();
        zoomDelay = 0;
        zoomStartScale = m_layout.vGetScale();
        zoomTargetScale = m_layout.vGetMinScale();
        zoomFocusX = x;
        zoomFocusY = y;
        doubleTapPage = -1;
        // Only the parameters are set here; zoomRunnable is posted to run the animation from the
        // zoom fields.
        post(zoomRunnable);
    }

    public final void zoomInAt(PDFLayout.PDFPos pos, float x, float y) {
        zoomStartScale = m_layout.vGetScale();
        // With a minimum scale of 1.0, a current scale of 2.0 is at least 1.8, so this zooms back
        // out; at 1.5 it zooms in to 2.5.
        if (zoomStartScale >= m_layout.vGetMinScale() * 1.8f) {
            zoomToPoint(x, y);
            return;
        }
        zoomTargetPos = new PDFLayout.PDFPos();
        zoomTargetPos.pageno = pos.pageno;
        zoomTargetPos.x = pos.x;
        zoomTargetPos.y = pos.y;
        m_status = 1;
        m_layout.vZoomStart();
        // Unlike the zoom-out and text-fit paths, this zoom-in sets a 50 delay for zoomRunnable.
        zoomDelay = 50;
        zoomTargetScale = m_layout.vGetMinScale() * 2.5f;
        zoomFocusX = x;
        zoomFocusY = y;
        doubleTapPage = -1;
        ignoreNextUp = true;
        post(zoomRunnable);
    }

    /** Zooms to the text block under the tap, or toggles a plain zoom when there is none. */
    public final void onDoubleTap(float x, float y) {
        // readerContainer is dereferenced without a check, so a double tap needs a controller set
        // by openDocument.
        readerContainer.activity.onLayoutDoubleClicked();
        PDFLayout layout = m_layout;
        int ix = (int) x;
        int iy = (int) y;
        PDFLayout.PDFPos pos = layout.vGetPos(ix, iy);
        if (pos == null) {
            return;
        }
        int pageno = pos.pageno;
        Page page = m_doc.GetPage(pageno);
        TextSelection textRun = null;
        if (page != null) {
            page.ObjsStart();
            float[] pt = {pos.x, pos.y};
            // The tap is converted to page coordinates before asking the page for the nearest
            // character.
            int charIndex = page.ObjsGetCharIndex(pt);
            if (charIndex >= 0) {
                float[] rect = new float[4];
                page.ObjsGetCharRect(charIndex, rect);
                // Radius is the character's larger side; e.g. a 10x12 glyph gives 12, so a tap
                // more than 36 units from its centre counts as no text.
                int radius = (int) Math.max(rect[2] - rect[0], rect[3] - rect[1]);
                float cx = (rect[2] - rect[0]) / 2f + rect[0];
                float cy = (rect[3] - rect[1]) / 2f + rect[1];
                float[] pt2 = {cx, cy};
                // Ignore the hit when the nearest character is too far from the tap.
                if (Math.sqrt(Math.pow(pt2[0] - pt[0], 2.0) + Math.pow(pt2[1] - pt[1], 2.0)) > radius * 3) {
                    charIndex = -1;
                }
            }
            if (charIndex >= 0) {
                TextRunBounds first = findWordBounds(page, charIndex);
                textRun = new TextSelection();
                textRun.pageNo = pageno;
                textRun.left = first.left;
                textRun.top = first.top;
                textRun.right = first.right;
                textRun.bottom = first.bottom;
                textRun.startIndex = first.startIndex;
                textRun.endIndex = first.endIndex;

                // Extend downwards while the following lines stay close together.
                TextRunBounds prev = first;
                while (true) {
                    TextRunBounds next = findWordBounds(page, prev.endIndex + 1);
                    float maxDelta = Math.max(prev.bottom - prev.top, next.bottom - next.top);
                    if (Math.abs((next.bottom + next.top) / 2f - (prev.bottom + prev.top) / 2f) >= maxDelta * 1.5f) {
                        break;
                    }
                    textRun.union(next);
                    prev = next;
                }

                // Extend upwards the same way.
                prev = first;
                while (true) {
                    TextRunBounds before = findWordBounds(page, prev.startIndex - 1);
                    float maxDelta2 = Math.max(prev.bottom - prev.top, before.bottom - before.top);
                    if (Math.abs((before.bottom + before.top) / 2f - (prev.bottom + prev.top) / 2f) >= maxDelta2 * 1.5f) {
                        break;
                    }
                    textRun.union(before);
                    prev = before;
                }
            }
            // Page objects are opened with ObjsStart above and the page is closed whether or not
            // text was found.
            page.Close();
        }
        // A second double tap on the armed page zooms out over text, or falls to zoomInAt, which
        // zooms out when already at 1.8 times minimum or more.
        if (pos.pageno == doubleTapPage) {
            if (textRun != null) {
                zoomToPoint(x, y);
            } else {
                zoomInAt(pos, x, y);
            }
            return;
        }
        // Fitting to a text block is done only when the block is on the current page or a
        // neighbour.
        if (textRun != null && Math.abs(textRun.pageNo - m_pageno) <= 1) {
            zoomTargetPos = new PDFLayout.PDFPos();
            zoomTargetPos.pageno = textRun.pageNo;
            zoomTargetPos.x = (textRun.left + textRun.right) / 2f;
            zoomTargetPos.y = textRun.bottom;
            // Scale fits the block width plus 20 into the view width, capped at 2.5 times minimum;
            // e.g. width 1080 and a 500-wide block gives 1080/520, about 2.08.
            float targetScale = Math.min(layout.vGetWidth() / (textRun.right - textRun.left + 20f), 2.5f * layout.vGetMinScale());
            m_status = 1;
            m_layout.vZoomStart();
            zoomDelay = 0;
            zoomStartScale = m_layout.vGetScale();
            zoomTargetScale = targetScale;
            // The block's bottom centre is placed at the view's horizontal centre, 200 pixels from
            // the top.
            zoomFocusX = layout.vGetWidth() / 2f;
            zoomFocusY = 200f;
            // Arms the zoom-out for the next double tap on this page.
            doubleTapPage = textRun.pageNo;
            ignoreNextUp = true;
            post(zoomRunnable);
            return;
        }
        // Fallback when the text is too far from the current page or no text was hit.
        if (textRun == null) {
            zoomInAt(pos, x, y);
        } else {
            zoomToPoint(x, y);
        }
    }

    /** Collects the bounds and index range of the characters on the same line around charIndex. */
    public static TextRunBounds findWordBounds(Page page, int charIndex) {
        float[] rect = new float[4];
        page.ObjsGetCharRect(charIndex, rect);
        float lineH = rect[3] - rect[1];
        float midY = (rect[1] + rect[3]) / 2f;
        TextRunBounds bounds = new TextRunBounds();
        bounds.left = rect[0];
        bounds.top = rect[1];
        bounds.right = rect[2];
        bounds.bottom = rect[3];
        int back = 0;
        // Scans backwards from charIndex, stopping at the first character whose centre is a full
        // line height or more away from the start character's centre.
        for (int i = charIndex - 1; i >= 0; i--) {
            page.ObjsGetCharRect(i, rect);
            if (Math.abs((rect[1] + rect[3]) / 2f - midY) >= lineH) {
                break;
            }
            String ch = page.ObjsGetString(i, i);
            // Spaces extend the index range but not the rectangle, so trailing blanks do not widen
            // the bounds.
            if (!" ".equals(ch)) {
                bounds.union(rect);
            }
            back++;
        }
        int charCount = page.ObjsGetCharCount();
        int fwd = 0;
        // Same scan forwards, bounded by the page's character count.
        for (int j = charIndex + 1; j < charCount; j++) {
            page.ObjsGetCharRect(j, rect);
            if (Math.abs((rect[1] + rect[3]) / 2f - midY) >= lineH) {
                break;
            }
            String ch2 = page.ObjsGetString(j, j);
            if (!" ".equals(ch2)) {
                bounds.union(rect);
            }
            fwd = fwd + 1;
        }
        // The range runs from the first to the last character visited, so start 40 with 5 steps
        // back and 7 forward gives indexes 35 to 47.
        bounds.startIndex = charIndex - back;
        bounds.endIndex = charIndex + fwd;
        return bounds;
    }
}
