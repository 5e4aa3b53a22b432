package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/** Posted (sticky) when a book left the wishlist (DbRepository.deleteWishlistAndNotify). */
public final class WishlistChangedEvent {
    public final BookWrapper book;

    public WishlistChangedEvent(BookWrapper book) {
        this.book = book;
    }
}
