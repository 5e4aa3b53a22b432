/*
 * Fills a book item holder with its cover, title, author, price and pre-discount price views,
 * found by id in the given source, and clears all five in reset. The two price fields use the
 * project's own TextView type while title and author are plain Android TextViews, so each result
 * is cast to its field's type.
 */
package ir.zennetro.mybook.adapters.classicBox;

import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

public class BooksBoxRecyclerHolder$$ViewInjector implements ButterKnife.Injector<BooksBoxRecyclerHolder> {
    /**
     * Lookups are optional: an absent id leaves its field null instead of failing.
     */
    public void inject(ButterKnife.Finder finder, BooksBoxRecyclerHolder booksBoxRecyclerHolder, Object obj) {
        booksBoxRecyclerHolder.cover = (BookCoverImageView) finder.findOptionalView(obj, R.id.cover, null);
        booksBoxRecyclerHolder.title = (TextView) finder.findOptionalView(obj, R.id.title, null);
        booksBoxRecyclerHolder.author = (TextView) finder.findOptionalView(obj, R.id.author, null);
        booksBoxRecyclerHolder.price = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(obj, R.id.list_item_price, null);
        booksBoxRecyclerHolder.beforeOffPrice = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(obj, R.id.list_item_old_price, null);
    }

    public void reset(BooksBoxRecyclerHolder booksBoxRecyclerHolder) {
        booksBoxRecyclerHolder.cover = null;
        booksBoxRecyclerHolder.title = null;
        booksBoxRecyclerHolder.author = null;
        booksBoxRecyclerHolder.price = null;
        booksBoxRecyclerHolder.beforeOffPrice = null;
    }
}
