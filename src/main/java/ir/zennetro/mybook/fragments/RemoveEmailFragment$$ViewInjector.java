/*
 * Binds RemoveEmailFragment's views from the inflated layout. The email field and the error
 * message are optional, while the description and the remove button are required, so a layout
 * without them fails inside findRequiredView. A click on the button reaches the fragment through
 * RemoveEmailClickListener.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class RemoveEmailFragment$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.RemoveEmailFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.RemoveEmailFragment target, Object source) {
    View view;
    target.emailEditText = (android.widget.TextView) finder.findOptionalView(source, R.id.email_edit_text, null);
    target.errorMessage = (android.widget.TextView) finder.findOptionalView(source, R.id.error_message, null);
    target.removeEmailDesc = (android.widget.TextView) finder.findRequiredView(source, R.id.remove_email_desc, "field 'removeEmailDesc'");
    view = finder.findRequiredView(source, R.id.btn_remove_email, "field 'removeEmailBtn'");
    target.removeEmailBtn = (ir.zennetro.presentation.views.Button) view;
    view.setOnClickListener(new unnamed.RemoveEmailClickListener(target));
  }

  /**
   * Clears the four fields that inject set; the listener stays on the button.
   */
  public void reset(ir.zennetro.mybook.fragments.RemoveEmailFragment target) {
    target.emailEditText = null;
    target.errorMessage = null;
    target.removeEmailDesc = null;
    target.removeEmailBtn = null;
  }
}
