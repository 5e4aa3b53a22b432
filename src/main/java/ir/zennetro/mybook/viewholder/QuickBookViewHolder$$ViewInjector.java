/*
 * Binds the eight view fields of a QuickBookViewHolder by looking each one up by numeric id in the
 * given source through ButterKnife's finder. Every lookup is optional, so a layout that lacks one
 * of these views leaves that field null instead of failing. reset puts all eight fields back to
 * null.
 */
package ir.zennetro.mybook.viewholder;

import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

import ir.zennetro.presentation.views.RatingBar;

public class QuickBookViewHolder$$ViewInjector implements ButterKnife.Injector<QuickBookViewHolder> {
  /**
   * Fills the fields in one pass. Each cast must match the real view class at that id, or a
   * ClassCastException is thrown.
   */
  public void inject(ButterKnife.Finder finder, final QuickBookViewHolder target, Object source) {
    target.quickBookBg = (ImageView) finder.findOptionalView(source, 2131297255, null);
    target.quickBookCover = (BookCoverImageView) finder.findOptionalView(source, 2131297248, null);
    target.quickBookTitle = (TextView) finder.findOptionalView(source, 2131297254, null);
    target.quickBookAuthor = (TextView) finder.findOptionalView(source, 2131297247, null);
    target.quickBookPublisher = (TextView) finder.findOptionalView(source, 2131297251, null);
    target.quickBookPrice = (TextView) finder.findOptionalView(source, 2131297250, null);
    target.quickBookRateBar = (RatingBar) finder.findOptionalView(source, 2131297252, null);
    target.quickBookRateBarWhite = (RatingBar) finder.findOptionalView(source, 2131297253, null);
  }

  /**
   * Clears every field that inject sets, so the holder no longer references views from the old
   * hierarchy.
   */
  public void reset(QuickBookViewHolder target) {
    target.quickBookBg = null;
    target.quickBookCover = null;
    target.quickBookTitle = null;
    target.quickBookAuthor = null;
    target.quickBookPublisher = null;
    target.quickBookPrice = null;
    target.quickBookRateBar = null;
    target.quickBookRateBarWhite = null;
  }
}
