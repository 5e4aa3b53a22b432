/*
 * Callbacks a note dialog sends for dismissal, colour changes and saving a note.
 */
package unnamed;

public interface NoteDialogListener {
    void noteDialogDismissEnd();

    void noteDialogColorIndexChanged(int colorIndex);

    void noteDialogSaveNoteClicked(int colorIndex, String note);
}
