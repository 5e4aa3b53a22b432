package ir.zennetro.mybook.viewholder;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.privazo.uiutils.BookCoverImageView;
import com.privazo.uiutils.TextView;

import ir.zennetro.presentation.views.RatingBar;

public class QuickBookViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuickBookViewHolder target, Object source) {
    // Every lookup is optional, so a layout that lacks one of these ids leaves that field null
    // instead of failing. Callers must null-check before use.
    target.quickBookBg = (ImageView) finder.findOptionalView(source, 2131297255);
    target.quickBookCover = (BookCoverImageView) finder.findOptionalView(source, 2131297248);
    target.quickBookTitle = (TextView) finder.findOptionalView(source, 2131297254);
    target.quickBookAuthor = (TextView) finder.findOptionalView(source, 2131297247);
    target.quickBookPublisher = (TextView) finder.findOptionalView(source, 2131297251);
    target.quickBookPrice = (TextView) finder.findOptionalView(source, 2131297250);
    target.quickBookRateBar = (RatingBar) finder.findOptionalView(source, 2131297252);
    target.quickBookRateBarWhite = (RatingBar) finder.findOptionalView(source, 2131297253);
  }

  /**
   * Clears every injected view so the holder keeps no view references after reset.
   */
  public static void reset(QuickBookViewHolder target) {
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
