package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.SignUpClickListener;

public class SetPasswordFragment$$ViewInjector {
  /**
   * Every lookup is optional, so a layout missing an id leaves that field null.
   */
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SetPasswordFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131230995);
    target.newPassEditText = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, 2131230997);
    target.repeatNewPassEditText = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, 2131230994);
    target.failMsg = (android.widget.TextView) view;
    // The sign-up button is not kept as a field. It only gets a click listener when present.
    view = finder.findOptionalView(source, 2131230993);
    if (view != null) {
      view.setOnClickListener(new SignUpClickListener(target));
    }
  }

  public static void reset(ir.zennetro.mybook.fragments.SetPasswordFragment target) {
    target.newPassEditText = null;
    target.repeatNewPassEditText = null;
    target.failMsg = null;
  }
}
