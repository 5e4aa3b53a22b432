package unnamed;

/**
 * The screen behind the reading desk's rate dialog (the reading-time card): the dialog hands the
 * rated book back to it when it closes, and a sent review opens the comment or rating page from it.
 */
public interface RateBookCallback {
}
