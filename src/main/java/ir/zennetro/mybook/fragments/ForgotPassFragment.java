/*
 * Handles the first password-reset step, where the user types an email or phone number. On submit
 * the text is validated, then sent through Communicator.resetPassword with an email or phone
 * callback, depending on which check it passes. phoneMode records which kind was sent, and it
 * decides whether success closes the screen and which transition is used. setBundleArguments
 * supplies the text that pre-fills the input.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;

import unnamed.StringUtils;
import unnamed.ForgotPassEmailCallback;
import unnamed.ForgotPassPhoneCallback;
import unnamed.BaseFragment;
import unnamed.TransitionType;
import unnamed.PersianDigits;

public class ForgotPassFragment extends BaseFragment {
    @InjectView(2131231200)
    @Optional
    public ir.zennetro.presentation.views.EditText forgotPassEditText;
    @InjectView(2131231201)
    @Optional
    public TextView forgotPassMsg;

    /**
     * Reset to false in onCreateView and set again on each valid submit.
     */
    public boolean phoneMode = false;
    public String signInUser;

    @Override
    public int getFragmentID() {
        return 1007;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return getResources().getString(2131690090);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    /**
     * Only an email request closes the screen on success; a phone request keeps it open.
     */
    @Override
    public boolean isCloseOnSuccess() {
        return !phoneMode;
    }

    @Override
    public TransitionType getFragmentTransition() {
        if (phoneMode)
            return TransitionType.Slide;
        else
            return TransitionType.None;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_forgot_pass, container, false);
        ButterKnife.inject(this, mainView);
        // A recreated view starts in email mode until the next valid submit.
        phoneMode = false;
        Bundle arg = getArguments();
        // Reads the same key that setBundleArguments writes; missing arguments throw
        // NullPointerException here.
        signInUser = arg.getString("SIGN_IN_USER");

        forgotPassEditText.setText(signInUser);
        return mainView;
    }

    @Optional
    @OnClick(2131231199)
    public void forgetPassBtnListener() {
        // Hides the soft keyboard before validating, so any message is not covered.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(forgotPassEditText.getWindowToken(), 0);
        // Empty input and input that is neither a valid email nor a valid phone number each show
        // their own message and send nothing.
        if (forgotPassEditText.getText().toString().equalsIgnoreCase("")) {
            showMessage(getResources().getString(2131689727));
        } else if (!PersianDigits.isValidEmail(forgotPassEditText.getText().toString()) &&!PersianDigits.isValidPhoneNumber(forgotPassEditText.getText().toString())) {
            showMessage(getResources().getString(2131689860));
        } else {
            // The email check comes first, so any text that passes it is sent as an email with an
            // empty phone.
            boolean isEmailMode = PersianDigits.isValidEmail(forgotPassEditText.getText().toString());
            startProgress();
            if (isEmailMode) {
                phoneMode = false;
                // The unused contact is sent as an empty string, and the callback type matches the
                // mode.
                Communicator.resetPassword(forgotPassEditText.getText().toString(), "", new ForgotPassEmailCallback(this));
            } else {
                phoneMode = true;
                Communicator.resetPassword("", forgotPassEditText.getText().toString(), new ForgotPassPhoneCallback(this));

            }
        }
    }

    public void setBundleArguments(String user) {
        Bundle bundle = new Bundle();
        bundle.putString("SIGN_IN_USER", user);
        setArguments(bundle);
    }

    /**
     * A null or empty message leaves the current text unchanged.
     */
    public final void showMessage(String msg) {
        if (!StringUtils.isNullOrEmptyString(msg))
            forgotPassMsg.setText(msg);
    }
}
