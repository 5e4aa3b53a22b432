/*
 * Binds ContentBoxGeneralViewHolder's six view fields to views found by id in a source, and clears
 * them on reset. Lookups use findOptionalView, so a missing id leaves its field null rather than
 * throwing.
 */
package ir.zennetro.mybook.adapters.content;

import android.view.View;

import butterknife.ButterKnife;

public class ContentBoxGeneralViewHolder$$ViewInjector implements ButterKnife.Injector<ContentBoxGeneralViewHolder> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.content.ContentBoxGeneralViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362839, null);
    target.circleImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362841, null);
    target.squareImage = (android.widget.ImageView) view;
    view = finder.findOptionalView(source, 2131362842, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362840, null);
    target.des = (ir.zennetro.presentation.views.MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131362838, null);
    target.callToActionPanel = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362837, null);
    // bookPanel is declared as a plain View, so unlike the other five fields it gets no cast.
    target.bookPanel = view;
  }

  /**
   * Nulls only the fields that inject sets; the five cover views the holder finds itself are not
   * touched.
   */
  public void reset(ir.zennetro.mybook.adapters.content.ContentBoxGeneralViewHolder target) {
    target.circleImage = null;
    target.squareImage = null;
    target.title = null;
    target.des = null;
    target.callToActionPanel = null;
    target.bookPanel = null;
  }
}
