package unnamed;

import ir.privazo.dataprovider.data.PdfHighlight;

/**
 * What a PDF reader hands its highlights list with the highlights (PdfHighlightFragment.setParams,
 * PdfContentDialogFragment.setParams): the highlighted text of each row.
 */
public interface HighlightContentProvider {
    String highlightText(PdfHighlight highlight);
}
