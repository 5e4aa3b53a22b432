package unnamed;

import ir.zennetro.mybook.fragments.library.LibraryListFragment;

/**
 * Passed to DbRepository.deleteBook by a library list: the deleted book's cached cover is dropped.
 */
public final class LibraryFragmentBinder implements OnIndexChangedListener {
    public final LibraryListFragment fragment;

    public LibraryFragmentBinder(LibraryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndexChanged(int bookId) {
        fragment.removeCover(bookId);
    }
}
