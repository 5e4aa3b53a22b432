package unnamed;

/** The reader's side of its note dialog (EpubNoteDialogFragment): colour, save and close. */
public interface ReaderCallback {
    void noteDialogColorIndexChanged(int colorIndex);

    void noteDialogSaveNoteClicked(int colorIndex, String note);

    void noteDialogDismissEnd();
}
