package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

/**
 * The books shown by one book strip of the store home (shelf, grid or list box), with the box
 * they came from.
 */
public final class ShelfItemStore {
    public final ArrayList<BookWrapper> books = new ArrayList<>();
    public BannerData box;

    public void setBox(BannerData box) {
        this.box = box;
        books.clear();
        if (box != null) {
            for (BookWrapper book : box.getBookData().getBooks()) {
                if (book != null) {
                    books.add(book);
                }
            }
        }
    }
}
