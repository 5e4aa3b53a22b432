/*
 * When the view with one resource id is present in the source, attaches a LoginClickListener for
 * the target to it; reset has nothing to clear because no view is stored in a field.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.LoginClickListener;

public class LoginFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.LoginFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231397, null);
    if (view != null) {
      view.setOnClickListener(
        new LoginClickListener(target)
      );
    }
  }

  public static void reset(ir.zennetro.mybook.fragments.LoginFragment target) {
  }
}
