package unnamed;

/**
 * A thing to do when the user picks an option of a dialog or sheet (confirm, dismiss, extend the
 * subscription, buy the book). Written as a lambda by the screen that opens the dialog.
 */
public interface Action {
    void invoke();
}
