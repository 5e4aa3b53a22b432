/*
 * Runs the account panel's login flow as a small state machine over one inflated layout. The
 * constructor inflates register_fragment, binds its views, shows the login step with inputs
 * disabled and posts a DelayedStartRunnable. It then restores a spinner if the shared
 * LoginStateManager reports that a login is still running. Click handlers set state, show progress
 * and call Communicator with a callback object that holds this holder. startProgress,
 * finishProgress and back all switch on state, so state must be set before they run. onResume and
 * onPause register and remove the same clockListener on RequestManager and switch the window's
 * soft-input mode.
 */
package ir.zennetro.mybook.viewholder;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.mybook.fragments.ContactUsFragment;
import ir.zennetro.mybook.taghchecore.connection.Communicator;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.PasswordEditText;

import unnamed.HolderFadeOutListener;
import unnamed.RetryClockListener;
import unnamed.AccountDialog;
import unnamed.DelayedStartRunnable;
import unnamed.UserEditorActionListener;
import unnamed.PasswordEditorActionListener;
import unnamed.ConfirmationCodeEditorActionListener;
import unnamed.LoginCallback;
import unnamed.StringUtils;
import unnamed.PasswordLoginCallback;
import unnamed.ForgotPassCallback;
import unnamed.ConfirmationCodeCallback;
import unnamed.PriceFormatter;
import unnamed.LoginStateManager;
import unnamed.RequestManager;
import unnamed.AccountPreferences;
import unnamed.KeyboardUtils;
import unnamed.PersianDigits;
import unnamed.BaseViewHolder;
import unnamed.RetryConfirmCallback;
import unnamed.PasswordLayoutAnimListener;

/**
 * The inflater used in the constructor and the getView contract come from BaseViewHolder.
 */
public class AccountViewHolder extends BaseViewHolder {
    /**
     * The STATE_ values are the possible values of state. 0 means the panel is hidden, and back
     * treats it like the first step.
     */
    public static final int STATE_INVISIBLE = 0;
    public static final int STATE_LOGIN_OR_SIGNUP = 1;
    public static final int STATE_LOGIN_WITH_PASS = 2;
    public static final int STATE_FORGOT_PASS = 3;
    public static final int STATE_RETRY_CONFIRM_CODE = 4;
    public static final int STATE_CONFIRM_CODE = 5;

    public static final int LOGIN_METHOD_EMAIL = 1;
    public static final int LOGIN_METHOD_PHONE = 2;

    /**
     * Every view field is optional and stays null if register_fragment lacks its id. The
     * constructor and the layout methods call methods on most of these fields without null checks,
     * so the layout must contain them.
     */
    @InjectView(R.id.userEditText)
    @Optional
    public EditText userEditText;

    @InjectView(R.id.orPanel)
    @Optional
    public View orPanel;

    @InjectView(R.id.orLeft)
    @Optional
    public View orLeft;

    @InjectView(R.id.orRight)
    @Optional
    public View orRight;

    @InjectView(R.id.orText)
    @Optional
    public ir.zennetro.presentation.views.TextView orText;

    @InjectView(R.id.loginBtn)
    @Optional
    public View loginBtn;

    @InjectView(R.id.loginBtnText)
    @Optional
    public ir.zennetro.presentation.views.TextView loginBtnText;

    @InjectView(R.id.loginBtnProgress)
    @Optional
    public View loginBtnProgress;

    @InjectView(R.id.googleLoginBtn)
    @Optional
    public View googleLoginBtn;

    @InjectView(R.id.gImage)
    @Optional
    public View gImage;

    @InjectView(R.id.googleLoginBtnText)
    @Optional
    public View googleLoginBtnText;

    @InjectView(R.id.googleLoginBtnProgress)
    @Optional
    public View googleLoginBtnProgress;

    @InjectView(R.id.failMsg)
    @Optional
    public TextView failMsg;

    @InjectView(R.id.titleMsg)
    @Optional
    public ir.zennetro.presentation.views.TextView titleMsg;

    @InjectView(R.id.passwordEditText)
    @Optional
    public PasswordEditText passwordEditText;

    @InjectView(R.id.loginForgotPassBtn)
    @Optional
    public TextView loginForgotPassBtn;

    @InjectView(R.id.txtConfirmationCode)
    @Optional
    public EditText txtConfirmationCode;

    @InjectView(R.id.btnConfirm)
    @Optional
    public View btnConfirm;

    @InjectView(R.id.txtConfirmText)
    @Optional
    public View txtConfirmText;

    @InjectView(R.id.confirmButtonProgress)
    @Optional
    public View confirmButtonProgress;

    @InjectView(R.id.txtRetryConfirmationCode)
    @Optional
    public TextView txtRetryConfirmationCode;

    @InjectView(R.id.btnRetryConfirm)
    @Optional
    public View btnRetryConfirm;

    @InjectView(R.id.confirmRetryButtonProgress)
    @Optional
    public View confirmRetryButtonProgress;

    @InjectView(R.id.supportTV)
    @Optional
    public TextView supportTV;

    @InjectView(R.id.aboutUsTV)
    @Optional
    public TextView aboutUsTV;

    @InjectView(R.id.changeCurrency)
    @Optional
    public TextView changeCurrency;

    public String placeholderText = "";
    /**
     * onResume puts this text back into txtRetryConfirmationCode when the retry clock is not
     * running.
     */
    public String retryCodeText = "";
    /**
     * Root of the inflated layout. The fade methods animate it and getView returns it.
     */
    public View view;
    /**
     * Current step, one of the STATE_ constants. It starts at STATE_LOGIN_OR_SIGNUP.
     */
    public int state;
    /**
     * True between startProgress and finishProgress. While it is set, onResume keeps the retry
     * controls disabled.
     */
    public boolean inProgress = false;
    /**
     * Dismissed before another screen opens when inDialog is true, and used to show progress for
     * the forgot-password request.
     */
    public AccountDialog dialog;
    public String password;
    /**
     * The account the user entered, as an email or a phone number. It is loaded from
     * AccountPreferences at construction and reused by the password, confirmation and retry
     * requests.
     */
    public String accountMail;
    /**
     * When true, the support, about and currency links are hidden, and link clicks dismiss dialog
     * first.
     */
    public boolean inDialog;
    /**
     * The Google, support, about and currency handlers cast this to MainActivity.
     */
    public Activity activity;

    public AccountViewHolder(Activity activity, AccountDialog dialog, boolean inDialog) {
        super(activity);
        this.dialog = dialog;
        state = STATE_LOGIN_OR_SIGNUP;
        this.activity = activity;
        // The layout is inflated with no parent, so the root's layout params take effect only once
        // a caller adds getView to a container.
        view = inflater.inflate(R.layout.register_fragment, null, false);
        this.inDialog = inDialog;
        // Binding must come before setupLoginLayout and the listener setup below, since both call
        // methods on the bound fields.
        ButterKnife.inject(this, view);
        setupLoginLayout();
        setInputsEnabled(false);
        // new Handler() uses the constructing thread's Looper, so the holder must be built on a
        // thread that has one. The runnable is posted after anim_duration_medium milliseconds.
        new Handler().postDelayed(new DelayedStartRunnable(this), activity.getResources().getInteger(R.integer.anim_duration_medium));
        userEditText.setOnEditorActionListener(new UserEditorActionListener(this));
        passwordEditText.getEditText().setOnEditorActionListener(new PasswordEditorActionListener(this));
        txtConfirmationCode.setOnEditorActionListener(new ConfirmationCodeEditorActionListener(this));

        // Fills the account field with the last saved account, skipping null or empty values.
        accountMail = AccountPreferences.getInstance(activity).getLastAccountMail();
        if (!StringUtils.isNullOrEmptyString(accountMail)) {
            userEditText.setText(accountMail);
        }
        // 3: Google login running, 2: account login running
        if (LoginStateManager.getInstance().getCurrentState() == 3) {
            showGoogleLoginProgress();
        } else if (LoginStateManager.getInstance().getCurrentState() == 2) {
            startProgress();
        } else {
            // Neither running state is recorded and state is STATE_LOGIN_OR_SIGNUP, so the login
            // step's widgets are restored.
            finishProgress();
        }
    }

    /**
     * Handles the main button for both the account step and the password step. Other states ignore
     * the click.
     */
    @Optional
    @OnClick(R.id.loginBtn)
    public void loginBtnListener() {
        KeyboardUtils.hideKeyboard(userEditText);
        switch (state) {
            case STATE_LOGIN_OR_SIGNUP:
                // Only a truly empty field is caught here. Whitespace-only input is trimmed to
                // empty below and then checked by the validators.
                if (userEditText.getText().toString().equalsIgnoreCase(""))
                    showFailMsg(activity.getResources().getString(R.string.enterYourAccount));
                else {
                    accountMail = userEditText.getText().toString().trim();
                    if (PersianDigits.isValidEmail(accountMail) || PersianDigits.isValidPhoneNumber(accountMail)) {
                        AccountPreferences.getInstance(activity).saveLastAccountMail(accountMail);
                        // Records an account login as running in LoginStateManager, so a holder
                        // rebuilt meanwhile shows the spinner again.
                        LoginStateManager.getInstance().setCurrentState(2);
                        startProgress();
                        boolean emailOrNumber = PersianDigits.isValidEmail(accountMail);
                        Communicator.login(emailOrNumber ? accountMail : "", emailOrNumber ? "" : PersianDigits.convertPersianNumbersToEnglishNumbers(accountMail.trim()), false, new LoginCallback(this));
                    } else {
                        showFailMsg(activity.getResources().getString(R.string.enterAValidAccount));
                    }
                }
                break;
            case STATE_LOGIN_WITH_PASS:
            // Forgot-password falls through to the password login and switches state back first,
            // so startProgress and the callback see STATE_LOGIN_WITH_PASS.
            case STATE_FORGOT_PASS:
                state = STATE_LOGIN_WITH_PASS;
                if (passwordEditText.getText().toString().equalsIgnoreCase(""))
                    showFailMsg(activity.getResources().getString(R.string.error_invalid_password));
                else {
                    // The password is sent exactly as typed, with no trimming.
                    password = passwordEditText.getText().toString();
                    LoginStateManager.getInstance().setCurrentState(2);
                    startProgress();
                    boolean emailOrNumber = PersianDigits.isValidEmail(accountMail);
                    // This step relies on accountMail having been set by the account step or
                    // loaded from the saved preference.
                    Communicator.login(emailOrNumber ? accountMail : "", emailOrNumber ? "" : PersianDigits.convertPersianNumbersToEnglishNumbers(accountMail.trim()), password, new PasswordLoginCallback(this));
                }
                break;
        }
    }

    /**
     * Resends the confirmation code. state must change before startProgress so the retry button
     * shows its spinner, and the RequestManager clock is reset before the request goes out.
     */
    @Optional
    @OnClick(R.id.btnRetryConfirm)
    public void retryConfirmListener() {
        KeyboardUtils.hideKeyboard(txtConfirmationCode);
        state = STATE_RETRY_CONFIRM_CODE;
        startProgress();
        RequestManager.getInstance().resetClock();
        boolean emailOrNumber = PersianDigits.isValidEmail(accountMail);
        // Uses the same email or phone split as the first login call, with true as the third
        // argument.
        Communicator.login(emailOrNumber ? accountMail : "", emailOrNumber ? "" : PersianDigits.convertPersianNumbersToEnglishNumbers(accountMail.trim()), true, new RetryConfirmCallback(this));
    }

    /**
     * Records state 3 in LoginStateManager so a rebuilt holder shows the Google spinner, then
     * hands the sign-in to MainActivity.
     */
    @Optional
    @OnClick(R.id.googleLoginBtn)
    public void loginWithGoogleBtnListener() {
        LoginStateManager.getInstance().setCurrentState(3);
        showGoogleLoginProgress();
        ((MainActivity) activity).loginWithGoogle();
    }

    /**
     * state becomes STATE_CONFIRM_CODE even when the code is empty, so back afterwards returns to
     * the login step.
     */
    @Optional
    @OnClick(R.id.btnConfirm)
    public void sendConfirmListener() {
        KeyboardUtils.hideKeyboard(txtConfirmationCode);
        state = STATE_CONFIRM_CODE;
        if (txtConfirmationCode.getText().toString().equalsIgnoreCase(""))
            showFailMsg(activity.getResources().getString(R.string.enterConfirmationCode));
        else {
            startProgress();
            boolean emailOrNumber = PersianDigits.isValidEmail(accountMail);
            Communicator.verifyConfirmationCodeForLogin(emailOrNumber ? "" : PersianDigits.convertPersianNumbersToEnglishNumbers(accountMail.trim()), emailOrNumber ? accountMail : "", txtConfirmationCode.getText().toString(), new ConfirmationCodeCallback(this));
        }
    }

    /**
     * Requests a login with true as the third argument, handled by ForgotPassCallback. Progress is
     * shown through dialog rather than this holder's startProgress, so the password widgets are
     * not disabled here.
     */
    @Optional
    @OnClick(R.id.loginForgotPassBtn)
    public void forgotPassBtnListener() {
        KeyboardUtils.hideKeyboard(userEditText);
        state = STATE_FORGOT_PASS;
        LoginStateManager.getInstance().setCurrentState(2);
        dialog.startProgress();
        boolean emailOrNumber = PersianDigits.isValidEmail(accountMail);
        Communicator.login(emailOrNumber ? accountMail : "", emailOrNumber ? "" : PersianDigits.convertPersianNumbersToEnglishNumbers(accountMail.trim()), true, new ForgotPassCallback(this));
    }

    /**
     * When shown in a dialog, dismisses it first, then opens AboutUsFragment through MainActivity.
     */
    @Optional
    @OnClick(R.id.aboutUsTV)
    public void onAboutUs() {
        if (inDialog)
            dialog.dismiss();
        ((MainActivity) activity).startFragment(new AboutUsFragment());
    }

    /**
     * Returns false for the hidden and first steps, so the caller handles the back press itself.
     * Otherwise it ends progress for the current step, steps back and returns true.
     */
    public boolean back() {
        if (state == STATE_INVISIBLE || state == STATE_LOGIN_OR_SIGNUP) {
            return false;
        }

        // finishProgress runs before state changes, so it re-enables the widgets of the step being
        // left.
        finishProgress();

        switch (state) {
            case STATE_LOGIN_WITH_PASS:
                refreshLayout();
                break;
            // Forgot-password goes back to the password step. Every other state returns to the
            // login step through refreshLayout.
            case STATE_FORGOT_PASS:
                state = STATE_LOGIN_WITH_PASS;
                showPasswordLayout();
                setInputsEnabled(true);
                break;
            case STATE_RETRY_CONFIRM_CODE:
                refreshLayout();
                break;
            case STATE_CONFIRM_CODE:
                refreshLayout();
                break;
            default:
                refreshLayout();
                break;
        }
        return true;
    }

    /**
     * Follows the same order as onAboutUs but opens ContactUsFragment.
     */
    @Optional
    @OnClick(R.id.supportTV)
    public void onSupportClick() {
        if (inDialog)
            dialog.dismiss();
        ((MainActivity) activity).startFragment(new ContactUsFragment());
    }

    /**
     * Opens MainActivity's currency dialog with true and does not dismiss dialog.
     */
    @Optional
    @OnClick(R.id.changeCurrency)
    public void onChangeCurrencyClicked() {
        ((MainActivity) activity).showChangeCurrencyDialog(true);
    }

    /**
     * Touches only the root and the login-step controls. The password and confirmation widgets
     * keep their own enabled state.
     */
    public final void setInputsEnabled(boolean enable) {
        view.setEnabled(enable);
        loginBtn.setEnabled(enable);
        loginBtn.setClickable(enable);
        googleLoginBtn.setEnabled(enable);
        userEditText.setEnabled(enable);
    }

    /**
     * Mirrors startProgress branch by branch. In STATE_INVISIBLE only the flag is cleared.
     */
    public void finishProgress() {
        inProgress = false;

        switch (state) {
            case STATE_LOGIN_OR_SIGNUP:
                userEditText.setEnabled(true);
                loginBtnText.setVisibility(View.VISIBLE);
                loginBtnProgress.setVisibility(View.GONE);
                loginBtn.setEnabled(true);
                googleLoginBtn.setEnabled(true);
                googleLoginBtnText.setVisibility(View.VISIBLE);
                gImage.setVisibility(View.VISIBLE);
                googleLoginBtnProgress.setVisibility(View.GONE);
                loginBtn.setEnabled(true);
                gImage.setEnabled(true);
                userEditText.setEnabled(true);
                break;

            case STATE_LOGIN_WITH_PASS:
                passwordEditText.setEnabled(true);
                loginBtnText.setVisibility(View.VISIBLE);
                loginBtnProgress.setVisibility(View.GONE);
                loginBtn.setEnabled(true);
                loginForgotPassBtn.setEnabled(true);
                break;

            // This branch leaves loginBtnText and loginBtnProgress alone because startProgress
            // does not change them in this state.
            case STATE_FORGOT_PASS:
                passwordEditText.setEnabled(true);
                loginBtn.setEnabled(true);
                loginForgotPassBtn.setEnabled(true);
                break;

            case STATE_RETRY_CONFIRM_CODE:
                txtConfirmationCode.setEnabled(true);
                confirmRetryButtonProgress.setVisibility(View.GONE);
                txtRetryConfirmationCode.setVisibility(View.VISIBLE);
                btnRetryConfirm.setEnabled(true);
                txtRetryConfirmationCode.setEnabled(true);
                break;

            case STATE_CONFIRM_CODE:
                btnRetryConfirm.setEnabled(true);
                txtRetryConfirmationCode.setEnabled(true);
                confirmButtonProgress.setVisibility(View.GONE);
                txtConfirmText.setVisibility(View.VISIBLE);
                txtConfirmationCode.setEnabled(true);
                break;
        }
    }

    /**
     * Replaces a running 2 or 3 in LoginStateManager with 0 or 1, chosen by
     * StringUtils.isLoginNoAction. A holder built later therefore does not show a stale spinner.
     */
    public void onPause() {
        if (!StringUtils.isLoginNoAction(activity)) {
            LoginStateManager.getInstance().setCurrentState(0);
        } else {
            LoginStateManager.getInstance().setCurrentState(1);
        }
        // Removes the listener that onResume added and restores ADJUST_RESIZE, undoing onResume's
        // ADJUST_PAN.
        RequestManager.getInstance().removeListener(clockListener);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * While the retry clock runs, the retry controls stay disabled. Otherwise the saved retry text
     * is put back, and the controls are enabled unless a request is in progress.
     */
    public void onResume() {
        if (RequestManager.getInstance().isRunning()) {
            btnRetryConfirm.setEnabled(false);
            txtRetryConfirmationCode.setEnabled(false);
        } else {
            txtRetryConfirmationCode.setText(retryCodeText);
            btnRetryConfirm.setEnabled(!inProgress);
            txtRetryConfirmationCode.setEnabled(!inProgress);
        }
        // Registers the same clockListener instance that onPause removes.
        RequestManager.getInstance().listen(clockListener);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Colors the title, the divider lines and the link texts. setLightMode sets the same views
     * with the other color set, so the two methods must list the same views.
     */
    public void setDarkMode() {
        titleMsg.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        orLeft.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        orRight.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        orText.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color));
        supportTV.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector_dark));
        aboutUsTV.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector_dark));
        changeCurrency.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector_dark));
        txtRetryConfirmationCode.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector_dark));
        loginForgotPassBtn.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector_dark));
    }

    public void setLightMode() {
        titleMsg.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_dark));
        orLeft.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_color_dark));
        orRight.setBackgroundColor(ContextCompat.getColor(activity, R.color.app_theme_color_dark));
        orText.setTextColor(ContextCompat.getColor(activity, R.color.app_theme_color_dark));
        supportTV.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector));
        aboutUsTV.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector));
        changeCurrency.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector));
        txtRetryConfirmationCode.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector));
        loginForgotPassBtn.setTextColor(activity.getResources().getColorStateList(R.color.button_empty_selector));
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * This field is initialized before the constructor body runs, so it exists by the time
     * onResume registers it.
     */
    public RequestManager.RequestListener clockListener = new RetryClockListener(this);

    /**
     * Resets to the first step, in order: state, then layout, then enabled inputs.
     */
    public void refreshLayout() {
        state = STATE_LOGIN_OR_SIGNUP;
        setupLoginLayout();
        setInputsEnabled(true);
    }

    /**
     * Sets full opacity first so the fade starts from opaque even if the view was mid-animation.
     * It then fades the view to transparent over the medium duration, and what follows is left to
     * PasswordLayoutAnimListener.
     */
    public void showPasswordLayout() {
        view.setAlpha(1);
        view.setVisibility(View.VISIBLE);
        view.animate().
                alpha(0.0f).
                setDuration(activity.getResources().getInteger(R.integer.anim_duration_medium)).setListener(new PasswordLayoutAnimListener(this));
    }

    /**
     * Static counterpart of showPasswordLayout for a given holder, ending in HolderFadeOutListener
     * instead.
     */
    public static void fadeOutHolder(AccountViewHolder holder) {
        holder.view.setAlpha(1);
        holder.view.setVisibility(View.VISIBLE);
        holder.view.animate().
                alpha(0.0f).
                setDuration(holder.activity.getResources().getInteger(R.integer.anim_duration_medium)).
                setListener(new HolderFadeOutListener(holder));
    }


    /**
     * Only hiding changes state. Passing true leaves state unchanged.
     */
    public void setVisible(boolean isVisible) {
        if (!isVisible)
            state = STATE_INVISIBLE;
    }

    /**
     * Sets inProgress and, for the current state, swaps the relevant button text for its spinner,
     * disables that step's inputs and clears titleMsg and failMsg. STATE_INVISIBLE changes only
     * the flag.
     */
    public void startProgress() {
        inProgress = true;
        switch (state) {
            case STATE_LOGIN_OR_SIGNUP:
                titleMsg.setText("");
                userEditText.setEnabled(false);
                loginBtnText.setVisibility(View.GONE);
                loginBtnProgress.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(false);
                googleLoginBtn.setEnabled(false);
                failMsg.setText("");
                break;
            case STATE_LOGIN_WITH_PASS:
                titleMsg.setText("");
                passwordEditText.setEnabled(false);
                loginBtnText.setVisibility(View.GONE);
                loginBtnProgress.setVisibility(View.VISIBLE);
                loginBtn.setEnabled(false);
                loginForgotPassBtn.setEnabled(false);
                failMsg.setText("");
                break;
            case STATE_FORGOT_PASS:
                titleMsg.setText("");
                passwordEditText.setEnabled(false);
                loginBtn.setEnabled(false);
                loginForgotPassBtn.setEnabled(false);
                failMsg.setText("");
                break;
            case STATE_RETRY_CONFIRM_CODE:
                titleMsg.setText("");
                txtConfirmationCode.setEnabled(false);
                confirmRetryButtonProgress.setVisibility(View.VISIBLE);
                txtRetryConfirmationCode.setVisibility(View.GONE);
                btnRetryConfirm.setEnabled(false);
                txtRetryConfirmationCode.setEnabled(false);
                failMsg.setText("");
                break;
            case STATE_CONFIRM_CODE:
                titleMsg.setText("");
                btnRetryConfirm.setEnabled(false);
                txtRetryConfirmationCode.setEnabled(false);
                confirmButtonProgress.setVisibility(View.VISIBLE);
                txtConfirmText.setVisibility(View.GONE);
                txtConfirmationCode.setEnabled(false);
                failMsg.setText("");
                break;
        }
    }

    /**
     * Shows only the account step. The password, confirmation and retry controls are hidden and
     * failMsg is cleared.
     */
    public final void setupLoginLayout() {
        titleMsg.setText(activity.getResources().getString(R.string.loginRegisterFragmentTitle));
        userEditText.setVisibility(View.VISIBLE);
        passwordEditText.setVisibility(View.GONE);
        loginBtn.setVisibility(View.VISIBLE);
        loginBtnText.setText(activity.getResources().getString(R.string.panelLoginButton));
        googleLoginBtn.setVisibility(View.VISIBLE);
        orPanel.setVisibility(View.VISIBLE);
        loginForgotPassBtn.setVisibility(View.GONE);
        failMsg.setText("");
        txtConfirmationCode.setVisibility(View.GONE);
        btnRetryConfirm.setVisibility(View.GONE);
        btnConfirm.setVisibility(View.GONE);
        // In a dialog the extra links stay hidden and no fade-in runs. Otherwise changeCurrency
        // appears only when PriceFormatter.isRestrictedResponseReceived returns true.
        if (inDialog) {
            supportTV.setVisibility(View.GONE);
            aboutUsTV.setVisibility(View.GONE);
            changeCurrency.setVisibility(View.GONE);
        } else {
            fadeInView();
            supportTV.setVisibility(View.VISIBLE);
            aboutUsTV.setVisibility(View.VISIBLE);
            if (PriceFormatter.isRestrictedResponseReceived()) {
                changeCurrency.setVisibility(View.VISIBLE);
            } else {
                changeCurrency.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty message clears failMsg instead of showing text.
     */
    public void showFailMsg(String msg) {
        if (!StringUtils.isNullOrEmptyString(msg))
            failMsg.setText(msg);
        else
            failMsg.setText("");
    }

    /**
     * Shows the Google spinner and disables the account field and the main button. Unlike
     * startProgress, it leaves inProgress unchanged.
     */
    public final void showGoogleLoginProgress() {
        googleLoginBtnText.setVisibility(View.GONE);
        gImage.setVisibility(View.GONE);
        googleLoginBtnProgress.setVisibility(View.VISIBLE);
        loginBtn.setEnabled(false);
        gImage.setEnabled(false);
        userEditText.setEnabled(false);
        failMsg.setText("");
    }

    public final void fadeInView() {
        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        // View.animate returns the view's single ViewPropertyAnimator. setListener(null) clears
        // the listener a previous fade-out left on it, so that listener does not run again when
        // this fade-in ends.
        view.animate().alpha(1.0f).setDuration(activity.getResources().getInteger(R.integer.anim_duration_medium)).setListener(null);
    }
}
