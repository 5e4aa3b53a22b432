/*
 * Binds the sign-up form's views into a SignUpFragment's fields and wires the sign-up button to a
 * listener built from that fragment. Lookups are optional, so missing views leave nulls.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import ir.zennetro.mybook.R;

import unnamed.SignUpClickListener;

public class SignUpFragment$$ViewInjector implements ButterKnife.Injector<SignUpFragment> {
    public void inject(Finder finder, final SignUpFragment target, Object source) {
        View view;
        target.userEditText = (ir.zennetro.presentation.views.EditText) finder.findOptionalView(source, R.id.editSignUpUserName, null);
        target.passEditText = (ir.zennetro.presentation.views.PasswordEditText) finder.findOptionalView(source, R.id.editSignUpPass, null);
        target.nickNameEditText = (ir.zennetro.presentation.views.EditText) finder.findOptionalView(source, R.id.editNickName, null);
        target.recommenderEditText = (ir.zennetro.presentation.views.EditText) finder.findOptionalView(source, R.id.recommend, null);
        target.failMsg = (android.widget.TextView) finder.findOptionalView(source, R.id.failMsg, null);
        // The button is not kept in a field, so reset has nothing to clear for it and its listener
        // stays on the view.
        view = finder.findOptionalView(source, R.id.signUpBtn, null);
        if (view != null) {
            view.setOnClickListener(new SignUpClickListener(target));
        }
    }

    public void reset(SignUpFragment target) {
        target.userEditText = null;
        target.passEditText = null;
        target.nickNameEditText = null;
        target.recommenderEditText = null;
        target.failMsg = null;
    }
}
