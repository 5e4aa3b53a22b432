package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.privazo_epub.view.Circle;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The buttons of the EPUB reader's selection popup (ReaderPopupController2). The popup's host is
 * the reader its anchor view lives in. Kinds: 1 a colour circle (the selection is saved as a
 * highlight of that colour), 6 highlight (saved in the colour marked now), 2 note (the note panel opens
 * for the selection or the current highlight), 5 share (the selected text is shared), 7 and 8 the previous and next
 * highlight of the book; 3 and 4 (the locked bar's two buttons, the only ones a new selection's popup
 * shows) unlock the popup: its main bar shows, and the popup is re-sized and re-placed; the others (0, 9)
 * close the popup.
 */
public final class ClickAction implements View.OnClickListener {
    public final ReaderPopupController2 controller;
    public final int kind;

    public ClickAction(ReaderPopupController2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ReaderPopupController2 c = this.controller;
        EpubReaderActivity activity = (EpubReaderActivity) c.anchorView.getContext();
        switch (this.kind) {
            case 1:
                for (int i = 0; i < c.circles.length; i++) {
                    if (c.circles[i] == view) {
                        saveHighlight(activity, i);
                        return;
                    }
                }
                return;
            case 6:
                saveHighlight(activity, c.mode);
                return;
            case 2: {
                BookHighlight highlight = EpubReaderActivity.accessCurrentHighlight(activity);
                c.dismissPopup();
                // The note panel opens to add a note (addToDb): for the selection (a new highlight) or the current highlight.
                EpubReaderActivity.invokeShowNoteView(activity, highlight, true);
                return;
            }
            case 5:
                c.dismissPopup();
                EpubReaderActivity.accessShareText(activity);
                return;
            case 7:
                c.dismissPopup();
                EpubReaderActivity.accessNavigateToPreviousHighlight(activity);
                return;
            case 8:
                c.dismissPopup();
                EpubReaderActivity.accessNavigateToNextHighlight(activity);
                return;
            case 3:
            case 4:
                c.isLocked = false;
                c.updateLayout();
                EpubReaderActivity.invokePlaceHighlightMenu(activity);
                return;
            default:
                c.dismissPopup();
        }
    }

    /** Marks circle index and saves the selection (or the current highlight) in its colour, keeping its note. */
    private void saveHighlight(EpubReaderActivity activity, int index) {
        ReaderPopupController2 c = this.controller;
        if (c.circles[index] != null) {
            for (Circle circle : c.circles) {
                if (circle != null) {
                    circle.unhighlight();
                }
            }
            c.circles[index].highlight();
        }
        c.mode = index;
        BookHighlight highlight = EpubReaderActivity.accessCurrentHighlight(activity);
        activity.noteDialogSaveNoteClicked(index, highlight != null ? highlight.getNote() : null);
        c.dismissPopup();
    }
}
