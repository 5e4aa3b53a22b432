package unnamed;

/**
 * Told when the shown bottom tab changes (FragmentStackManager.notifyIndexChanged).
 */
public interface IndexChangeListener {
    void onIndexChanged(int currentIndex, int previousIndex);
}
