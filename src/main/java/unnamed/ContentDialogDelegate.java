package unnamed;

/** The EPUB reader's side of its contents dialog: the chosen entry (a contents entry or a highlight) and the end of the close. */
public interface ContentDialogDelegate {
    void contentDialogItemSelected(Object item);

    void contentDialogDismissEnded();
}
