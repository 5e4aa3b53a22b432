/*
 * Attaches the mini-banner holder's image, title and description fields to views found by id, and
 * clears them. Each lookup is optional, so a missing view leaves its field null, and reset nulls
 * all three. Both methods are static and take the holder explicitly.
 */
package ir.zennetro.mybook.adapters.miniBannerBox;

import android.view.View;

import butterknife.ButterKnife;

import carbon.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

public class MiniBannerBoxRecyclerHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MiniBannerBoxRecyclerHolder target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131363414, null);
    target.image = (ImageView)view;
    view = finder.findOptionalView(source, 2131363413, null);
    target.title = (TextView)view;
    view = finder.findOptionalView(source, 2131363412, null);
    target.des = (TextView)view;
  }

  public static void reset(MiniBannerBoxRecyclerHolder target) {
    target.image = null;
    target.title = null;
    target.des = null;
  }
}
