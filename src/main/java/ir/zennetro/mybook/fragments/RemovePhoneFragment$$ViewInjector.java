/*
 * Binds RemovePhoneFragment's views from the inflated layout. The phone field and the error
 * message, which is looked up by a numeric id, are optional. The description and the remove button
 * are required, so a layout without them fails inside findRequiredView, and the button's click
 * reaches the fragment through RemovePhoneClickListener.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

public class RemovePhoneFragment$$ViewInjector implements ButterKnife.Injector<ir.zennetro.mybook.fragments.RemovePhoneFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.RemovePhoneFragment target, Object source) {
    View view;
    target.phoneEditText = (android.widget.TextView) finder.findOptionalView(source, R.id.phone_edit_text, null);
    target.errorMessage = (android.widget.TextView) finder.findOptionalView(source, 2131231615, null);
    target.removePhoneDesc = (android.widget.TextView) finder.findRequiredView(source, R.id.remove_phone_desc, "field 'removePhoneDesc'");
    view = finder.findRequiredView(source, R.id.btn_remove_phone, "field 'removePhoneBtn'");
    target.removePhoneBtn = (ir.zennetro.presentation.views.Button) view;
    view.setOnClickListener(new unnamed.RemovePhoneClickListener(target));
  }

  /**
   * Clears the four fields that inject set; the listener stays on the button.
   */
  public void reset(ir.zennetro.mybook.fragments.RemovePhoneFragment target) {
    target.phoneEditText = null;
    target.errorMessage = null;
    target.removePhoneDesc = null;
    target.removePhoneBtn = null;
  }
}
