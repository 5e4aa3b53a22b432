/*
 * Forwards a thumbnail page click to PDFGotoPage on the object that PDFViewController.M returns
 * for the stored controller, passing the index unchanged.
 */
package unnamed;

import com.radaee.reader.PDFViewController;
import com.radaee.view.PDFViewThumb;

public final class ThumbClickListener implements PDFViewThumb.PDFThumbListener {
    public final PDFViewController controller;

    public ThumbClickListener(PDFViewController pDFViewController) {
        this.controller = pDFViewController;
    }

    @Override // com.radaee.view.PDFViewThumb.PDFThumbListener
    public final void OnPageClicked(int i) {
        PDFViewController.M(this.controller).PDFGotoPage(i);
    }
}
