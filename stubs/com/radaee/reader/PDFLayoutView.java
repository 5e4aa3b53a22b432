/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.reader.PDFLayoutView (not served): the reader
 * view. Own code: it draws the document's pages stacked vertically, each fitted to the view's
 * width (pages rendered by PDFBox through Document and cached while visible), scrolls with a
 * drag or a fling, tells its listener about taps (on markups too), page changes and searches (the
 * next page whose text holds the words); a long press selects the word under it, markups and the
 * selection are drawn over the pages. The pages' text is Page's.
 */
package com.radaee.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import com.radaee.view.ILayoutView;
import com.radaee.view.PDFLayout;
import com.radaee.view.PDFLayoutAccess;
import com.radaee.view.VSel;

/**
 * Touches go through one GestureDetector whose callbacks forward to the public onGesture methods,
 * which move the scroll position kept in m_layout. computeScroll feeds the OverScroller's fling
 * positions into the same layout, and onScrolled reports a new page to the listener when the page
 * at the view's vertical middle changes. onDraw renders each visible page at the view's width into
 * a bitmap kept in a six-entry LruCache, which recycles the bitmaps it evicts and is emptied on
 * open, close, resize and reload. Markups and the selection are mapped from page points (y up) to
 * view pixels through the layout's page scale, top and height.
 */
public class PDFLayoutView extends View {
    public PDFLayout m_layout = new PDFLayout();
    public Document m_doc;
    /** 0 none, 1 zooming, 2 selecting, 3 annotating. */
    public int m_status;
    public int m_pageno;
    public boolean m_zooming;
    public GestureDetector m_gesture;
    protected ILayoutView.PDFLayoutListener m_listener;
    protected OverScroller m_scroller;
    private String findText;
    /** The text selection (m_status 2). */
    protected VSel m_sel;
    private final Paint markPaint = new Paint();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final LruCache<Integer, Bitmap> bitmaps = new LruCache<Integer, Bitmap>(6) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            if (evicted && oldValue != null) {
                oldValue.recycle();
            }
        }
    };

    public PDFLayoutView(Context context) {
        this(context, null);
    }

    public PDFLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m_scroller = new OverScroller(context);
        m_gesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return onGestureDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return onGestureScroll(dx, dy);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                return onGestureFling(vx, vy);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onGestureSingleTap(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return m_listener != null && m_listener.OnPDFDoubleTapped(e.getX(), e.getY());
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onGestureLongPress(e.getX(), e.getY());
            }
        });
    }

    // ----- gestures (public so that a subclass's own gesture listener reaches them)

    public boolean onGestureDown(MotionEvent e) {
        m_scroller.forceFinished(true);
        return true;
    }

    public boolean onGestureScroll(float dx, float dy) {
        m_layout.vSetX(m_layout.vGetX() + (int) dx);
        m_layout.vSetY(m_layout.vGetY() + (int) dy);
        onScrolled();
        invalidate();
        return true;
    }

    public boolean onGestureFling(float vx, float vy) {
        m_scroller.fling(m_layout.vGetX(), m_layout.vGetY(), (int) -vx, (int) -vy,
                0, Math.max(0, m_layout.vGetWidth() - getWidth()), 0, Math.max(0, m_layout.vGetHeight() - getHeight()));
        postInvalidateOnAnimation();
        return true;
    }

    /** A tap on a shown markup reports it; a tap during a selection ends it; else a blank tap. */
    public boolean onGestureSingleTap(MotionEvent e) {
        if (m_listener == null || m_doc == null) {
            return true;
        }
        if (PDFIsActiveTextSelection()) {
            PDFSetSelect();
            return true;
        }
        PDFLayout.PDFPos pos = m_layout.vGetPos((int) e.getX(), (int) e.getY());
        Page page = pos != null ? m_doc.GetPage(pos.pageno) : null;
        if (page != null) {
            for (int i = 0; i < page.GetAnnotCount(); i++) {
                Page.Annotation annot = page.GetAnnot(i);
                float[] rects = annot.IsHide() ? new float[0] : annot.GetMarkupRects();
                for (int r = 0; r + 3 < rects.length; r += 4) {
                    if (pos.x >= rects[r] && pos.x <= rects[r + 2] && pos.y >= rects[r + 1] && pos.y <= rects[r + 3]) {
                        m_listener.OnPDFAnnotTapped(pos.pageno, annot);
                        return true;
                    }
                }
            }
        }
        m_listener.OnPDFBlankTapped();
        return true;
    }

    /** With text selection on, selects the word under the point and reports its text; else a long press. */
    public void onGestureLongPress(float x, float y) {
        if (m_doc == null) {
            return;
        }
        if (!isTextSelectionEnabled()) {
            if (m_listener != null) {
                m_listener.OnPDFLongPressed(x, y);
            }
            return;
        }
        PDFLayout.PDFPos pos = m_layout.vGetPos((int) x, (int) y);
        Page page = m_doc.GetPage(pos.pageno);
        int index = page != null ? page.ObjsGetCharIndex(new float[]{pos.x, pos.y}) : -1;
        if (index < 0) {
            return;
        }
        onBeforeTextSelectionStart(x, y);
        int start = index;
        int end = index;
        while (start > 0 && !Character.isWhitespace(page.ObjsGetString(start - 1, start).isEmpty() ? ' ' : page.ObjsGetString(start - 1, start).charAt(0))) {
            start--;
        }
        int count = page.ObjsGetCharCount();
        while (end + 1 < count && !Character.isWhitespace(page.ObjsGetString(end + 1, end + 2).isEmpty() ? ' ' : page.ObjsGetString(end + 1, end + 2).charAt(0))) {
            end++;
        }
        m_sel = new VSel(pos.pageno, start, end);
        m_status = 2;
        invalidate();
        if (m_listener != null) {
            m_listener.OnPDFSelectEnd(page.ObjsGetString(start, end + 1));
        }
    }

    /** Shows the document and reports to the listener. */
    public void PDFOpen(Document doc, ILayoutView.PDFLayoutListener listener) {
        m_doc = doc;
        m_listener = listener;
        bitmaps.evictAll();
        m_layout.vSetX(0);
        m_layout.vSetY(0);
        m_pageno = 0;
        if (getWidth() > 0) {
            relayout();
        }
        invalidate();
    }

    public Document PDFGetDoc() {
        return m_doc;
    }

    /** Closes the view: the document is let go and nothing is drawn any more. */
    public void PDFClose() {
        m_listener = null;
        m_doc = null;
        m_sel = null;
        bitmaps.evictAll();
        postInvalidate();
    }

    public void PDFDetachListener() {
        m_listener = null;
    }

    public void PDFGotoPage(int pageno) {
        m_layout.vGotoPage(pageno);
        onScrolled();
        invalidate();
    }

    /** 0 vertical scrolling (the only layout the stand-in draws), 6 single pages. */
    public void PDFSetView(int view) {
        Global.def_view = view;
        invalidate();
    }

    public PDFLayout.PDFPos PDFGetPos(int x, int y) {
        return m_layout.vGetPos(x, y);
    }

    public void PDFSetPos(PDFLayout.PDFPos pos, int x, int y) {
        m_layout.vSetPos(x, y, pos);
        onScrolled();
        invalidate();
    }

    /** First and last visible page; false when nothing is shown. */
    public boolean PDFGetVisiblePageIndexRange(int[] range) {
        if (m_doc == null || m_doc.GetPageCount() == 0 || getHeight() == 0) {
            return false;
        }
        range[0] = m_layout.vGetPage(0, 0);
        range[1] = m_layout.vGetPage(0, getHeight() - 1);
        return true;
    }

    // ----- search: the next page (in the direction) whose text holds the words

    public void PDFFindStart(String text, boolean matchCase, boolean wholeWord) {
        // matchCase and wholeWord are ignored in this stub, and no match is highlighted: PDFFind
        // only looks for the next page whose lower-cased text contains the lower-cased words,
        // whereas the SDK's search takes both flags.
        findText = text;
    }

    public void PDFFind(int direction) {
        boolean found = false;
        if (m_doc != null && findText != null && !findText.isEmpty()) {
            int count = m_doc.GetPageCount();
            int step = direction < 0 ? -1 : 1;
            for (int i = 1; i <= count && !found; i++) {
                int p = ((m_pageno + step * i) % count + count) % count;
                Page page = m_doc.GetPage(p);
                if (page != null && page.ObjsGetString(0, page.ObjsGetCharCount()).toLowerCase().contains(findText.toLowerCase())) {
                    PDFGotoPage(p);
                    found = true;
                }
            }
        }
        if (m_listener != null) {
            m_listener.OnPDFSearchFinished(found);
        }
    }

    public void PDFFindEnd() {
        findText = null;
        m_layout.vFindEnd();
    }

    // ----- selection and annotation

    /** Ends the text selection (and reports it dismissed). */
    public void PDFSetSelect() {
        boolean had = m_status == 2;
        m_status = 0;
        m_sel = null;
        invalidate();
        if (had && m_listener != null) {
            m_listener.OnPDFSelectDismissed();
        }
    }

    public boolean PDFIsActiveTextSelection() {
        return m_status == 2 && m_sel != null;
    }

    public VSel PDFGetSelection() {
        return m_sel;
    }

    public int PDFGetSelectionPageIndex() {
        return m_sel != null ? m_sel.page : -1;
    }

    /** Adds a markup of the colour over the selection. */
    public boolean PDFSetSelMarkup(int type, int color) {
        if (m_doc == null || m_sel == null || !m_sel.HasSelection()) {
            return false;
        }
        Page page = m_doc.GetPage(m_sel.page);
        if (page == null || !page.AddAnnotMarkup(m_sel.GetCharStartIndex(), m_sel.GetCharEndIndex(), type, color)) {
            return false;
        }
        refreshPageAsync(m_sel.page);
        if (m_listener != null) {
            m_listener.OnPDFPageModified(m_sel.page);
        }
        return true;
    }

    public boolean PDFGetSelectionPopupAnchor(int[] anchor) {
        return m_sel != null && PDFGetCharRangePopupAnchor(m_sel.page, m_sel.GetCharStartIndex(), m_sel.GetCharEndIndex(), anchor);
    }

    /** The view point at the middle of the top edge of the characters start..end of the page. */
    public boolean PDFGetCharRangePopupAnchor(int pageno, int start, int end, int[] anchor) {
        if (m_doc == null || pageno < 0 || pageno >= m_doc.GetPageCount() || start < 0 || end < start) {
            return false;
        }
        Page page = m_doc.GetPage(pageno);
        int count = page.ObjsGetCharCount();
        if (start >= count) {
            return false;
        }
        float left = Float.MAX_VALUE, right = -Float.MAX_VALUE, top = -Float.MAX_VALUE;
        float[] rect = new float[4];
        for (int i = start; i <= Math.min(end, count - 1); i++) {
            page.ObjsGetCharRect(i, rect);
            left = Math.min(left, rect[0]);
            right = Math.max(right, rect[2]);
            top = Math.max(top, rect[3]);
        }
        float scale = PDFLayoutAccess.pageScale(m_layout, pageno);
        int pageTop = PDFLayoutAccess.pageTop(m_layout, pageno);
        int pageHeight = PDFLayoutAccess.pageHeight(m_layout, pageno);
        anchor[0] = (int) ((left + right) / 2f * scale) - m_layout.vGetX();
        anchor[1] = (int) (pageTop + pageHeight - top * scale) - m_layout.vGetY();
        return true;
    }

    /** Moves the selection's start (or end) to the character at the view point. */
    public void PDFSelectionHandleDragTo(boolean start, int x, int y) {
        if (m_sel == null || m_doc == null) {
            return;
        }
        PDFLayout.PDFPos pos = m_layout.vGetPos(x, y);
        if (pos.pageno != m_sel.page) {
            return;
        }
        int index = m_doc.GetPage(pos.pageno).ObjsGetCharIndex(new float[]{pos.x, pos.y});
        if (index < 0) {
            return;
        }
        int s0 = start ? Math.min(index, m_sel.GetCharEndIndex()) : m_sel.GetCharStartIndex();
        int e0 = start ? m_sel.GetCharEndIndex() : Math.max(index, m_sel.GetCharStartIndex());
        m_sel = new VSel(m_sel.page, s0, e0);
        invalidate();
    }

    /** A handle drag ended: the selection's text is reported again. */
    public void PDFNotifySelectionHandleDragFinished() {
        if (m_sel != null && m_listener != null) {
            m_listener.OnPDFSelectEnd(m_doc.GetPage(m_sel.page).ObjsGetString(m_sel.GetCharStartIndex(), m_sel.GetCharEndIndex() + 1));
        }
    }

    /** Draws the page again (its markups changed). */
    public void refreshPageAsync(int pageno) {
        bitmaps.remove(pageno);
        postInvalidate();
    }

    /** Draws every shown page again. */
    public void reloadDisplayedPagesAsync() {
        bitmaps.evictAll();
        postInvalidate();
    }

    public void PDFEndAnnot() {
        m_status = 0;
    }

    /** Whether the SDK's own selection handles are drawn (subclasses decide). */
    public boolean shouldDrawBuiltInSelIcons() {
        return true;
    }

    public void onBeforeTextSelectionStart(float x, float y) {
    }

    public boolean isTextSelectionEnabled() {
        return false;
    }

    /** Touch handling while no tool is active (m_status 0). */
    public boolean onTouchNone(MotionEvent event) {
        return m_gesture.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (m_doc == null) {
            return false;
        }
        return onTouchNone(event);
    }

    @Override
    public void computeScroll() {
        if (m_scroller.computeScrollOffset()) {
            m_layout.vSetX(m_scroller.getCurrX());
            m_layout.vSetY(m_scroller.getCurrY());
            onScrolled();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        relayout();
    }

    private void relayout() {
        bitmaps.evictAll();
        if (m_doc != null) {
            m_layout = layoutFor(m_layout);
            // The SDK reports the page shown first once the pages are laid out.
            if (m_listener != null && getHeight() > 0) {
                m_listener.OnPDFPageChanged(m_pageno);
            }
        }
    }

    private PDFLayout layoutFor(PDFLayout layout) {
        PDFLayoutAccess.open(layout, m_doc, getWidth(), getHeight());
        return layout;
    }

    private void onScrolled() {
        if (m_doc == null) {
            return;
        }
        int page = m_layout.vGetPage(0, getHeight() / 2);
        if (page != m_pageno) {
            m_pageno = page;
            if (m_listener != null) {
                m_listener.OnPDFPageChanged(page);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Global.dark_mode ? Color.BLACK : Color.LTGRAY);
        if (m_doc == null || !m_doc.IsOpened() || getWidth() == 0) {
            return;
        }
        paint.setColorFilter(Global.dark_mode ? new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})) : null);
        int first = m_layout.vGetPage(0, 0);
        int last = m_layout.vGetPage(0, getHeight() - 1);
        for (int page = first; page <= last; page++) {
            int top = PDFLayoutAccess.pageTop(m_layout, page) - m_layout.vGetY();
            int height = PDFLayoutAccess.pageHeight(m_layout, page);
            Bitmap bitmap = bitmaps.get(page);
            if (bitmap == null && height > 0 && getWidth() > 0) {
                bitmap = Bitmap.createBitmap(getWidth(), height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                PDFLayoutAccess.render(m_doc, page, bitmap);
                bitmaps.put(page, bitmap);
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, -m_layout.vGetX(), top, paint);
            }
            drawMarks(canvas, page, top);
        }
    }

    /** The page's shown markups (their colour, translucent) and the selection (blue). */
    private void drawMarks(Canvas canvas, int pageno, int top) {
        Page page = m_doc.GetPage(pageno);
        float scale = PDFLayoutAccess.pageScale(m_layout, pageno);
        int height = PDFLayoutAccess.pageHeight(m_layout, pageno);
        for (int i = 0; i < page.GetAnnotCount(); i++) {
            Page.Annotation annot = page.GetAnnot(i);
            if (!annot.IsHide()) {
                markPaint.setColor((annot.GetColor() & 0x00FFFFFF) | 0x66000000);
                drawRects(canvas, annot.GetMarkupRects(), scale, top, height);
            }
        }
        if (m_sel != null && m_sel.page == pageno && m_status == 2) {
            markPaint.setColor(0x553399FF);
            float[] rects = new float[(m_sel.GetCharEndIndex() - m_sel.GetCharStartIndex() + 1) * 4];
            float[] rect = new float[4];
            for (int c = m_sel.GetCharStartIndex(), k = 0; c <= m_sel.GetCharEndIndex(); c++, k += 4) {
                page.ObjsGetCharRect(c, rect);
                System.arraycopy(rect, 0, rects, k, 4);
            }
            drawRects(canvas, rects, scale, top, height);
        }
    }

    private void drawRects(Canvas canvas, float[] rects, float scale, int top, int height) {
        for (int r = 0; r + 3 < rects.length; r += 4) {
            canvas.drawRect(rects[r] * scale - m_layout.vGetX(), top + height - rects[r + 3] * scale,
                    rects[r + 2] * scale - m_layout.vGetX(), top + height - rects[r + 1] * scale, markPaint);
        }
    }
}
