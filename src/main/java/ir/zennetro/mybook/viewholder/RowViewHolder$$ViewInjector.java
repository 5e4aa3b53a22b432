/*
 * Wires a RowViewHolder to its layout: inject looks up each child view by id in the given source
 * through ButterKnife's finder and stores it in the holder's public fields, and reset sets those
 * same fields back to null. Every lookup is optional, so an id missing from the layout leaves its
 * field null instead of throwing.
 */
package ir.zennetro.mybook.viewholder;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

public class RowViewHolder$$ViewInjector implements ButterKnife.Injector<RowViewHolder> {
  public void inject(ButterKnife.Finder finder, final RowViewHolder target, Object source) {
    target.bookCover = (BookCoverImageView) finder.findOptionalView(source, R.id.book_cover, null);
    target.bookTitle = (TextView) finder.findOptionalView(source, R.id.book_title, null);
    target.bookAuthor = (TextView) finder.findOptionalView(source, R.id.book_author, null);
    target.bookPublisher = (TextView) finder.findOptionalView(source, R.id.book_publisher, null);
    target.bookPrice = (TextView) finder.findOptionalView(source, R.id.book_price, null);
    target.beforeOffPrice = (TextView) finder.findOptionalView(source, R.id.before_off_book_price, null);
    target.bookRatingBar = (RatingBar) finder.findOptionalView(source, R.id.book_rating_bar, null);
    // divider is kept as a plain View, so unlike the other lookups it needs no cast.
    target.divider = finder.findOptionalView(source, R.id.divider, null);
  }

  /**
   * Clears every field set by inject so the holder stops referencing the views.
   */
  public void reset(RowViewHolder target) {
    target.bookCover = null;
    target.bookTitle = null;
    target.bookAuthor = null;
    target.bookPublisher = null;
    target.bookPrice = null;
    target.beforeOffPrice = null;
    target.bookRatingBar = null;
    target.divider = null;
  }
}
