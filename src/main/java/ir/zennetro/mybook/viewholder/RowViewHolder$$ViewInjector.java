package ir.zennetro.mybook.viewholder;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

/**
 * Fills RowViewHolder's view fields from the given source.
 */
public class RowViewHolder$$ViewInjector {
  /**
   * Every lookup is optional, so an id missing from the layout leaves its field null instead of
   * throwing.
   */
  public static void inject(ButterKnife.Finder finder, final RowViewHolder target, Object source) {
    target.bookCover = (BookCoverImageView) finder.findOptionalView(source, 2131362069, null);
    target.bookTitle = (TextView) finder.findOptionalView(source, 2131362073, null);
    target.bookAuthor = (TextView) finder.findOptionalView(source, 2131362067, null);
    target.bookPublisher = (TextView) finder.findOptionalView(source, 2131362072, null);
    target.bookPrice = (TextView) finder.findOptionalView(source, 2131362071, null);
    target.beforeOffPrice = (TextView) finder.findOptionalView(source, 2131362068, null);
    target.bookRatingBar = (RatingBar) finder.findOptionalView(source, 2131362061, null);
    target.divider = finder.findOptionalView(source, 2131363797, null);
  }

  /**
   * Nulls every field. Code that uses the views needs inject to run again first.
   */
  public static void reset(RowViewHolder target) {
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
