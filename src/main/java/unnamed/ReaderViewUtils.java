package unnamed;

import android.text.Spannable;

import ir.privazo.dataprovider.data.BookHighlight;

/**
 * Helpers of the reader's text view.
 */
public final class ReaderViewUtils {
    private ReaderViewUtils() {
    }

    /**
     * Brings the page's highlight spans in line with the stored highlights: a span whose id names
     * no stored highlight (one deleted meanwhile) is removed, and the others take their stored
     * highlight's id again. Spans of a selection still being made (id -1) stay.
     */
    public static void applyHighlights(EpubReaderView2 textView, BookHighlight[] highlights) {
        if (!(textView.getText() instanceof Spannable)) {
            return;
        }
        Spannable text = (Spannable) textView.getText();
        HighlightSpan[] spans = text.getSpans(0, text.length(), HighlightSpan.class);
        for (HighlightSpan span : spans) {
            if (span.id < 0) {
                continue;
            }
            boolean stored = false;
            for (BookHighlight highlight : highlights) {
                if (highlight.getId() == span.id) {
                    stored = true;
                    break;
                }
            }
            if (!stored) {
                text.removeSpan(span);
            }
        }
        textView.invalidate();
    }
}
