/*
 * Binds the add-email form's views into the fragment's public fields with optional lookups, so a
 * missing id leaves its field null. The click listener is attached only when the add button is
 * present. reset nulls every field that inject assigned.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.EditText;

import unnamed.AddEmailClickListener;

public class AddEmailFragment$$ViewInjector implements ButterKnife.Injector<AddEmailFragment> {
  public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.AddEmailFragment target, Object source) {
    View view;
    target.emailEditText = (EditText) finder.findOptionalView(source, R.id.email_edit_text, null);
    // The same local is kept as the field and is given the listener, and the listener is skipped
    // when the button is absent.
    view = finder.findOptionalView(source, R.id.add_email_btn, null);
    target.addEmailBtn = view;
    if (view != null) {
      view.setOnClickListener(new AddEmailClickListener(target));
    }
    target.addEmailBtnText = (TextView) finder.findOptionalView(source, R.id.add_email_btn_text, null);
    target.addEmailBtnProgress = (LProgressWheel) finder.findOptionalView(source, R.id.add_email_btn_progress, null);
    target.addEmailMsg = (TextView) finder.findOptionalView(source, R.id.add_email_msg, null);
  }

  /**
   * Clears all five fields that inject sets. It must stay in step with inject.
   */
  public void reset(ir.zennetro.mybook.fragments.AddEmailFragment target) {
    target.emailEditText = null;
    target.addEmailBtn = null;
    target.addEmailBtnText = null;
    target.addEmailBtnProgress = null;
    target.addEmailMsg = null;
  }
}
