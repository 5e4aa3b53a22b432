/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.view.PDFLayout (not served): where the pages of a
 * document sit in the reader view. Pages are stacked top to bottom, each scaled to the view's
 * width times the zoom; (x, y) is the scroll position of the view's top-left corner in that
 * layout.
 */
package com.radaee.view;

import com.radaee.pdf.Document;

public class PDFLayout {
    /** A point of a page: the page index and the point in page coordinates (points, y up). */
    public static class PDFPos {
        public int pageno;
        public float x;
        public float y;
    }

    public static final int PAGE_GAP = 8;

    Document doc;
    int viewWidth;
    int viewHeight;
    int x;
    int y;
    float zoom = 1f;
    float[] pageTops = new float[0];
    float[] pageHeights = new float[0];
    float[] pageScales = new float[0];

    void open(Document doc) {
        this.doc = doc;
        relayout();
    }

    void resize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        relayout();
    }

    void relayout() {
        int count = doc != null ? doc.GetPageCount() : 0;
        pageTops = new float[count];
        pageHeights = new float[count];
        pageScales = new float[count];
        float top = 0;
        for (int i = 0; i < count; i++) {
            float w = doc.GetPageWidth(i);
            float h = doc.GetPageHeight(i);
            float scale = w > 0 && viewWidth > 0 ? viewWidth * zoom / w : zoom;
            pageScales[i] = scale;
            pageTops[i] = top;
            pageHeights[i] = h * scale;
            top += pageHeights[i] + PAGE_GAP;
        }
        clamp();
    }

    void clamp() {
        x = Math.max(0, Math.min(x, Math.max(0, vGetWidth() - viewWidth)));
        y = Math.max(0, Math.min(y, Math.max(0, vGetHeight() - viewHeight)));
    }

    public int vGetX() {
        return x;
    }

    public int vGetY() {
        return y;
    }

    public void vSetX(int x) {
        this.x = x;
        clamp();
    }

    public void vSetY(int y) {
        this.y = y;
        clamp();
    }

    /** The whole layout's width and height. */
    public int vGetWidth() {
        return (int) (viewWidth * zoom);
    }

    public int vGetHeight() {
        int n = pageTops.length;
        return n == 0 ? 0 : (int) (pageTops[n - 1] + pageHeights[n - 1]);
    }

    public float vGetZoom() {
        return zoom;
    }

    public float vGetScale() {
        return pageScales.length > 0 ? pageScales[0] : zoom;
    }

    public float vGetMinScale() {
        return doc != null && doc.GetPageCount() > 0 && doc.GetPageWidth(0) > 0 ? viewWidth / doc.GetPageWidth(0) : 1f;
    }

    public void vSetZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(zoom, 5f));
        relayout();
    }

    public void vZoomStart() {
    }

    public void vScrollAbort() {
    }

    public void vMoveEnd() {
        clamp();
    }

    public void vFindEnd() {
    }

    /** The page under the view point (x, y). */
    public int vGetPage(int vx, int vy) {
        float ly = vy + y;
        for (int i = 0; i < pageTops.length; i++) {
            if (ly < pageTops[i] + pageHeights[i] + PAGE_GAP) {
                return i;
            }
        }
        return Math.max(0, pageTops.length - 1);
    }

    public PDFPos vGetPos(int vx, int vy) {
        PDFPos pos = new PDFPos();
        int page = vGetPage(vx, vy);
        pos.pageno = page;
        if (page < pageScales.length && pageScales[page] > 0) {
            float scale = pageScales[page];
            pos.x = (vx + x) / scale;
            // Page coordinates have y growing upwards from the page's bottom.
            pos.y = (pageTops[page] + pageHeights[page] - (vy + y)) / scale;
        }
        return pos;
    }

    /** Scrolls so that the page point shows at the view point (vx, vy). */
    public void vSetPos(int vx, int vy, PDFPos pos) {
        if (pos == null || pos.pageno < 0 || pos.pageno >= pageTops.length) {
            return;
        }
        float scale = pageScales[pos.pageno];
        x = (int) (pos.x * scale - vx);
        y = (int) (pageTops[pos.pageno] + pageHeights[pos.pageno] - pos.y * scale - vy);
        clamp();
    }

    public void vGotoPage(int page) {
        if (page >= 0 && page < pageTops.length) {
            y = (int) pageTops[page];
            clamp();
        }
    }

    public void vGotoPageKeepX(int page, int keepX) {
        vGotoPage(page);
        x = keepX;
        clamp();
    }

    int pageTop(int page) {
        return (int) pageTops[page];
    }

    int pageHeight(int page) {
        return (int) pageHeights[page];
    }
}
