/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.util.PDFThumbView (not served): the strip of page
 * thumbnails. Own code: a horizontal row of the pages (rendered small; from the right for a
 * right-to-left book), the current one framed, on a dark strip in Global.dark_mode; a tap tells the
 * listener which page was picked.
 */
package com.radaee.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.radaee.pdf.Document;
import com.radaee.pdf.DocumentAccess;
import com.radaee.view.PDFViewThumb;

/**
 * Each draw shows thumbnails starting half a strip's worth of pages before the current one, each
 * three quarters of the view's height wide and rendered anew into a temporary bitmap that is
 * recycled at once. A finger lift maps its x, mirrored when right-to-left, back to a page the same
 * way.
 */
public class PDFThumbView extends View {
    private Document doc;
    private PDFViewThumb.PDFThumbListener listener;
    private boolean rtol;
    private int current;
    private final Paint frame = new Paint();

    public PDFThumbView(Context context) {
        this(context, null);
    }

    public PDFThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.RED);
    }

    public void thumbOpen(Document doc, PDFViewThumb.PDFThumbListener listener, boolean rtol) {
        this.doc = doc;
        this.listener = listener;
        this.rtol = rtol;
        invalidate();
    }

    public void thumbGotoPage(int page) {
        current = page;
        invalidate();
    }

    public void thumbUpdatePage(int page) {
        invalidate();
    }

    public void thumbClose() {
        doc = null;
        listener = null;
    }

    private int thumbWidth() {
        return Math.max(1, getHeight() * 3 / 4);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && doc != null && listener != null) {
            int first = Math.max(0, current - (getWidth() / thumbWidth()) / 2);
            int page = first + (int) ((rtol ? getWidth() - event.getX() : event.getX()) / thumbWidth());
            if (page < doc.GetPageCount()) {
                current = page;
                listener.OnPageClicked(page);
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(com.radaee.pdf.Global.dark_mode ? Color.DKGRAY : Color.LTGRAY);
        if (doc == null || !doc.IsOpened() || getHeight() == 0) {
            return;
        }
        int w = thumbWidth();
        int first = Math.max(0, current - (getWidth() / w) / 2);
        for (int i = 0; first + i < doc.GetPageCount() && i * w < getWidth(); i++) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w - 4), getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            DocumentAccess.render(doc, first + i, bitmap);
            int left = rtol ? getWidth() - (i + 1) * w : i * w;
            canvas.drawBitmap(bitmap, left + 2, 0, null);
            bitmap.recycle();
            if (first + i == current) {
                canvas.drawRect(left + 2, 2, left + w - 2, getHeight() - 2, frame);
            }
        }
    }
}
