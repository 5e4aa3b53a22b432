package unnamed;

import java.util.List;

/**
 * The search dialog's delegate (the EPUB reader): it runs a submitted query, opens a picked
 * result, and hears when the search was dropped or the dialog has gone.
 */
public interface SearchDialogDismissListener {
    /** The results of the query, one item per match; null when nothing was found. */
    List<ListItem> searchDialogOnQuerySubmit(String query);

    void searchDialogOnItemSelected(ListItem item);

    /** The dialog was closed with an empty query. */
    void searchDialogOnSearchStopped();

    void searchDialogDismissEnded();
}
