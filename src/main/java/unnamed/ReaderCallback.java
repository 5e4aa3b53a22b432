package unnamed;

/**
 * The reader's side of its note dialog (EpubNoteDialogFragment): colour, save and close, the
 * NoteDialogListener calls that the PDF reader's note dialog makes too.
 */
public interface ReaderCallback extends NoteDialogListener {
}
