/*
 * Binds the eight view fields of ContentBoxBookViewHolder to views found by resource id in a
 * source, and clears them again. inject looks up each id with findOptionalView, so a view that is
 * absent leaves its field null instead of failing. It then casts the view to the field's declared
 * type. reset nulls the same eight fields so the holder no longer holds the views.
 */
package ir.zennetro.mybook.adapters.content;

import android.view.View;

import butterknife.ButterKnife;

public class ContentBoxBookViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.adapters.content.ContentBoxBookViewHolder> {
  /**
   * Each lookup is followed by a cast to the field's type, so a view of another class under one of
   * these ids throws ClassCastException here.
   */
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.content.ContentBoxBookViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362026, null);
    target.cover = (ir.zennetro.presentation.BookCoverImageView) view;
    view = finder.findOptionalView(source, 2131362030, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362023, null);
    target.author = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362028, null);
    target.rateCount = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362029, null);
    target.ratingBar = (ir.zennetro.presentation.views.RatingBar) view;
    view = finder.findOptionalView(source, 2131362027, null);
    target.des = (ir.zennetro.presentation.views.MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131362025, null);
    target.callToActionPanel = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362024, null);
    target.beforeOffPrice = (ir.zennetro.presentation.views.TextView) view;
  }

  /**
   * Clears exactly the fields that inject sets; the order does not matter.
   */
  public void reset(ir.zennetro.mybook.adapters.content.ContentBoxBookViewHolder target) {
    target.cover = null;
    target.title = null;
    target.author = null;
    target.rateCount = null;
    target.ratingBar = null;
    target.des = null;
    target.callToActionPanel = null;
    target.beforeOffPrice = null;
  }
}
