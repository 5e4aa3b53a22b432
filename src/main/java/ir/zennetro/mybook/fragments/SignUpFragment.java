/*
 * First step of sign-up: a form, prefilled from the arguments, that checks the username, password,
 * nickname and optional recommender. It then sends one of two sign-up requests, chosen by whether
 * the username is a phone number or an email. isAnimationPending records that the phone route was
 * taken; it hides the back button and picks the exit animation. The enter animation reads and
 * consumes the static flag kept by SignUpConfirmationFragment.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.privazo.generics.base.MservicesFragment;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.PasswordEditText;

import unnamed.AccountUtils;
import unnamed.PhoneSignUpCallback;
import unnamed.SecurityUtils;
import unnamed.SignUpCallback;

public class SignUpFragment extends MservicesFragment {

    @InjectView(R.id.editSignUpUserName) @Optional
    public EditText userEditText;
    @InjectView(R.id.editSignUpPass) @Optional
    public PasswordEditText passEditText;
    @InjectView(R.id.editNickName) @Optional
    public EditText nickNameEditText;
    @InjectView(R.id.recommend) @Optional
    public EditText recommenderEditText;

    @InjectView(R.id.failMsg) @Optional
    TextView failMsg;

    private boolean isAnimationPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.inject(this, view);
        // Reset on every view creation, so a rebuilt form shows the back button again.
        isAnimationPending = false;
        Bundle data = getArguments();
        // Prefills the username and password from the SIGN_IN_USER and SIGN_IN_PASS arguments,
        // which must be present.
        userEditText.setText(data.getString("SIGN_IN_USER"));
        passEditText.setPassword(data.getString("SIGN_IN_PASS"));
        return view;
    }

    @OnClick(R.id.signUpBtn) @Optional
    public void signUpBtnListener() {

        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(userEditText.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(passEditText.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(nickNameEditText.getWindowToken(), 0);
        inputManager.hideSoftInputFromWindow(recommenderEditText.getWindowToken(), 0);

        // Checks run in order and stop at the first failure. Username, password and nickname must
        // be non-empty, the trimmed username must be a phone number or an email, and a non-empty
        // trimmed recommender must be a phone number. The last two failures append the offending
        // text on a new line.
        if (!userEditText.getText().toString().equalsIgnoreCase("") &&
                !passEditText.editText.getText().toString().equalsIgnoreCase("")
                && !nickNameEditText.getText().toString().equalsIgnoreCase("")) {
            if (!(AccountUtils.isPhoneNumber(userEditText.getText().toString().trim())
                            || AccountUtils.isEmail(userEditText.getText().toString().trim())
            )) {
                showFailMessage(getResources().getString(2131165453)
                        + "\n" + userEditText.getText().toString().trim());
            } else {
                if (!(recommenderEditText.getText().toString().trim().equalsIgnoreCase("")) &&
                        !AccountUtils.isPhoneNumber(recommenderEditText.getText().toString().trim())) {
                    showFailMessage(getResources().getString(2131165456) +
                            "\n" + recommenderEditText.getText().toString().trim());
                } else {

                    //ارسال نرخواست ثبت نام
                    boolean isPhoneNumber = AccountUtils.isPhoneNumber(userEditText.getText().toString().trim());
                    showProgress();
                    // Email usernames go to signUp with the text as typed, untrimmed. Phone
                    // usernames are normalized and go to signUpByPhone, and only this route sets
                    // isAnimationPending.
                    if (!isPhoneNumber) {
                        isAnimationPending = false;
                        Communicator.signUp(userEditText.getText().toString(), passEditText.editText.getText().toString(),
                                nickNameEditText.getText().toString(), recommenderEditText.getText().toString(), new SignUpCallback(this));
                    } else {
                        isAnimationPending = true;
                        Communicator.signUpByPhone(AccountUtils.normalizeNumber(userEditText.getText().toString())
                                , passEditText.editText.getText().toString(),
                                nickNameEditText.getText().toString(), recommenderEditText.getText().toString(), new PhoneSignUpCallback(this));
                    }
                }
            }

        } else {
            showFailMessage(getResources().getString(2131165365));
        }
    }

    /**
     * Skips empty text, leaving any earlier message visible.
     */
    private void showFailMessage(String str) {
        if (!SecurityUtils.isEmpty(str))
            failMsg.setText(str);
    }

    @Override
    public final CharSequence getSubtitle() {
        return getResources().getString(2131165654);
    }

    @Override
    public final int getTrackingId() {
        return 1007;
    }

    @Override
    protected final boolean isBackButtonVisible() {
        // Hidden once a phone sign-up request has been sent.
        return !isAnimationPending;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Entering while the confirmation screen left its flag false plays a dedicated animation
        // once and sets the flag back to true. Exiting after a phone sign-up plays another
        // animation, and all other cases use the default.
        if (enter) {
            if (!SignUpConfirmationFragment.enterAnimationPlayed) {
                SignUpConfirmationFragment.enterAnimationPlayed = true;
                return AnimationUtils.loadAnimation(hostActivity, 2131034130);
            }
        } else {
            if (isAnimationPending) {
                return AnimationUtils.loadAnimation(hostActivity, 2131034134);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

}
