/*
 * Binds the holder's cover field to an optional view by one resource id and clears it in reset.
 * Each later lookup runs findOptionalView for another id, but its result goes only into the local
 * variable and is not assigned to any field of the target.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public class MyNewsletterFragment$ViewHolder$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.MyNewsletterFragment$ViewHolder> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.MyNewsletterFragment$ViewHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231310, null);
    target.cover = (BookCoverImageView) view;
      view = finder.findOptionalView(source, 2131231048, null);

    view = (TextView) finder.findOptionalView(source, 2131231313, null);

    view = (TextView) finder.findOptionalView(source, 2131231311, null);

    view = (ImageView) finder.findOptionalView(source, 2131231309, null);

    view = finder.findOptionalView(source, 2131231312, null);

  }

  public void reset(ir.zennetro.mybook.fragments.MyNewsletterFragment$ViewHolder target) {
    target.cover = null;
  }
}
