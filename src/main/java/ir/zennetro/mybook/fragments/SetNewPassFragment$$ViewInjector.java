/*
 * Binds the new-password screen's description, password field, confirm button, button progress and
 * label, and failure text, and attaches a change-password click listener to the confirm button
 * when it is found. Lookups are optional, so absent views leave their fields null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import unnamed.ChangePassClickListener;

public class SetNewPassFragment$$ViewInjector implements ButterKnife.Injector<SetNewPassFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SetNewPassFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.txtConfirmationDescription, null);
    target.txtConfirmationDescription = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, R.id.txtNewPass, null);
    target.txtNewPass = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, R.id.btnConfirm, null);
    // The button is kept in a field as well as given a listener, because the fragment enables and
    // disables it during progress.
    target.btnConfirm = view;
    if (view != null) {
      view.setOnClickListener(new ChangePassClickListener(target));
    }
    // The progress view and the label are stored as plain views; the fragment only switches their
    // visibility.
    view = finder.findOptionalView(source, R.id.confirmButtonProgress, null);
    target.confirmButtonProgress = view;
    view = finder.findOptionalView(source, R.id.txtConfirmText, null);
    target.txtConfirmText = view;
    view = finder.findOptionalView(source, R.id.failMsg, null);
    target.failMsg = (android.widget.TextView) view;
  }

  /**
   * All six bound fields are cleared; the button's listener is left as it is.
   */
  public void reset(ir.zennetro.mybook.fragments.SetNewPassFragment target) {
    target.txtConfirmationDescription = null;
    target.txtNewPass = null;
    target.btnConfirm = null;
    target.confirmButtonProgress = null;
    target.txtConfirmText = null;
    target.failMsg = null;
  }
}
