package unnamed;

import android.view.View;

/**
 * Podcast row of a playable list (store list view type 27): the list card of BookListHolder on
 * the podcast row layout.
 */
public final class BookListVariantHolder extends BookListHolder {
    public BookListVariantHolder(MainActivityInterface host, View itemView) {
        super(host, itemView);
    }
}
