/*
 * Second step of sign-up: it shows the phone number a code was sent to and lets the user submit
 * that code for verification or resubmit the sign-up. While a request runs it switches its
 * controls between idle and busy states. onCreateView reads the sign-up details from the arguments
 * and keeps them for both requests. A connection listener is active only between onResume and
 * onPause. The static enterAnimationPlayed flag is written here on pause and read by
 * SignUpFragment to pick its enter animation.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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

import unnamed.AccountUtils;
import unnamed.ConfirmCallback;
import unnamed.ConfirmationConnectionListener;
import unnamed.ConnectionListener;
import unnamed.ConnectionMonitor;
import unnamed.RetryConfirmCallback;
import unnamed.SecurityUtils;

/**
 * ورود (ثبت نام) کاربر با استفاده از موبایل او
 */
public class SignUpConfirmationFragment extends MservicesFragment {

    /**
     * آیا انیمشن ورود به صفحه اجرا شده است؟
     */
    public static boolean enterAnimationPlayed = true;
    @InjectView(R.id.retryConfirmBtn) @Optional
    public View btnRetryConfirm;
    private ConnectionListener connectionListener;

    /**
     * پیام خطایی که باید نشان داده شود
     */
    private String errorMessage = "";

    /**
     * آیا یک درخواست در حال اجرا است یا خیر؟
     */
    private boolean requestPending = false;

    /**
     * Cleared by the first onCreateAnimation call, whether or not that call is for entering, so
     * the first-entry animation plays at most once per instance.
     */
    private boolean isFirstAnimation = true;

    private boolean isConfirmed = false;

    public SignUpConfirmationFragment() {
        connectionListener = new ConfirmationConnectionListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = hostActivity.getLayoutInflater().inflate(R.layout.fragment_sign_up_confirmation, container, false);
        ButterKnife.inject(this, view);

        // The arguments must carry PHONE, USER_PASS, NICKNAME and RECOMMENDER. The number is
        // normalized once here, so the verify and resend requests both use the same form.
        Bundle data = getArguments();
        phoneNumber = AccountUtils.normalizeNumber(data.getString("PHONE"));
        password = data.getString("USER_PASS");
        nickname = data.getString("NICKNAME");
        recommender = data.getString("RECOMMENDER");

        errorMessage = getResources().getString(2131165618);
        txtConfirmationCode.setText("");

        String confirmationText = getResources().getString(2131165710);
        // The display-formatted number is wrapped in a colored font tag and passed as the format
        // argument, then the result is parsed as HTML so only the number shows colored.
        String confirmationsms1 = String.format(confirmationText,
                "<font color='#199693'>" + AccountUtils.formatForDisplay(phoneNumber) + "</font>");
        txtConfirmationDescription.setHtmlText(Html.fromHtml(confirmationsms1));
        return view;

    }

    @Override
    public void onPause() {
        // Copies the confirmation state into the static flag; pausing while isConfirmed is false
        // leaves the flag false, so SignUpFragment plays its dedicated enter animation once.
        enterAnimationPlayed = isConfirmed;
        ConnectionMonitor.getInstance().removeListener(connectionListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retry controls start disabled while offline; hideProgress applies the same connection
        // check when a request ends.
        if (ConnectionMonitor.getInstance().isDisconnected) {
            btnRetryConfirm.setEnabled(false);
            txtRetryConfirmationCode.setEnabled(false);
        }
        ConnectionMonitor.getInstance().addListener(connectionListener);
    }


    @OnClick(R.id.btnConfirm) @Optional
    public void sendConfirmListener() {
        InputMethodManager inputManager = (InputMethodManager) hostActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(txtConfirmationCode.getWindowToken(), 0);
        // An empty code sends nothing and only shows an error. Otherwise the busy state is shown
        // before the call, so the controls cannot be pressed again while it runs.
        if (!txtConfirmationCode.getText().toString().equalsIgnoreCase("")) {

            showProgress();

            Communicator.verifyOtp(phoneNumber, null, txtConfirmationCode.getText().toString(),
                    password,new ConfirmCallback(this));
        } else {
            showFailMessage(getResources().getString(2131165362));
        }
    }

    @OnClick(R.id.retryConfirmBtn) @Optional
    public void retryConfirmListener() {
        InputMethodManager inputManager = (InputMethodManager) hostActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(txtConfirmationCode.getWindowToken(), 0);

        // Unlike showProgress, this shows the retry spinner and hides the retry label, while the
        // confirm label stays visible.
        requestPending = true;

        txtConfirmationCode.setEnabled(false);
        confirmRetryButtonProgress.setVisibility(View.VISIBLE);
        btnRetryConfirm.setEnabled(false);
        txtRetryConfirmationCode.setEnabled(false);
        txtRetryConfirmationCode.setVisibility(View.GONE);

        btnConfirm.setEnabled(false);
        failMsg.setText("");

        // Cancels whatever the connection monitor has pending, then resubmits the phone sign-up
        // with the details stored in onCreateView.
        ConnectionMonitor.getInstance().cancelPending();
        Communicator.signUpByPhone(phoneNumber, password, nickname,
                recommender, new RetryConfirmCallback(this));
    }

    /**
     * Ignores empty text, so an earlier message stays on screen instead of being cleared.
     */
    private void showFailMessage(String str) {
        if (!SecurityUtils.isEmpty(str))
            failMsg.setText(str);

    }

    /**
     * Busy state: disables code entry, both buttons and the retry label, shows the confirm spinner
     * and clears any error text.
     */
    @Override
    public final void showProgress() {
        requestPending = true;

        txtConfirmationCode.setEnabled(false);
        confirmButtonProgress.setVisibility(View.VISIBLE);
        btnConfirm.setEnabled(false);
        txtConfirmText.setVisibility(View.GONE);

        btnRetryConfirm.setEnabled(false);
        txtRetryConfirmationCode.setEnabled(false);

        failMsg.setText("");
    }

    /**
     * Restores the idle state after either request. It hides both spinners and re-enables the
     * retry controls only when the monitor reports a connection.
     */
    @Override
    public final void hideProgress() {
        requestPending = false;

        txtConfirmationCode.setEnabled(true);
        confirmButtonProgress.setVisibility(View.GONE);
        btnConfirm.setEnabled(true);
        txtConfirmText.setVisibility(View.VISIBLE);

        confirmRetryButtonProgress.setVisibility(View.GONE);
        btnRetryConfirm.setEnabled(!ConnectionMonitor.getInstance().isDisconnected);
        txtRetryConfirmationCode.setEnabled(!ConnectionMonitor.getInstance().isDisconnected);
        txtRetryConfirmationCode.setVisibility(View.VISIBLE);
    }

    @Override
    protected final CharSequence getTitleText() {
        return getResources().getString(2131165655);
    }

    @Override
    public final int getTrackingId() {
        return 1030;
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @InjectView(R.id.confirmationTxt) @Optional
    ir.zennetro.presentation.views.TextView txtConfirmationDescription;
    @InjectView(R.id.confirmationCode) @Optional
    EditText txtConfirmationCode;
    @InjectView(R.id.btnConfirm) @Optional
    View btnConfirm;
    @InjectView(R.id.txtConfirm) @Optional
    View txtConfirmText;
    @InjectView(R.id.btnConfirmProgress) @Optional
    View confirmButtonProgress;
    @InjectView(R.id.retryCode) @Optional
    public TextView txtRetryConfirmationCode;
    @InjectView(R.id.btnRetryConfirmProgress) @Optional
    View confirmRetryButtonProgress;
    @InjectView(R.id.failMsg) @Optional
    TextView failMsg;
    /**
     * Copied from the arguments in onCreateView and sent unchanged with each request.
     */
    private String nickname;
    private String recommender;
    private String password;
    private String phoneNumber;

    @Override
    protected final boolean isBackButtonVisible() {
        return false;
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the first call, if it is an enter, gets the first-entry animation; any exit while
        // unconfirmed gets the exit animation, and everything else uses the default.
        if (isFirstAnimation) {
            isFirstAnimation = false;
            if (enter) {
                return AnimationUtils.loadAnimation(hostActivity, 2131034131);
            }
        }
        if (!enter && !isConfirmed) {
            return AnimationUtils.loadAnimation(hostActivity, 2131034135);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
