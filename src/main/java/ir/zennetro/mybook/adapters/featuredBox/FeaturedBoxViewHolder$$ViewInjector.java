/*
 * Binds the featured-box holder's fields to views looked up by resource id in a source, and clears
 * them again. Each lookup is optional, so a view absent from the layout leaves its field null
 * instead of failing, while a view of another class fails at its cast. reset nulls the same six
 * fields so the holder stops referencing the views.
 */
package ir.zennetro.mybook.adapters.featuredBox;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.TextView;

public class FeaturedBoxViewHolder$$ViewInjector implements ButterKnife.Injector<FeaturedBoxViewHolder> {
  public void inject(ButterKnife.Finder finder, final FeaturedBoxViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362777, null);
    target.logo = (ImageView)view;
    view = finder.findOptionalView(source, 2131362779, null);
    target.title = (TextView)view;
    view = finder.findOptionalView(source, 2131362778, null);
    target.subTitle = (TextView)view;
    view = finder.findOptionalView(source, 2131362775, null);
    target.callToActionPanel = view;
    view = finder.findOptionalView(source, 2131362776, null);
    target.callToActionText = (TextView)view;
    view = finder.findOptionalView(source, 2131362774, null);
    target.bookPanel = view;
  }

  public void reset(FeaturedBoxViewHolder target) {
    target.logo = null;
    target.title = null;
    target.subTitle = null;
    target.callToActionPanel = null;
    target.callToActionText = null;
    target.bookPanel = null;
  }
}
