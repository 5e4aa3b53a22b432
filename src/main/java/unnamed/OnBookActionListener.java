package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Callback for an action on a book at a list position.
 */
public interface OnBookActionListener {
   void onBookAction(int position, BookWrapper book);
}
