/*
 * Last step of a password reset. The entered password is sent to verifyOtp together with the
 * phone, email and code taken from the arguments. startProgress and finishProgress lock and unlock
 * the form around the request. While resumed, the fragment listens on EventBus for LoggedInEvent
 * and then pops two or three back-stack entries, depending on extraPop.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.presentation.views.PasswordEditText;

import unnamed.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VerifyCodeCallback;
import unnamed.BaseFragment;
import unnamed.RequestManager;
import unnamed.KeyboardUtils;
import unnamed.TransitionType;
import unnamed.PersianDigits;

public class SetNewPassFragment extends BaseFragment {

    @InjectView(R.id.txtNewPass)
    @Optional
    public PasswordEditText txtNewPass;
    @InjectView(R.id.btnConfirm)
    @Optional
    public View btnConfirm;
    @InjectView(R.id.confirmButtonProgress)
    @Optional
    public View confirmButtonProgress;
    @InjectView(R.id.txtConfirmText)
    @Optional
    public View txtConfirmText;
    @InjectView(R.id.failMsg)
    @Optional
    public TextView failMsg;
    @InjectView(R.id.txtConfirmationDescription)
    @Optional
    public ir.zennetro.presentation.views.TextView txtConfirmationDescription;

    /**
     * phone and code have Persian digits converted to English digits in onCreateView; email is
     * stored as passed.
     */
    public String phone;
    public String code;
    public String email;
    public boolean passChanged = false;
    /**
     * Read from EXTRA_POP; when true, LoggedInEvent pops one more back-stack entry.
     */
    public boolean extraPop = false;

    @OnClick(R.id.btnConfirm)
    @Optional
    public void changePassListener(){
        KeyboardUtils.hideKeyboard(txtNewPass);
        // Only an empty password is rejected here, with an error shown in failMsg; any non-empty
        // text is sent.
        if (txtNewPass.getText().toString().equalsIgnoreCase("")) {
            String errMsg = getResources().getString(R.string.password_is_not_valid);
            if (!StringUtils.isNullOrEmptyString(errMsg))
                failMsg.setText(errMsg);
        } else {
            startProgress();
            Communicator.verifyOtp(phone, email, code, txtNewPass.getText().toString(), new VerifyCodeCallback(this));
        }
    }

    @Override
    public boolean isCloseOnSuccess() {
        return false;
    }

    @Override
    public void startProgress() {
        // Disables input and the button, swaps the label for the spinner, and clears old failure
        // text so a stale error does not stay on screen.
        txtNewPass.setEnabled(false);
        confirmButtonProgress.setVisibility(View.VISIBLE);
        btnConfirm.setEnabled(false);
        txtConfirmText.setVisibility(View.GONE);
        failMsg.setText("");
    }

    @Override
    public void finishProgress() {
        // finishProgress may run after the fragment is detached; the views are then left alone.
        if (isAdded()) {
            txtNewPass.setEnabled(true);
            confirmButtonProgress.setVisibility(View.GONE);
            btnConfirm.setEnabled(true);
            txtConfirmText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.confirmation_code_analytic);
    }

    @Override
    public int getFragmentID() {
        return 1031;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public TransitionType getFragmentTransition() {
        return TransitionType.Slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = activity.getLayoutInflater().inflate(R.layout.set_new_pass_layout, container, false);
        ButterKnife.inject(this, view);
        // Arguments are read on every view creation, so they must be set before the fragment is
        // shown.
        Bundle b = getArguments();
        phone = PersianDigits.convertPersianNumbersToEnglishNumbers(b.getString("PHONE"));
        email = b.getString("EMAIL");
        code = PersianDigits.convertPersianNumbersToEnglishNumbers(b.getString("CODE"));
        extraPop = b.getBoolean("EXTRA_POP", false);
        txtNewPass.setText("");
        txtConfirmationDescription.setText(R.string.forget_pass_fragment_des);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(LoggedInEvent e) {
        RequestManager.getInstance().end();
        passChanged = true;
        // Example: with extraPop false the loop runs for i = 2, 1, two pops; with true it runs
        // three times.
        for (int i = extraPop ? 3 : 2; i > 0; i--) activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause means a LoggedInEvent posted while paused is not delivered here.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * The keys match those read in onCreateView; note that the email and phone parameters come in
     * a different order from the stored keys.
     */
    public void setBundleArguments(String email, String phone, String code, boolean extraPop) {
        Bundle bundle = new Bundle();
        bundle.putString("PHONE", phone);
        bundle.putString("CODE", code);
        bundle.putString("EMAIL", email);
        bundle.putBoolean("EXTRA_POP", extraPop);
        setArguments(bundle);
    }
}
