package unnamed;

/**
 * A view or screen that a book cover's big-cover dialog (BigCoverDialogFragment) hides while the
 * enlarged cover is shown and shows again when it closes: the book cells, cover views and pages
 * that can open that dialog.
 */
public interface BookEventListener {
    /** The enlarged cover closed: show the original view again. */
    void visibleView();

    /** The enlarged cover opened over this view: hide it. */
    void inVisibleView();
}
