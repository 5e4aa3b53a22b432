package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ir.privazo.dataprovider.data.PdfHighlight;
import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/**
 * The PDF reader's insets listener (the system bars become the root's padding) and its provider
 * handed to the contents dialog (the highlighted text of its list's rows) and the note pointers.
 */
public final class ReaderInsetsCallback implements OnApplyWindowInsetsListener, HighlightContentProvider {
    public final NewPDFReaderActivity activity;

    public ReaderInsetsCallback(NewPDFReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return NewPDFReaderActivity.dispatchApplySystemBarInsets(activity, view, insets);
    }

    @Override
    public String highlightText(PdfHighlight highlight) {
        return NewPDFReaderActivity.dispatchReadHighlightText(activity, highlight);
    }
}
