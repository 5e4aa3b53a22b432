/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.view.ILayoutView (not served): the reader view's
 * listener and the page handle it passes.
 */
package com.radaee.view;

import android.graphics.Canvas;

import com.radaee.pdf.Page;

public interface ILayoutView {
    /** A page of the reader view. */
    interface IVPage {
        int GetPageNo();
    }

    interface PDFLayoutListener {
        void OnPDFPageModified(int pageno);

        void OnPDFPageChanged(int pageno);

        void OnPDFAnnotTapped(int pageno, Page.Annotation annot);

        void OnPDFBlankTapped();

        void OnPDFSelectEnd(String text);

        void OnPDFOpenURI(String uri);

        void OnPDFOpenJS(String js);

        void OnPDFOpenMovie(String path);

        void OnPDFOpenSound(int[] paras, String path);

        void OnPDFOpenAttachment(String path);

        void OnPDFOpen3D(String path);

        void OnPDFZoomStart();

        void OnPDFZoomEnd();

        boolean OnPDFDoubleTapped(float x, float y);

        void OnPDFLongPressed(float x, float y);

        void OnPDFSearchFinished(boolean found);

        void OnPDFPageDisplayed(Canvas canvas, IVPage vpage);

        void OnPDFPageRendered(IVPage vpage);

        void OnPDFSelectDismissed();
    }
}
