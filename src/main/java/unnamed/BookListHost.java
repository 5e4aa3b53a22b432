package unnamed;

import android.app.Activity;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

/**
 * What a numbered book list hands its rows (BookItemViewHolder2, BookItemClickListener,
 * LongClickHandler): the hosting activity, the navigator that opens a book's details, the price
 * settings and the cover size the list requests.
 */
public class BookListHost {
    public final Activity activity;
    public final BooksPagerNavigator navigator;
    public final RestrictedUtiles restrictedUtiles;
    public final int coverSize;

    public BookListHost(Activity activity, BooksPagerNavigator navigator, RestrictedUtiles restrictedUtiles, int coverSize) {
        this.activity = activity;
        this.navigator = navigator;
        this.restrictedUtiles = restrictedUtiles;
        this.coverSize = coverSize;
    }
}
