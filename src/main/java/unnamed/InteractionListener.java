package unnamed;

/**
 * What listens to the touches on the library list: LibraryView.dispatchTouchEvent hands them to
 * the LibraryListPresenter it holds under this type.
 */
public interface InteractionListener {
}
