/*
 * Binds the quote holder's title, "more quotes" link, divider and quote list to views found by id
 * in a source, all as optional lookups. reset clears the same four fields.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public class BookDetailsQuoteViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsQuoteViewHolder target, Object source) {
    target.quote_recycler_view = (RecyclerView) finder.findOptionalView(source, R.id.quote_recycler_view, null);
    target.moreQuotes = (TextView) finder.findOptionalView(source, R.id.moreQuotes, null);
    target.quotesTitle = (TextView) finder.findOptionalView(source, R.id.quotesTitle, null);
    target.divider = finder.findOptionalView(source, R.id.view_divider, null);
  }

  /**
   * Nulls exactly the four fields inject assigns.
   */
  public static void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsQuoteViewHolder target) {
    target.quote_recycler_view = null;
    target.moreQuotes = null;
    target.quotesTitle = null;
    target.divider = null;
  }
}
