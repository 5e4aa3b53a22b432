/*
 * Binds the login dialog's views to the fields of LoginDialogFragment and clears them again.
 * inject looks up each view by its layout id through the ButterKnife finder, casts it to the
 * field's type and stores it on the target. reset sets the same fields back to null.
 * LoginDialogFragment.onCreateContentView calls inject on its inflated content, so the fragment's
 * listeners, loading-state switches and animations can use these fields from then on.
 */
package ir.zennetro.mybook.dialogfragments;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/**
 * Injector driver that binds views
 */
public class LoginDialogFragment$$ViewInjector
{
    /**
     * source is the view tree to search; the fragment passes its inflated content view.
     * findOptionalView yields null rather than throwing when an id is absent, so a layout without
     * one of these ids leaves that field null. A view whose class does not match its cast throws
     * ClassCastException here.
     */
    public static void inject(ButterKnife.Finder finder, LoginDialogFragment target, Object source)
    {
        target.rootLayout = (FrameLayout) finder.findOptionalView(source, R.id.loginLayout);
        target.loginLayout = (LinearLayout) finder.findOptionalView(source, R.id.llLoginContainer);
        target.otpLayout = (LinearLayout) finder.findOptionalView(source, R.id.llOtpContainer);
        target.passwordLayout = (LinearLayout) finder.findOptionalView(source, R.id.llPasswordContainer);
        target.txtLoginInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtLoginInputLayout);
        target.txtOtpInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtOtpInputLayout);
        target.txtPasswordInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtPasswordInputLayout);
        target.edtLoginInputLayout = (EditText) finder.findOptionalView(source, R.id.edtLoginInputLayout);
        target.edtOtpInputLayout = (EditText) finder.findOptionalView(source, R.id.edtOtpInputLayout);
        target.edtPasswordInputLayout = (EditText) finder.findOptionalView(source, R.id.edtPasswordInputLayout);
        target.buttonLoginLoading = (ButtonWithLoading) finder.findOptionalView(source, R.id.btnLogin);
        target.buttonOtpLoading = (ButtonWithLoading) finder.findOptionalView(source, R.id.btnOtp);
        target.buttonPasswordLoading = (ButtonWithLoading) finder.findOptionalView(source, R.id.btnPassword);
        target.txtOtpRemainder = (TextView) finder.findOptionalView(source, R.id.txtOtpRemainder);
        target.txtGoogle = (TextView) finder.findOptionalView(source, R.id.txt_google);
        // No cast: the fragment declares linearGoogle as a plain View and only sets a touch
        // listener and the enabled state on it.
        target.linearGoogle = finder.findOptionalView(source, R.id.linear_google);
        target.loginProgressbar = (LProgressWheel) finder.findOptionalView(source, R.id.loginProgressbar);
        target.otpProgressbar = (LProgressWheel) finder.findOptionalView(source, R.id.otpProgressbar);
        target.forgotPassProgressbar = (LProgressWheel) finder.findOptionalView(source, R.id.forgotPassProgressbar);
        target.loginForgotPassTxt = (TextView) finder.findOptionalView(source, R.id.loginForgotPassTxt);
        target.dialogLayout = (LinearLayout) finder.findOptionalView(source, R.id.dialogLayout);
        // The cast is to the presentation TextView, not android.widget.TextView, because the
        // fragment's later field has that type.
        target.later = (ir.zennetro.presentation.views.TextView) finder.findOptionalView(source, R.id.txt_action2);
        // The field name does not follow the id; the fragment uses this button to submit the new
        // password in the set-password step.
        target.register_pass = (ButtonWithLoading) finder.findOptionalView(source, R.id.btn_register);
        target.setNewPassLayout = (LinearLayout) finder.findOptionalView(source, R.id.llSetNewPassContainer);
        target.txtNewPassInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtNewPassInputLayout);
        target.edtNewPassInputLayout = (EditText) finder.findOptionalView(source, R.id.edtNewPassInputLayout);
        // laterProgressbar is bound to progress2; the fragment shows it in step 8, in place of the
        // later view.
        target.laterProgressbar = (LProgressWheel) finder.findOptionalView(source, R.id.progress2);
    }

    /**
     * Nulls exactly the fields inject assigns, so the fragment keeps no view references after the
     * call.
     */
    public static void reset(LoginDialogFragment target)
    {
        target.rootLayout = null;
        target.loginLayout = null;
        target.otpLayout = null;
        target.passwordLayout = null;
        target.txtLoginInputLayout = null;
        target.txtOtpInputLayout = null;
        target.txtPasswordInputLayout = null;
        target.edtLoginInputLayout = null;
        target.edtOtpInputLayout = null;
        target.edtPasswordInputLayout = null;
        target.buttonLoginLoading = null;
        target.buttonOtpLoading = null;
        target.buttonPasswordLoading = null;
        target.txtOtpRemainder = null;
        target.txtGoogle = null;
        target.linearGoogle = null;
        target.loginProgressbar = null;
        target.otpProgressbar = null;
        target.forgotPassProgressbar = null;
        target.loginForgotPassTxt = null;
        target.dialogLayout = null;
        target.later = null;
        target.register_pass = null;
        target.setNewPassLayout = null;
        target.txtNewPassInputLayout = null;
        target.edtNewPassInputLayout = null;
        target.laterProgressbar = null;
    }

}
