/*
 * Binds the password-reset confirmation screen's views onto the fragment's public fields and hooks
 * click listeners onto the confirm and retry buttons. Every lookup is optional, so a view missing
 * from the layout leaves its field null instead of failing. reset nulls each of the nine fields
 * that inject assigns, so the fragment keeps no reference to an old view hierarchy.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

import unnamed.ConfirmPassClickListener;
import unnamed.RetryConfirmPassClickListener;

public class ForgotPassConfirmationFragment$$ViewInjector implements ButterKnife.Injector<ForgotPassConfirmationFragment> {
    /**
     * The single local view is reused for each lookup. Each result is cast right away, so a view
     * of a different type under that id throws ClassCastException here, while a missing view casts
     * to null without error.
     */
    public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.txtConfirmationDescription, null);
        target.txtConfirmationDescription = (TextView) view;
        view = finder.findOptionalView(source, R.id.txtConfirmationCode, null);
        target.txtConfirmationCode = (EditText) view;
        view = finder.findOptionalView(source, R.id.btnConfirm, null);
        target.btnConfirm = view;
        // The listener is attached only when the button exists; it receives the fragment so the
        // click can reach its handler.
        if (view != null) {
            view.setOnClickListener(new ConfirmPassClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.txt_confirm_text, null);
        target.btnConfirmText = view;
        view = finder.findOptionalView(source, R.id.confirm_button_progress, null);
        target.confirmButtonProgress = view;
        view = finder.findOptionalView(source, R.id.btnRetryConfirm, null);
        target.btnRetryConfirm = view;
        if (view != null) {
            view.setOnClickListener(new RetryConfirmPassClickListener(target));
        }
        view = finder.findOptionalView(source, R.id.txt_retry_confirmation_text, null);
        // The retry label and the failure message are cast to the platform TextView, while the
        // description uses the presentation TextView; these casts must match the field types
        // declared on the fragment.
        target.btnRetryConfirmText = (android.widget.TextView) view;
        view = finder.findOptionalView(source, R.id.confirm_retry_button_progress, null);
        target.confirmRetryButtonProgress = view;
        view = finder.findOptionalView(source, R.id.fail_msg, null);
        target.failMsg = (android.widget.TextView) view;
    }

    /**
     * Clears the same fields inject set, leaving the listeners on the old views untouched.
     */
    public void reset(ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment target) {
        target.txtConfirmationDescription = null;
        target.txtConfirmationCode = null;
        target.btnConfirm = null;
        target.btnConfirmText = null;
        target.confirmButtonProgress = null;
        target.btnRetryConfirm = null;
        target.btnRetryConfirmText = null;
        target.confirmRetryButtonProgress = null;
        target.failMsg = null;
    }
}
