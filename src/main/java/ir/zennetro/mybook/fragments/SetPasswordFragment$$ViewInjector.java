/*
 * Binds the set-password screen's two password fields and failure text, and attaches a sign-up
 * click listener to the sign-up button when it exists. Optional lookups leave absent views null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.SignUpClickListener;

public class SetPasswordFragment$$ViewInjector implements ButterKnife.Injector<SetPasswordFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SetPasswordFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.newPassEditText, null);
    target.newPassEditText = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, R.id.repeatNewPassEditText, null);
    target.repeatNewPassEditText = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, R.id.fail_msg, null);
    target.failMsg = (android.widget.TextView) view;
    // The button has no field; it is looked up only to attach the listener.
    view = finder.findOptionalView(source, R.id.signUpBtn, null);
    if (view != null) {
      view.setOnClickListener(new SignUpClickListener(target));
    }
  }

  /**
   * Only the three fields are cleared; the button keeps its listener.
   */
  public void reset(ir.zennetro.mybook.fragments.SetPasswordFragment target) {
    target.newPassEditText = null;
    target.repeatNewPassEditText = null;
    target.failMsg = null;
  }
}
