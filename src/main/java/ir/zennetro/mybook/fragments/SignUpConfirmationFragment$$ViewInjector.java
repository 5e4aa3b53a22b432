/*
 * Binds the confirmation screen's views from a layout into the fields of a
 * SignUpConfirmationFragment, and attaches click listeners built from that fragment to the confirm
 * and retry buttons. Every lookup is optional, so a view missing from the layout leaves its field
 * null instead of failing. A listener is attached only when its button was found. reset nulls the
 * same nine fields, so the fragment stops holding the views once they are released.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import ir.zennetro.mybook.R;

import unnamed.ConfirmClickListener;
import unnamed.RetryConfirmClickListener;

public class SignUpConfirmationFragment$$ViewInjector implements ButterKnife.Injector<SignUpConfirmationFragment> {
    public void inject(Finder finder, final SignUpConfirmationFragment target, Object source) {
        View view;
        // The casts require the view found under each id to be of the field's custom type; a view
        // of another type there throws ClassCastException.
        target.txtConfirmationDescription = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.confirmationTxt, null);
        target.txtConfirmationCode = (ir.zennetro.presentation.views.EditText) finder.findOptionalView(source, R.id.confirmationCode, null);
        target.btnConfirm = finder.findOptionalView(source, R.id.btnConfirm, null);
        if (target.btnConfirm != null) {
            view = target.btnConfirm;
            view.setOnClickListener(new ConfirmClickListener(target));
        }
        target.txtConfirmText = finder.findOptionalView(source, R.id.txtConfirm, null);
        target.confirmButtonProgress = finder.findOptionalView(source, R.id.btnConfirmProgress, null);
        target.txtRetryConfirmationCode = (android.widget.TextView) finder.findOptionalView(source, R.id.retryCode, null);
        target.btnRetryConfirm = finder.findOptionalView(source, R.id.retryConfirmBtn, null);
        if (target.btnRetryConfirm != null) {
            view = target.btnRetryConfirm;
            view.setOnClickListener(new RetryConfirmClickListener(target));
        }
        target.confirmRetryButtonProgress = finder.findOptionalView(source, R.id.btnRetryConfirmProgress, null);
        target.failMsg = (android.widget.TextView) finder.findOptionalView(source, R.id.failMsg, null);
    }

    /**
     * Clears every field that inject sets, so a later inject starts again from nulls.
     */
    public void reset(SignUpConfirmationFragment target) {
        target.txtConfirmationDescription = null;
        target.txtConfirmationCode = null;
        target.btnConfirm = null;
        target.txtConfirmText = null;
        target.confirmButtonProgress = null;
        target.txtRetryConfirmationCode = null;
        target.btnRetryConfirm = null;
        target.confirmRetryButtonProgress = null;
        target.failMsg = null;
    }
}
