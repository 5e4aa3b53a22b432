package unnamed;

/**
 * What the PDF reader's search dialog (reader.pdf.search.SearchViewDialogFragment) tells its host:
 * the submitted query, and that the dialog has gone.
 */
public interface ReaderCallbacks {
    void searchDialogOnQuerySubmit(String value);

    void searchDialogOnDismissEnd();
}
