/*
 * Part of the Radaee SDK stand-in (not an SDK class): lets the stand-in's reader view reach the
 * layout's and the document's package-private parts.
 */
package com.radaee.view;

import android.graphics.Bitmap;

import com.radaee.pdf.Document;
import com.radaee.pdf.DocumentAccess;

public final class PDFLayoutAccess {
    private PDFLayoutAccess() {
    }

    public static void open(PDFLayout layout, Document doc, int width, int height) {
        layout.viewWidth = width;
        layout.viewHeight = height;
        layout.open(doc);
    }

    public static int pageTop(PDFLayout layout, int page) {
        return page < layout.pageTops.length ? layout.pageTop(page) : 0;
    }

    public static int pageHeight(PDFLayout layout, int page) {
        return page < layout.pageHeights.length ? layout.pageHeight(page) : 0;
    }

    public static boolean render(Document doc, int page, Bitmap bitmap) {
        return DocumentAccess.render(doc, page, bitmap);
    }

    /** Pixels per page point of the page in the layout. */
    public static float pageScale(PDFLayout layout, int page) {
        return page >= 0 && page < layout.pageScales.length ? layout.pageScales[page] : 0f;
    }
}
