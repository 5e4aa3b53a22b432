/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.reader.PDFLayoutView (not served): the reader
 * view. Own code: it draws the document's pages stacked vertically, each fitted to the view's
 * width (pages rendered by PDFBox through Document and cached while visible), scrolls with a
 * drag or a fling, tells its listener about taps, page changes and searches. This view neither
 * selects text nor searches (it reports nothing found); the pages' text is Page's.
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
import com.radaee.view.ILayoutView;
import com.radaee.view.PDFLayout;
import com.radaee.view.PDFLayoutAccess;
import com.radaee.view.VSel;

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
                m_scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                m_layout.vSetX(m_layout.vGetX() + (int) dx);
                m_layout.vSetY(m_layout.vGetY() + (int) dy);
                onScrolled();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                m_scroller.fling(m_layout.vGetX(), m_layout.vGetY(), (int) -vx, (int) -vy,
                        0, Math.max(0, m_layout.vGetWidth() - getWidth()), 0, Math.max(0, m_layout.vGetHeight() - getHeight()));
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (m_listener != null) {
                    m_listener.OnPDFBlankTapped();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return m_listener != null && m_listener.OnPDFDoubleTapped(e.getX(), e.getY());
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (m_listener != null) {
                    m_listener.OnPDFLongPressed(e.getX(), e.getY());
                }
            }
        });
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

    // ----- search (this view does not search: nothing is found)

    public void PDFFindStart(String text, boolean matchCase, boolean wholeWord) {
        findText = text;
    }

    public void PDFFind(int direction) {
        if (m_listener != null) {
            m_listener.OnPDFSearchFinished(false);
        }
    }

    public void PDFFindEnd() {
        findText = null;
        m_layout.vFindEnd();
    }

    // ----- selection and annotation (this view does not select)

    public void PDFSetSelect() {
        m_status = m_status == 2 ? 0 : 2;
        if (m_status == 0 && m_listener != null) {
            m_listener.OnPDFSelectDismissed();
        }
    }

    public boolean PDFIsActiveTextSelection() {
        return false;
    }

    public VSel PDFGetSelection() {
        return null;
    }

    public int PDFGetSelectionPageIndex() {
        return -1;
    }

    public boolean PDFSetSelMarkup(int type, int color) {
        return false;
    }

    public boolean PDFGetSelectionPopupAnchor(int[] anchor) {
        return false;
    }

    public boolean PDFGetCharRangePopupAnchor(int pageno, int start, int end, int[] anchor) {
        return false;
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
        }
    }
}
