package unnamed;

/** What the clear-history dialog calls when the user confirms. */
public interface OnClearListener {
    void invoke();
}
