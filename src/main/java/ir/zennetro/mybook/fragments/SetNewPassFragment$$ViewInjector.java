package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import unnamed.ChangePassClickListener;

/**
 * btnConfirm is both stored and wired to a click listener. Every lookup is optional, so a missing
 * view leaves its field null.
 */
public class SetNewPassFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.SetNewPassFragment target, Object source) {
    View view;
    view = finder.findOptionalView(source, 2131231825);
    target.txtConfirmationDescription = (ir.zennetro.presentation.views.TextView) view;
    view = finder.findOptionalView(source, 2131231849);
    target.txtNewPass = (ir.zennetro.presentation.views.PasswordEditText) view;
    view = finder.findOptionalView(source, 2131231358);
    target.btnConfirm = view;
    // The listener is attached only when the button exists in the layout.
    if (view != null) {
      view.setOnClickListener(new ChangePassClickListener(target));
    }
    view = finder.findOptionalView(source, 2131230936);
    target.confirmButtonProgress = view;
    view = finder.findOptionalView(source, 2131230937);
    target.txtConfirmText = view;
    view = finder.findOptionalView(source, 2131231487);
    target.failMsg = (android.widget.TextView) view;
  }

  /**
   * Nulls the fields set by inject. The click listener on the button stays attached.
   */
  public static void reset(ir.zennetro.mybook.fragments.SetNewPassFragment target) {
    target.txtConfirmationDescription = null;
    target.txtNewPass = null;
    target.btnConfirm = null;
    target.confirmButtonProgress = null;
    target.txtConfirmText = null;
    target.failMsg = null;
  }
}
