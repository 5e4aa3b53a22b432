/*
 * STAND-IN for the Radaee PDF SDK's com.radaee.view.PDFViewThumb (not served): the thumbnail
 * strip's click listener.
 */
package com.radaee.view;

public class PDFViewThumb {
    public interface PDFThumbListener {
        void OnPageClicked(int pageno);
    }
}
