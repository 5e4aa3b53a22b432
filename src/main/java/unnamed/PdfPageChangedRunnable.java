/*
 * Runnable that passes pageIndex to OnPDFPageChanged on the object GLView.u returns for pdfView's
 * viewId.
 */
package unnamed;

import com.radaee.reader.GLView;

public final class PdfPageChangedRunnable
        implements Runnable
{
    public final PdfView pdfView;
    public final int pageIndex;

    public PdfPageChangedRunnable(PdfView pdfView, int pageIndex) {
        this.pdfView   = pdfView;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        GLView.u(pdfView.viewId).OnPDFPageChanged(pageIndex);
    }
}
