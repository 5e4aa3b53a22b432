/*
 * Binds the four view fields of ContentBoxHeaderViewHolder by id with findOptionalView. Each found
 * view is cast to its field type, and a field stays null when its id is absent. reset clears the
 * same four fields.
 */
package ir.zennetro.mybook.adapters.content;

import android.view.View;

import butterknife.ButterKnife;

public class ContentBoxHeaderViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.adapters.content.ContentBoxHeaderViewHolder> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.adapters.content.ContentBoxHeaderViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131362958, null);
    target.title = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362957, null);
    target.subTitle = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131362956, null);
    target.des = (ir.zennetro.presentation.views.MyEllipsizeTextView) view;
    view = finder.findOptionalView(source, 2131362955, null);
    target.callToActionPanel = (ir.zennetro.presentation.views.TextView) view;
  }

  /**
   * After reset, the holder's view fields stay null until inject runs again.
   */
  public void reset(ir.zennetro.mybook.adapters.content.ContentBoxHeaderViewHolder target) {
    target.title = null;
    target.subTitle = null;
    target.des = null;
    target.callToActionPanel = null;
  }
}
