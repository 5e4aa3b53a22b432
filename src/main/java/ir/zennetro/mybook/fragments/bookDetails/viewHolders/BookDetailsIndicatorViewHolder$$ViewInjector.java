package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.Button;

public class BookDetailsIndicatorViewHolder$$ViewInjector {
  /**
   * findOptionalView leaves a field null when the id is absent from source, instead of throwing.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsIndicatorViewHolder target, Object source) {
    target.commentsTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_comments);
    target.detailsTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_details);
    target.tocTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_toc);
    target.quotesTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_quotes);
    target.commentsTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_comments);
    target.detailsTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_details);
    target.tocTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_toc);
    target.quotesTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_quotes);
    target.mainLayout = finder.findOptionalView(source, R.id.tab_layout);
  }

  /**
   * Drops every view reference so the holder no longer keeps the inflated layout.
   */
  public static void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsIndicatorViewHolder target) {
    target.commentsTabBtn = null;
    target.detailsTabBtn = null;
    target.tocTabBtn = null;
    target.quotesTabBtn = null;
    target.commentsTabTriangle = null;
    target.detailsTabTriangle = null;
    target.tocTabTriangle = null;
    target.quotesTabTriangle = null;
    target.mainLayout = null;
  }
}
