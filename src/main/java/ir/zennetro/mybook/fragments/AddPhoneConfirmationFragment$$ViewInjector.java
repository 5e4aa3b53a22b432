/*
 * Binds the phone confirmation screen's views into the fragment's public fields with optional
 * lookups, so each id that is not found leaves its field null. The confirm and retry buttons get
 * click listeners only when they are found, and those listeners drive the phone verify and resend
 * flows. reset sets every field that inject assigned back to null.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

import unnamed.ConfirmPhoneClickListener;
import unnamed.RetryPhoneClickListener;

public class AddPhoneConfirmationFragment$$ViewInjector implements ButterKnife.Injector<AddPhoneConfirmationFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment target, Object source) {
    View view;
    target.txtConfirmationDescription = (TextView) finder.findOptionalView(source, R.id.txtConfirmationDescription, null);
    target.txtConfirmationCode = (EditText) finder.findOptionalView(source, R.id.txtConfirmationCode, null);
    // The button is kept in a local so it can be stored in the field and given a listener.
    view = finder.findOptionalView(source, R.id.btnConfirm, null);
    target.btnConfirm = view;
    // The listener is attached only when the button was found.
    if (view != null) {
      view.setOnClickListener(new ConfirmPhoneClickListener(target));
    }
    target.confirmButtonProgress = finder.findOptionalView(source, R.id.confirm_button_progress, null);
    target.txtConfirmText = finder.findOptionalView(source, R.id.txt_confirm_text, null);
    target.txtRetryConfirmationText = (android.widget.TextView) finder.findOptionalView(source, R.id.txt_retry_confirmation_text, null);
    // The retry button follows the same optional pattern, and its listener starts the phone resend
    // flow.
    view = finder.findOptionalView(source, R.id.btnRetryConfirm, null);
    target.btnRetryConfirm = view;
    if (view != null) {
      view.setOnClickListener(new RetryPhoneClickListener(target));
    }
    target.confirmRetryButtonProgress = finder.findOptionalView(source, R.id.confirm_retry_button_progress, null);
    target.failMsg = (android.widget.TextView) finder.findOptionalView(source, R.id.fail_msg, null);
  }

  /**
   * Nulls the same nine fields that inject fills. Both methods must change together.
   */
  public void reset(ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment target) {
    target.txtConfirmationDescription = null;
    target.txtConfirmationCode = null;
    target.btnConfirm = null;
    target.confirmButtonProgress = null;
    target.txtConfirmText = null;
    target.txtRetryConfirmationText = null;
    target.btnRetryConfirm = null;
    target.confirmRetryButtonProgress = null;
    target.failMsg = null;
  }
}
