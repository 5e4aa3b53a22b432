/*
 * Attaches the forgot-password input and message views to the fragment and gives the submit button
 * a click listener. The button itself is not stored, so reset clears only the two view fields.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.EditText;

import unnamed.ForgotPassClickListener;

public class ForgotPassFragment$$ViewInjector implements ButterKnife.Injector<ForgotPassFragment> {
    public void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.ForgotPassFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.forgotPassEditText, null);
        target.forgotPassEditText = (EditText) view;
        view = finder.findOptionalView(source, R.id.forgotPassMsg, null);
        target.forgotPassMsg = (TextView) view;
        // The button is looked up only to attach ForgotPassClickListener; when it is absent, no
        // click handling is set.
        view = finder.findOptionalView(source, R.id.forgotPassBtn, null);
        if (view != null) {
            view.setOnClickListener(new ForgotPassClickListener(target));
        }
    }

    public void reset(ir.zennetro.mybook.fragments.ForgotPassFragment target) {
        target.forgotPassEditText = null;
        target.forgotPassMsg = null;
    }
}
