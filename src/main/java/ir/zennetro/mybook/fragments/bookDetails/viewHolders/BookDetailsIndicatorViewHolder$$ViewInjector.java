/*
 * Binds the tab indicator holder's nine view fields to views in an inflated layout, and later
 * clears them. inject looks up each id with findOptionalView, so an id missing from the layout
 * leaves its field null instead of throwing. reset nulls the same nine fields. The holder's
 * constructor starts the binding through ButterKnife.inject(this, view).
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.Button;

public class BookDetailsIndicatorViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsIndicatorViewHolder> {
  /**
   * source is the inflated root given to ButterKnife.inject. The four buttons are cast to Button,
   * while the triangles and tab_layout stay plain View to match their field types.
   */
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsIndicatorViewHolder target, Object source) {
    target.commentsTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_comments, null);
    target.detailsTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_details, null);
    target.tocTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_toc, null);
    target.quotesTabBtn = (Button) finder.findOptionalView(source, R.id.tab_btn_quotes, null);
    target.commentsTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_comments, null);
    target.detailsTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_details, null);
    target.tocTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_toc, null);
    target.quotesTabTriangle = finder.findOptionalView(source, R.id.tab_triangle_quotes, null);
    target.mainLayout = finder.findOptionalView(source, R.id.tab_layout, null);
  }

  /**
   * Only the injected references are cleared; view and showToc on the holder are left as they are.
   */
  public void reset(ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailsIndicatorViewHolder target) {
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
