/*
 * Handles clicks in the highlight note dialog, with the behaviour chosen by the action number
 * fixed at construction. Action 0 saves: it applies the chosen colour to the reader's selection,
 * then either creates and stores a new BookHighlight or updates the selected one if its colour or
 * note changed. It then refreshes the highlight view, tells the reader, and closes the dialog.
 * Actions 1 and 2 only close the dialog, and any other action selects the colour given by the
 * clicked view's tag.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;

import java.util.Date;

public final class HighlightNoteClickListener implements View.OnClickListener {
    public final int action;
    public final EpubNoteDialog dialog;

    public HighlightNoteClickListener(EpubNoteDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EpubNoteDialog epubNoteDialog = this.dialog;
        switch (action) {
            case 0: {
                NoteDialogListener listener = epubNoteDialog.listener;
                if (listener != null) {
                    // The cast requires the dialog's listener to be an EpubReaderActivity; any
                    // other type throws ClassCastException.
                    EpubReaderActivity epubReaderActivity = (EpubReaderActivity) listener;
                    int colorIndex = epubNoteDialog.colorIndex;
                    String note = epubNoteDialog.binding.txtEpubNoteContent.getText().toString();
                    TextSelection selection = epubReaderActivity.selection;
                    if (selection != null) {
                        selection.setColor(epubReaderActivity.readerSettings.getHighlightColors()[colorIndex]);
                    }
                    // A new highlight is made only when none is selected and a selection exists.
                    // Its range copies the index and offset of the selection's start and end.
                    if (epubReaderActivity.selectedHighlight == null && epubReaderActivity.selection != null) {
                        SelectionPoint start = epubReaderActivity.selection.getStart();
                        SelectionPoint end = epubReaderActivity.selection.getEnd();
                        epubReaderActivity.selectedHighlight = new BookHighlight(epubReaderActivity.session.book.bookKey, start.index, start.offset, end.index, end.offset);
                        epubReaderActivity.selectedHighlight.setColorIndex(colorIndex);
                        epubReaderActivity.selectedHighlight.setCreationDate(new Date());
                        epubReaderActivity.selectedHighlight.setNote(note);
                        ((RealmBookRepository) epubReaderActivity.dataModule.bookRepository).addHighlight(epubReaderActivity.bookId, epubReaderActivity.selectedHighlight);
                        TextSelection currentSelection = epubReaderActivity.selection;
                        int highlightId = epubReaderActivity.selectedHighlight.getId();
                        // The span is removed and set again so that it carries the id assigned
                        // when the highlight was stored. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                        currentSelection.saved = true;
                        HighlightSpan span = currentSelection.highlightSpan;
                        if (span != null) {
                            // Re-attach the span so it carries the stored highlight id
                            currentSelection.text.removeSpan(span);
                            currentSelection.highlightSpan.highlightId = highlightId;
                            currentSelection.text.setSpan(currentSelection.highlightSpan, currentSelection.start, currentSelection.end, 33);
                        }
                    } else {
                        BookHighlight bookHighlight = epubReaderActivity.selectedHighlight;
                        // The existing highlight is updated only when the colour differs, the
                        // typed note differs from a stored note, or a null note has become
                        // non-empty. Example: a stored null note, an empty typed note and the same
                        // colour cause no update.
                        if (bookHighlight != null && (bookHighlight.getColorIndex() != colorIndex || (epubReaderActivity.selectedHighlight.getNote() != null && note.compareTo(epubReaderActivity.selectedHighlight.getNote()) != 0) || (epubReaderActivity.selectedHighlight.getNote() == null && !AppUtils.isNullOrEmpty(note)))) {
                            epubReaderActivity.selectedHighlight.setNote(note);
                            epubReaderActivity.selectedHighlight.setColorIndex(colorIndex);
                            if (epubReaderActivity.selection != null) {
                                epubReaderActivity.selection.setColor(epubReaderActivity.readerSettings.getHighlightColors()[colorIndex]);
                            }
                            ((RealmBookRepository) epubReaderActivity.dataModule.bookRepository).updateHighlight(epubReaderActivity.selectedHighlight);
                        }
                    }
                    // The view is refreshed whenever a highlight is selected, even if nothing was
                    // saved.
                    if (epubReaderActivity.selectedHighlight != null) {
                        epubReaderActivity.updateHighlightView(epubReaderActivity.session.readerLayout.getEpubReaderView(), epubReaderActivity.selection, epubReaderActivity.selectedHighlight);
                    }
                    // Records the chosen colour in the activity's highlight state before notifying
                    // it of the change.
                    epubReaderActivity.highlightState.colorIndex = colorIndex;
                    epubReaderActivity.onHighlightChanged();
                }
                epubNoteDialog.hideNote();
                return;
            }
            case 1: {
                int defaultStyle = EpubNoteDialog.DEFAULT_STYLE;
                epubNoteDialog.hideNote();
                return;
            }
            case 2: {
                int defaultStyle = EpubNoteDialog.DEFAULT_STYLE;
                epubNoteDialog.hideNote();
                return;
            }
            default: {
                int defaultStyle = EpubNoteDialog.DEFAULT_STYLE;
                epubNoteDialog.getClass();
                // The view's tag must parse as an int colour index; other text throws
                // NumberFormatException.
                epubNoteDialog.selectColor(Integer.parseInt(view.getTag().toString()));
                return;
            }
        }
    }
}
