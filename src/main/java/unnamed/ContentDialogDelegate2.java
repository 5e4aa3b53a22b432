package unnamed;

import ir.privazo.dataprovider.data.PdfHighlight;

/** The PDF reader's side of its contents dialog. */
public interface ContentDialogDelegate2 {
    void contentDialogHighlightSelected(PdfHighlight highlight);

    void closeContentDialogFragment();
}
