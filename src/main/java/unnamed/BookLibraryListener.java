package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Told when a book of the library is added, changed or removed (DbRepository's library
 * listeners).
 */
public interface BookLibraryListener {
    void onLibraryChanged(BookWrapper book, int changeType);
}
