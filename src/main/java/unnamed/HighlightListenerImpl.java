package unnamed;

import android.text.Spannable;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The EPUB reader's answer to its text view's highlight events: a tapped highlight is selected
 * and its menu opens (a highlight that is no longer stored loses its span and marker), a long
 * press selects the touched word and opens the menu for a new highlight, and a moved selection
 * opens the menu again.
 */
public final class HighlightListenerImpl implements HighlightListener {
    public final EpubReaderActivity activity;

    public HighlightListenerImpl(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHighlightClicked(EpubReaderView2 view, HighlightSpan span) {
        EpubReaderActivity a = this.activity;
        // Taps are ignored while page clicks are blocked (a note or a dialog is open).
        if (EpubReaderActivity.isBlockPageClick(a)) {
            return;
        }
        EpubReaderActivity.invokeSafeHideCurrentSelection(a);
        BookHighlight highlight = span.id < 0 ? null
                : ((DbRepository) EpubReaderActivity.getRepository(a).dbRepository).getBookHighlight(span.id);
        if (highlight == null) {
            ((Spannable) view.getText()).removeSpan(span);
            ((EpubReaderView) view.getContainer()).removeHighlight(span.id);
            return;
        }
        HighlightController controller = new HighlightController(view, this);
        controller.showSelection(highlight.getStartOffset(), highlight.getEndOffset(), highlight.getStartAtomId(), highlight.getEndAtomId(),
                span, EpubReaderActivity.getAnimator(a).state);
        EpubReaderActivity.setHighlightController(a, controller);
        EpubReaderActivity.setCurrentHighlight(a, highlight);
        EpubReaderActivity.showHighlightMenu(a, highlight, highlight.getColorIndex());
    }

    @Override
    public void onSelectionStarted(EpubReaderView2 view, float x, float y) {
        EpubReaderActivity a = this.activity;
        if (EpubReaderActivity.isBlockPageClick(a)) {
            return;
        }
        EpubReaderActivity.invokeSafeHideCurrentSelection(a);
        HighlightController controller = new HighlightController(view, this);
        int colorIndex = EpubReaderActivity.getPrefConfig(a).highlightColorIndex;
        int[] colors = EpubReaderActivity.getReaderTheme(a).getGradientColors();
        if (colorIndex < 0 || colorIndex >= colors.length) {
            colorIndex = 0;
        }
        controller.color = colors[colorIndex];
        // A press on blank space (no word under it) starts no selection.
        if (!controller.selectWordAt(EpubReaderActivity.getAnimator(a).state, x, y)) {
            return;
        }
        EpubReaderActivity.setHighlightController(a, controller);
        EpubReaderActivity.setCurrentHighlight(a, null);
        EpubReaderActivity.showHighlightMenu(a, null, colorIndex);
    }

    @Override
    public void onSelectionChanged(HighlightController controller) {
        EpubReaderActivity a = this.activity;
        // Only the activity's current selection opens the menu again.
        if (EpubReaderActivity.accessHighlightController(a) != controller) {
            return;
        }
        BookHighlight highlight = EpubReaderActivity.accessCurrentHighlight(a);
        int colorIndex = highlight != null ? highlight.getColorIndex() : EpubReaderActivity.getPrefConfig(a).highlightColorIndex;
        int[] colors = EpubReaderActivity.getReaderTheme(a).getGradientColors();
        EpubReaderActivity.showHighlightMenu(a, highlight, colorIndex >= 0 && colorIndex < colors.length ? colorIndex : 0);
    }
}
