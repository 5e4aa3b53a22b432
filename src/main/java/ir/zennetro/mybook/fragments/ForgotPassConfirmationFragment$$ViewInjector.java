package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextView;

import unnamed.ConfirmPassClickListener;
import unnamed.RetryConfirmPassClickListener;

/**
 * Binds the fields by view ID. Every lookup is optional, so a view missing from the layout leaves
 * its field null.
 */
public class ForgotPassConfirmationFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131231825);
        target.txtConfirmationDescription = (TextView) view;
        view = finder.findOptionalView(source, 2131231824);
        target.txtConfirmationCode = (EditText) view;
        view = finder.findOptionalView(source, 2131231377);
        target.btnConfirm = view;
        // The click listener is attached only when the button exists in the inflated layout.
        if (view != null) {
            view.setOnClickListener(new ConfirmPassClickListener(target));
        }
        view = finder.findOptionalView(source, 2131230932);
        target.btnConfirmText = view;
        view = finder.findOptionalView(source, 2131230931);
        target.confirmButtonProgress = view;
        view = finder.findOptionalView(source, 2131231376);
        target.btnRetryConfirm = view;
        if (view != null) {
            view.setOnClickListener(new RetryConfirmPassClickListener(target));
        }
        view = finder.findOptionalView(source, 2131230943);
        // These casts follow the field types: the platform TextView here, the presentation
        // TextView for the description. A view of another class at the same ID would throw
        // ClassCastException.
        target.btnRetryConfirmText = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131230942);
        target.confirmRetryButtonProgress = view;
        view = finder.findOptionalView(source, 2131231031);
        target.failMsg = (android.widget.TextView) view;
    }

    /**
     * Clears every bound reference. After this, code that touches these fields would hit null.
     */
    public static void reset(ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment target) {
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
