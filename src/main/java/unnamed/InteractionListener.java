package unnamed;

/**
 * Told when a touch on the library list starts and ends (LibraryView.dispatchTouchEvent), e.g.
 * by a hint that waits for the list to be left alone.
 */
public interface InteractionListener {
    default void onTouchStarted() {
    }

    default void onTouchEnded() {
    }
}
