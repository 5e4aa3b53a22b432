package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;

/**
 * Taps on the cells of the book details' horizontal rows (BookDetailsAdapter rows 23 and 24):
 * code 0 the authors row, 1 the related books row. A tapped book opens its own details page
 * (MainActivity.startBookDetailsFragment, as the store's book cells do).
 */
public final class ItemCallback {
    public final BookDetailsAdapter adapter;
    public final ListItemType item;
    public final int code;

    public ItemCallback(BookDetailsAdapter adapter, ListItemType item, int code) {
        this.adapter = adapter;
        this.item = item;
        this.code = code;
    }

    public void onItemClicked(Object clicked) {
        if (clicked instanceof BookWrapper) {
            ((MainActivity) adapter.host).startBookDetailsFragment((BookWrapper) clicked);
        }
    }
}
