/*
 * Opens a temporary book list filtered to one contributor when an author's name is tapped: onClick
 * hands the holder's host and the author to openAuthor, which builds a one-item FilterSet.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/** An author's name in the text book header (code 0): that author's books in a temporary list. */
public final class AuthorClickListener implements View.OnClickListener {
    public final EbookHeaderHolder holder;
    public final Contributor author;
    public final int code;

    public AuthorClickListener(EbookHeaderHolder holder, Contributor author, int code) {
        this.holder = holder;
        this.author = author;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        openAuthor(holder.host, author);
    }

    /**
     * The host is cast to MainActivity, so any other host throws here.
     */
    static void openAuthor(MainActivityInterface host, Contributor author) {
        FilterSet filters = new FilterSet();
        filters.addItem(2, author.id, author.getFullName());
        ((MainActivity) host).startTempBookListFragment(filters, 0);
    }
}
