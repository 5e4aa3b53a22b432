/*
 * Runs an account sign-in dialog. The user enters an email or phone number and receives a one-time
 * code. A profile event moves the dialog to a password step, and an OTP login in profile mode can
 * lead on to setting a new password; Google sign-in and a "later" dismiss are also offered. The
 * integer currentStep chooses which views showLoadingState and hideLoadingState toggle, so each
 * action sets it before showing loading and its callback hides loading for whatever step is
 * current at that moment. Requests go through accountRepository.accountService, and their
 * callbacks update views, publish events, slide the next step's layout in or dismiss. onDismiss
 * reports login or cancel to dismissCallback.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.zennetro.mybook.slider.IntroSliderActivity$CloseClickListener;
import ir.zennetro.mybook.slider.IntroSliderActivity$DontShowAgainListener;
import ir.zennetro.mybook.slider.IntroSliderActivity$OkAction;
import ir.zennetro.mybook.slider.IntroSliderActivity$OkClickListener;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountHandler;
import unnamed.AccountStateEvent;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AuthCallback;
import unnamed.AuthResponse;
import unnamed.AnimatorFactory;
import unnamed.BaseDialogFragment;
import unnamed.CountdownManager;
import unnamed.DensityUtils;
import unnamed.DismissCallback;
import unnamed.Disposable;
import unnamed.DisposableBag;
import unnamed.EventBus;
import unnamed.EventLogger;
import unnamed.EventStream;
import unnamed.ExitHandler;
import unnamed.FocusHelper;
import unnamed.FontLoader;
import unnamed.FormUtils;
import unnamed.InputFieldWatcher;
import unnamed.LoginEvent;
import unnamed.LogoutEvent;
import unnamed.PageFactory;
import unnamed.PhoneUtils;
import unnamed.ProfileEvent;
import unnamed.RequestCallback;
import unnamed.SchedulersProvider;
import unnamed.ThemeAware;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

public class LoginDialogFragment extends BaseDialogFragment implements ThemeAware
{
    /**
     * Argument-bundle keys: setProfileMode and setGenresAndSlider write them, and onCreateDialog
     * reads them back.
     */
    private static String                 profileArgKey        = "BUNDLE_PROFILE";
    private static String                 callbackArgKey       = "BUNDLE_CALLBACK";
    private static String                 genresArgKey         = "BUNDLE_GENRES";
    private static String                 sliderArgKey         = "BUNDLE_IS_SLIDER";
    /**
     * These public collaborators are used without null checks. preferenceStore must be set before
     * onCreateContentView runs, and accountRepository before any request; dismissCallback is
     * optional because onDismiss checks it for null.
     */
    public AppComponent accountRepository;
    public ExitHandler exitHandler;
    public PageFactory   navigator;
    public EventLogger  preferenceStore;
    public DismissCallback dismissCallback;
    ButtonWithLoading buttonLoginLoading;
    ButtonWithLoading buttonOtpLoading;
    ButtonWithLoading buttonPasswordLoading;
    LinearLayout             dialogLayout;
    TextInputLayout         txtLoginInputLayout;
    TextInputLayout         txtOtpInputLayout;
    TextInputLayout         txtPasswordInputLayout;
    TextInputLayout         txtNewPassInputLayout;
    LinearLayout loginLayout;
    LinearLayout otpLayout;
    LinearLayout passwordLayout;
    LinearLayout setNewPassLayout;
    EditText edtLoginInputLayout;
    EditText edtOtpInputLayout;
    EditText edtPasswordInputLayout;
    EditText edtNewPassInputLayout;
    LProgressWheel loginProgressbar;
    LProgressWheel otpProgressbar;
    LProgressWheel forgotPassProgressbar;
    LProgressWheel laterProgressbar;
    TextView later;
    FrameLayout rootLayout;
    android.widget.TextView txtGoogle;
    View linearGoogle;
    android.widget.TextView txtOtpRemainder;
    TextView  accountHintText;
    android.widget.TextView     loginForgotPassTxt;
    ButtonWithLoading register_pass;
    /**
     * The email or phone number from step 1, restored from preferences or set by submitLogin.
     * Every request reads it and passes it either as the mail argument or, normalized, as the
     * phone argument.
     */
    String lastAccountMail;
    private Dialog       dialog;
    /**
     * Plain label that otpTimerListener.onTick prefixes to the remaining time. otpLabelText is the
     * coloured version with an icon, shown once the countdown finishes.
     */
    private String       otpLabel = "";
    private ImageView    headerIcon;
    View                 loadingView;
    private boolean      profileMode = false;
    private boolean      sliderMode  = false;
    /**
     * Starts empty, so it is never null unless set from the arguments. It is forwarded to the OTP,
     * password and Google logins, and submitPassword shows its success toast only while it is
     * empty.
     */
    private ArrayList<Integer> genreIds    = new ArrayList<>();
    /**
     * Taken from the OTP login response and sent with the new password to changePassword.
     */
    private String               oldPassword;
    private DisposableBag        subscriptions;

    /**
     * Last server message from a successful login; onDismiss passes it to dismissCallback.onLogin.
     */
    private String serverMessage;

    private SpannableString otpLabelText;
    private EventStream<LoginEvent>   loginEvents   = LoginEvent.stream();
    private EventStream<LogoutEvent>  logoutEvents  = LogoutEvent.stream();
    private EventStream<ProfileEvent> profileEvents = ProfileEvent.stream();

    /**
     * The code also uses 6 for Google sign-in, 7 for setting a new password and 8 for the "later"
     * action; showLoadingState, hideLoadingState and focusCurrentField switch on this value.
     */
    int currentStep = 1; //1 = check phone/mail ,2 = submit password , 3 = send otp for forgot password, 4= request new otp , 5= submit otp

    /**
     * Shows the keyboard only on the first focus gain after canRequestFocus is re-armed. onPause
     * and the root layout losing focus re-arm it, so moving between fields does not pop the
     * keyboard again.
     */
    private void onEditFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus && canRequestFocus)
        {
            canRequestFocus = false;
            DensityUtils.showKeyboard(v);
        }
    }

    private View.OnFocusChangeListener focusListener   = (View v, boolean hasFocus) ->
    {
        onEditFocusChange(v, hasFocus);
    };
    boolean canRequestFocus = true;

    /**
     * Arguments are read before super.onCreateDialog so profile mode, slider mode and genres are
     * set before the dialog and its views are built.
     */
    @Override public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Bundle arg = getArguments();
        if (arg != null)
        {
            profileMode = arg.getBoolean(profileArgKey, false);
            sliderMode = arg.getBoolean(sliderArgKey, false);
            // A missing or null genre list keeps the default empty list.
            if (arg.getIntegerArrayList(genresArgKey) != null) genreIds = arg.getIntegerArrayList(genresArgKey);
        }
        // Kept so onLoginEvent and onProfileEvent can ignore events while the dialog is not
        // showing.
        dialog = super.onCreateDialog(savedInstanceState);
        initDialog(dialog);
        return dialog;
    }

    /**
     * The header starts with its loading view visible and the account hint hidden.
     * animateToPasswordStep and animateOtpStep hide the loading view and fade the hint in.
     */
    @Override
    public final View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        final View content = inflater.inflate(R.layout.recentdialogfragment, container, false);
        loadingView = content.findViewById(R.id.progressbar_container);
        accountHintText = content.findViewById(R.id.txtAccountHint);
        headerIcon = content.findViewById(R.id.loginHeaderImg);
        loadingView.setVisibility(View.VISIBLE);
        accountHintText.setVisibility(View.INVISIBLE);
        return content;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View                     content                  = inflater.inflate(R.layout.fragment_login, container, false);
        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run before any use of the bound fields below; otherwise they are still null.
        ButterKnife.inject(this, content);
        otpLabel = this.getResources().getString(R.string.login_lable_show_otp);
        Drawable mLeftDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.arrow_img);
        SpannableString txt = DensityUtils.textWithIcon(getActivity(), getString(R.string.login_lable_forgot_pass), mLeftDrawable);
        // One colour span covers the whole text, icon included.
        txt.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getSecondaryTextColor(getActivity())), 0, txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        loginForgotPassTxt.setText(txt);

        // Built once here and shown by otpTimerListener.onFinish when the countdown ends.
        otpLabelText = DensityUtils.textWithIcon(getActivity(), getString(R.string.login_lable_show_otp), mLeftDrawable);
        otpLabelText.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getSecondaryTextColor(getActivity())), 0, otpLabelText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        edtLoginInputLayout.setHighlightColor(ThemeManager.getInstance().getHighlightColor(getActivity()));
        edtOtpInputLayout.setHighlightColor(ThemeManager.getInstance().getHighlightColor(getActivity()));
        edtPasswordInputLayout.setHighlightColor(ThemeManager.getInstance().getHighlightColor(getActivity()));

        txtLoginInputLayout.setHint(this.getResources().getString(R.string.login_input_hint));
        txtOtpInputLayout.setHint(this.getResources().getString(R.string.otp_hint));
        txtPasswordInputLayout.setHint(this.getResources().getString(R.string.password_hint));

        buttonLoginLoading.setText(this.getResources().getString(R.string.login_confirm));
        // The three submit buttons start disabled; their text watchers below call setActive as
        // input appears and disappears.
        buttonLoginLoading.setEnabled(false);

        buttonOtpLoading.setText(this.getResources().getString(R.string.submit));
        buttonOtpLoading.setEnabled(false);

        buttonPasswordLoading.setText(this.getResources().getString(R.string.submit));
        buttonPasswordLoading.setEnabled(false);

        // The Google text needs the activity for its drawable and colours, so it is built only
        // while attached.
        if (getActivity() != null)
        {
            String textGooglePlus = this.getResources().getString(R.string.google_plus);
            Drawable mLeftDrawableGP = ContextCompat.getDrawable(getActivity(), R.drawable.arrow_img);
            Drawable wrapped = DrawableCompat.wrap(mLeftDrawableGP);
            DrawableCompat.setTint(wrapped, ThemeManager.getInstance().getIconTint(getActivity()));
            SpannableString txtGP = DensityUtils.textWithIcon(getActivity(), textGooglePlus, wrapped);
            // Characters from index 2 up to, but not including, the last character get the primary
            // text colour, and the first two get the fixed clr_223888 colour. For a 12-character
            // string that is 2..11 and 0..2. The text must be at least 3 characters long, or
            // setSpan gets an end before its start.
            txtGP.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getPrimaryTextColor(getActivity())), 2, txtGP.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txtGP.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.clr_223888)), 0,
                    2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txtGoogle.setText(txtGP);
        }

        // onInputStateChanged toggles the login button and the field's end icon as text appears or
        // clears. onEdited removes any shown error as soon as the user types.
        edtLoginInputLayout.addTextChangedListener(new InputFieldWatcher()
        {
            @Override public void onInputStateChanged(boolean visibility)
            {
                buttonLoginLoading.setActive(visibility);
                FormUtils.updateIcon(getActivity(), txtLoginInputLayout, visibility, R.drawable.delete_icon);
            }

            @Override public void onEdited()
            {
                setInputError(txtLoginInputLayout, null);
            }
        });
        FormUtils.bindInput(txtLoginInputLayout, edtLoginInputLayout);

        // When the root gains focus, focusView takes focus first, and 100 ms later
        // focusCurrentField moves focus to the current step's field. Losing focus re-arms
        // canRequestFocus, so the next field focus shows the keyboard.
        FocusHelper.setFocusListener(rootLayout, new FocusHelper.FocusListener() {
            @Override
            public void onFocusGained() {
                focusView.requestFocus();
                new Handler().postDelayed(() -> {
                    focusCurrentField();
                }, 100);
            }

            @Override
            public void onFocusLost() {
                canRequestFocus = true;
            }
        });

        // Each editor-action listener submits only on IME_ACTION_DONE with non-empty text.
        edtLoginInputLayout.setOnEditorActionListener((v, actionId, event) -> onLoginEditorAction(v, actionId, event));

        edtOtpInputLayout.addTextChangedListener(new InputFieldWatcher()
        {
            @Override public void onInputStateChanged(boolean visibility)
            {
                buttonOtpLoading.setActive(visibility);
                FormUtils.updateIcon(getActivity(), txtOtpInputLayout, visibility, R.drawable.code);
            }

            @Override public void onEdited()
            {
                setInputError(txtOtpInputLayout, null);
            }
        });
        FormUtils.bindInput(txtOtpInputLayout, edtOtpInputLayout);

        edtOtpInputLayout.setOnEditorActionListener((v, actionId, event) -> onOtpEditorAction(v, actionId, event));
        // The OTP, password and new-password fields share focusListener for the keyboard; the
        // login field has none.
        edtOtpInputLayout.setOnFocusChangeListener(focusListener);

        edtPasswordInputLayout.addTextChangedListener(new InputFieldWatcher()
        {
            @Override public void onInputStateChanged(boolean visibility)
            {
                buttonPasswordLoading.setActive(visibility);
                FormUtils.updateIcon(getActivity(), txtPasswordInputLayout, visibility, R.drawable.pass_lock_icon);
            }

            @Override public void onEdited()
            {
                setInputError(txtPasswordInputLayout, null);
            }
        });
        FormUtils.bindInput(txtPasswordInputLayout, edtPasswordInputLayout);

        edtPasswordInputLayout.setOnEditorActionListener((v, actionId, event) -> onPasswordEditorAction(v, actionId, event));
        edtPasswordInputLayout.setOnFocusChangeListener(focusListener);

        edtNewPassInputLayout.addTextChangedListener(new InputFieldWatcher()
        {
            @Override public void onInputStateChanged(boolean visibility)
            {
                register_pass.setActive(visibility);
                FormUtils.updateIcon(getActivity(), txtNewPassInputLayout, visibility, R.drawable.pass_lock_icon);
            }

            @Override public void onEdited()
            {
                setInputError(txtNewPassInputLayout, null);
            }
        });
        FormUtils.bindInput(txtNewPassInputLayout, edtNewPassInputLayout);
        edtNewPassInputLayout.setOnFocusChangeListener(focusListener);
        edtNewPassInputLayout.setOnEditorActionListener((v, actionId, event) -> onNewPassEditorAction(v, actionId, event));

        // Pre-fills step 1 with the last identifier used and puts the cursor at its end.
        lastAccountMail = preferenceStore.preferences.getString("PREFS_LAST_ACCOUNT_MAIL", null);

        if (!FormUtils.isEmpty(lastAccountMail))
        {
            edtLoginInputLayout.setText(lastAccountMail);
            edtLoginInputLayout.setSelection(lastAccountMail.length());
        }

        // These touch handlers return true, so they consume the whole gesture and no click
        // listener runs. Their action fires on ACTION_UP, only when the finger lifts on the view.
        linearGoogle.setOnTouchListener((v, event) -> onGoogleTouch(v, event));
        buttonLoginLoading.setOnTouchListener((v, event) -> onLoginTouch(v, event));
        buttonOtpLoading.setOnTouchListener((v, event) -> onOtpTouch(v, event));
        buttonPasswordLoading.setOnTouchListener((v, event) -> onPasswordTouch(v, event));
        txtOtpRemainder.setOnTouchListener((v, event) -> onResendTouch(v, event));
        loginForgotPassTxt.setOnTouchListener((v, event) -> onForgotPassTouch(v, event));
        register_pass.setOnTouchListener((v, event) -> onRegisterTouch(v, event));
        later.setOnTouchListener((v, event) -> onLaterTouch(v, event));

        return content;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A fresh bag for each view, disposed in onDestroyView, so events never reach a destroyed
        // view.
        subscriptions = new DisposableBag();

        // Login and profile events are moved to the main thread because their handlers touch
        // views.
        Disposable subscription = loginEvents.observeOn(SchedulersProvider.mainThread())
            .subscribe((LoginEvent event) -> onLoginEvent(event));
        subscriptions.add(subscription);

        // There is no observeOn here, so onLogoutEvent runs on the thread that publishes the
        // event.
        subscription = logoutEvents.subscribe((LogoutEvent event) -> onLogoutEvent(event));
        subscriptions.add(subscription);

        subscription = profileEvents.observeOn(SchedulersProvider.mainThread())
            .subscribe((ProfileEvent event) -> onProfileEvent(event));
        subscriptions.add(subscription);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onDestroyView()
    {
        subscriptions.dispose();
        super.onDestroyView();
    }

    /**
     * Outside profile mode and while showing, clears the loading state of the current step. For
     * example, a failed Google check publishes LoginEvent(""), which ends the step-6 loading here.
     */
    private void onLoginEvent(@SuppressWarnings("UnusedParameters") LoginEvent event)
    {
        if (profileMode) return;
        if (!dialog.isShowing()) return;

        hideLoadingState();
    }

    /**
     * dismissAllowingStateLoss lets the dismiss go through even after the host has saved its
     * state; the navigator is refreshed afterwards.
     */
    private void onLogoutEvent(@SuppressWarnings("UnusedParameters") LogoutEvent event)
    {
        if (getView() != null) DensityUtils.hideKeyboard(getView());
        dismissAllowingStateLoss();
        navigator.refresh(false);
    }

    /**
     * Shows loading for the current step, then slides to the password step; that animation's end
     * sets step 2 and hides the loading.
     */
    private void onProfileEvent(@SuppressWarnings("UnusedParameters") ProfileEvent event)
    {
        if (profileMode) return;
        if (!dialog.isShowing()) return;
        showLoadingState();
        animateToPasswordStep();
    }

    @Override public void onResume()
    {
        super.onResume();
        // Registered on every resume, so countdown ticks always reach this instance's views.
        CountdownManager.getInstance().setListener(otpTimerListener);
    }

    @Override public void onPause()
    {
        // Hides the keyboard before pausing and re-arms canRequestFocus, so it can show again on
        // return.
        DensityUtils.hideKeyboard(focusView);
        super.onPause();
        canRequestFocus = true;
    }

    private CountdownManager.CountdownListener otpTimerListener = new CountdownManager.CountdownListener() {
        @Override public void onTick(long remanent)
        {
            // With label L and a formatted time T, the text reads "L (T)".
            txtOtpRemainder.setText(String.format("%s (%s)", otpLabel, CountdownManager.formatTime(remanent)));
            txtOtpRemainder.setTypeface(FontLoader.getTypeface(getActivity(), "Nazanintar"));
        }

        // When the countdown ends, the resend link becomes tappable with its icon text and the OTP
        // submit button is disabled.
        @Override public void onFinish()
        {
            txtOtpRemainder.setText(otpLabelText);
            txtOtpRemainder.setEnabled(true);
            buttonOtpLoading.setEnabled(false);
        }
    };

    /**
     * Returns false so the keyboard still does its default handling of the action after the
     * submit.
     */
    private boolean onLoginEditorAction(@SuppressWarnings("UnusedParameters") android.widget.TextView textView, int i,
        @SuppressWarnings("UnusedParameters") KeyEvent keyEvent)
    {
        if (i == EditorInfo.IME_ACTION_DONE)
        {
            if (!FormUtils.isEmpty(edtLoginInputLayout.getText().toString())) submitLogin();
        }
        return false;
    }

    private boolean onOtpEditorAction(@SuppressWarnings("UnusedParameters") android.widget.TextView textView, int i,
        @SuppressWarnings("UnusedParameters") KeyEvent keyEvent)
    {
        if (i == EditorInfo.IME_ACTION_DONE)
        {
            if (!FormUtils.isEmpty(edtOtpInputLayout.getText().toString())) submitOtp();
        }
        return false;
    }

    private boolean onPasswordEditorAction(@SuppressWarnings("UnusedParameters") android.widget.TextView textView, int i,
        @SuppressWarnings("UnusedParameters") KeyEvent keyEvent)
    {
        if (i == EditorInfo.IME_ACTION_DONE)
        {
            if (!FormUtils.isEmpty(edtPasswordInputLayout.getText().toString())) submitPassword();
        }
        return false;
    }

    private boolean onNewPassEditorAction(@SuppressWarnings("UnusedParameters") android.widget.TextView textView, int i,
        @SuppressWarnings("UnusedParameters") KeyEvent keyEvent)
    {

        if (i == EditorInfo.IME_ACTION_DONE)
        {
            if (!FormUtils.isEmpty(edtNewPassInputLayout.getText().toString())) submitNewPassword();
        }
        return false;
    }

    /**
     * Sets loginState 3 and step 6, then shows the Google loading state. MainActivity does the
     * sign-in itself. IntroSliderActivity is handled here: Play services are checked first. If
     * they are ready, the genres are handed over and the sign-in intent is started. If not, a
     * message dialog appears, loginState becomes 4 and an empty LoginEvent is published so
     * onLoginEvent clears the loading. With any other context, only the step and loading state
     * change.
     */
    private boolean onGoogleTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event))
        {
            AccountHandler.getInstance().loginState = 3;
            currentStep = 6;
            showLoadingState();
            if (getContext() instanceof MainActivity) ((MainActivity) getContext()).signInWithGoogle(genreIds);
            else if (getContext() instanceof IntroSliderActivity)
            {
                IntroSliderActivity sliderActivity = (IntroSliderActivity) getContext();
                boolean playServicesReady;
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(sliderActivity) != ConnectionResult.SUCCESS)
                {
                    // Play services are missing: show a message dialog instead of starting Google sign-in
                    String title = sliderActivity.getString(2131821035);
                    String description = sliderActivity.getString(2131821038);
                    String okText = sliderActivity.getString(2131821039);
                    Runnable okAction = new IntroSliderActivity$OkAction(sliderActivity);
                    // The message status under GCM_MESSAGE_STATUS is read and then saved as 1
                    // before the dialog is built.
                    sliderActivity.viewModel.messageSettings.read("GCM_MESSAGE_STATUS");
                    sliderActivity.viewModel.saveMessageStatus("GCM_MESSAGE_STATUS", 1);
                    Dialog messageDialog = new Dialog(sliderActivity, android.R.style.Theme_Translucent_NoTitleBar);
                    View dialogView = LayoutInflater.from(sliderActivity).inflate(R.layout.dialog_cancelable, null);
                    messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    messageDialog.setContentView(dialogView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    messageDialog.setCancelable(true);
                    ButtonWithLoading btnDialogOk = (ButtonWithLoading) messageDialog.findViewById(R.id.btnDialogOk);
                    android.widget.TextView txtTitle = (android.widget.TextView) messageDialog.findViewById(2131298242);
                    android.widget.TextView txtDes = (android.widget.TextView) messageDialog.findViewById(2131298240);
                    CheckBox chboxDontShowMessage = (CheckBox) messageDialog.findViewById(2131296739);
                    View btnClose = messageDialog.findViewById(2131297558);
                    View dialogFrame = messageDialog.findViewById(2131296873);
                    ThemeColors colors = ThemeManager.getInstance();
                    dialogFrame.setBackground(colors.getDialogBackground(sliderActivity));
                    txtTitle.setTextColor(colors.getPrimaryTextColor(sliderActivity));
                    txtDes.setTextColor(colors.getSecondaryTextColor(sliderActivity));
                    chboxDontShowMessage.setTextColor(colors.getPrimaryTextColor(sliderActivity));
                    btnDialogOk.setText(okText);
                    txtTitle.setText(title);
                    txtDes.setText(description);
                    // The checkbox is hidden, but its listener is still attached.
                    chboxDontShowMessage.setVisibility(View.INVISIBLE);
                    chboxDontShowMessage.setOnCheckedChangeListener(
                        new IntroSliderActivity$DontShowAgainListener(sliderActivity, "GCM_MESSAGE_STATUS"));
                    btnDialogOk.setOnClickListener(new IntroSliderActivity$OkClickListener(messageDialog, okAction));
                    btnClose.setOnClickListener(new IntroSliderActivity$CloseClickListener(messageDialog));
                    // Showing a dialog on a finishing activity can fail with a bad window token,
                    // so it is skipped then.
                    if (!sliderActivity.isFinishing()) messageDialog.show();
                    playServicesReady = false;
                }
                else
                {
                    playServicesReady = true;
                }
                if (playServicesReady)
                {
                    sliderActivity.pendingGenreIds = genreIds;
                    GoogleSignInClient signInClient = sliderActivity.mGoogleSignInClient;
                    Intent signInIntent = signInClient.getSignInIntent();
                    // The result arrives in the activity's onActivityResult with request code
                    // 1123.
                    sliderActivity.startActivityForResult(signInIntent, 1123);
                }
                else
                {
                    AccountHandler.getInstance().loginState = 4;
                    LoginEvent.stream().publish(new LoginEvent(""));
                }
            }
        }
        // Returning true consumes the gesture, so this view gets no separate click callback.
        return true;
    }

    private boolean onLoginTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) submitLogin();
        return true;
    }

    private boolean onOtpTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) submitOtp();
        return true;
    }

    private boolean onPasswordTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) submitPassword();
        return true;
    }

    /**
     * Resend: step 4 swaps the resend link for its progress wheel and clears the OTP field. The
     * countdown is restarted at once and again on success. Success hides the step-4 loading and
     * then sets step 5, so later loading calls target the OTP views. On error, loginState becomes
     * 4 and the step stays at 4.
     */
    private boolean onResendTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event))
        {
            currentStep = 4;
            showLoadingState();
            CountdownManager.getInstance().restart();
            setInputError(txtOtpInputLayout, (String) null);
            // An email goes in the first argument with "" as the second. Anything else is trimmed
            // and normalized as a phone number into the second argument, with "" as the first.
            boolean isMail = PhoneUtils.isEmail(lastAccountMail);
            accountRepository.accountService.requestOtp(isMail ? lastAccountMail : "", !isMail ? PhoneUtils.normalizePhone(lastAccountMail.trim()) : "",
                true, new RequestCallback()
            {
                @Override public void onSuccess(String message)
                {
                    CountdownManager.getInstance().restart();
                    hideLoadingState();
                    if (getActivity() != null && !FormUtils.isEmpty(message))
                    {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    currentStep = 5;
                }

                @Override public void onError(String errorMessage)
                {
                    AccountHandler.getInstance().loginState = 4;
                    hideLoadingState();
                    if (getActivity() != null && !FormUtils.isEmpty(errorMessage))
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                }
            });
        }
        return true;
    }

    /**
     * Forgot password: sets step 3 and requests a code for the known identifier. On success the
     * countdown starts and animateOtpStep, seeing step 3, slides the password layout out and sets
     * step 5. On error, hideLoadingState still runs for step 3, then the step returns to 2 and the
     * message appears under the password field.
     */
    private boolean onForgotPassTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event))
        {
            currentStep = 3;
            AccountHandler.getInstance().loginState = 2;
            showLoadingState();
            setInputError(txtOtpInputLayout, (String) null);
            boolean isMail = PhoneUtils.isEmail(lastAccountMail);
            accountRepository.accountService.requestOtp(isMail ? lastAccountMail : "", !isMail ? PhoneUtils.normalizePhone(lastAccountMail.trim()) : "",
                true, new RequestCallback()
            {
                @Override public void onSuccess(String message)
                {
                    CountdownManager.getInstance().restart();
                    hideLoadingState();
                    if (getActivity() != null && !FormUtils.isEmpty(message))
                    {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    animateOtpStep();
                }

                @Override public void onError(String errorMessage)
                {
                    AccountHandler.getInstance().loginState = 4;
                    hideLoadingState();
                    currentStep = 2;
                    setInputError(txtPasswordInputLayout, errorMessage);
                }
            });
        }
        return true;
    }

    private boolean onRegisterTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) submitNewPassword();
        return true;
    }

    /**
     * Shows the "later" progress wheel for 300 ms, then restores the view and dismisses.
     */
    private boolean onLaterTouch(@SuppressWarnings("UnusedParameters") View v, MotionEvent event)
    {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event))
        {
            currentStep = 8;
            showLoadingState();
            new Handler().postDelayed(new Runnable() {
                @Override public void run()
                {
                    hideLoadingState();
                    dismissAllowingStateLoss();
                }
            }, 300);
        }
        return true;
    }

    /**
     * Steps 4, 6 and 8 have no input field to focus; step 3 keeps focus on the password field.
     */
    private void focusCurrentField()
    {
        switch (currentStep)
        {
        case 1:
            edtLoginInputLayout.requestFocus();
            break;
        case 2:
            edtPasswordInputLayout.requestFocus();
            break;
        case 3:
            edtPasswordInputLayout.requestFocus();
            break;
        case 5:
            edtOtpInputLayout.requestFocus();
            break;
        case 7:
            edtNewPassInputLayout.requestFocus();
            break;
        }
    }

    /**
     * The login layout slides out to -width while the password layout slides in from width to 0,
     * one after the other. Together with the first slide, the login layout fades out and the
     * account hint fades in. For a 1080 px wide screen, the login layout moves to -1080 and the
     * password layout comes in from 1080. When the hint fade ends, step 2 becomes current and
     * loading is hidden for it.
     */
    public final void animateToPasswordStep()
    {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        final int width = displaymetrics.widthPixels;
        ObjectAnimator firstSetAnim = AnimatorFactory.ofFloatInterpolated(loginLayout, "translationX", 200, 0, -width, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animator)
            {
                super.onAnimationStart(animator);
            }

            @Override public void onAnimationEnd(Animator animator)
            {
                loginLayout.setVisibility(View.GONE);
            }
        });

        ObjectAnimator secondSetAnim = AnimatorFactory.ofFloat(passwordLayout, "translationX", 200, width, 0, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                passwordLayout.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                edtPasswordInputLayout.requestFocus();
            }
        });

        ObjectAnimator fadeOutAnim = AnimatorFactory.ofFloatInterpolated(loginLayout, "alpha", 200, 1, 0, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animator)
            {
                super.onAnimationStart(animator);
            }

            @Override public void onAnimationEnd(Animator animator)
            {
                loginLayout.setVisibility(View.GONE);
                // Ends the header spinner shown since onCreateHeaderView.
                loadingView.setVisibility(View.GONE);
            }
        });

        ObjectAnimator fadeInAnim = AnimatorFactory.ofFloat(accountHintText, "alpha", 200, 0, 1, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                accountHintText.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                // Skipped once the fragment is detached, because getResources needs an activity.
                if (getActivity() == null) return;
                AccountHandler.getInstance().loginState = 2;
                currentStep = 2;
                hideLoadingState();
                boolean isMail = PhoneUtils.isEmail(lastAccountMail);
                // A phone number is shown formatted, an email as typed.
                accountHintText.setText(!isMail ? PhoneUtils.formatPhone(lastAccountMail) : lastAccountMail);
                accountHintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    DensityUtils.pxToDp(getResources().getDimension(R.dimen.text_medium_size), getActivity()));

                buttonPasswordLoading.setText(getResources().getString(R.string.password_login));

                buttonPasswordLoading.setEnabled(false);
            }
        });

        AnimatorSet sets = new AnimatorSet();
        // Both calls add rules to one set: the fades get no ordering against the slides, so they
        // start with the first slide, while secondSetAnim waits for firstSetAnim.
        sets.playTogether(fadeInAnim, fadeOutAnim);
        sets.playSequentially(firstSetAnim, secondSetAnim);
        sets.start();
    }

    /**
     * Step 1 validation: empty text shows invalid_mail_or_phone, and text that is neither an email
     * nor a phone number shows invalid_mail. The identifier is saved to preferences before the
     * request, so it pre-fills the next dialog even if the request fails.
     */
    private void submitLogin()
    {
        currentStep = 1;
        if (FormUtils.isEmpty(edtLoginInputLayout.getText().toString()))
        {
            setInputError(txtLoginInputLayout, getResources().getString(R.string.invalid_mail_or_phone));
            return;
        }
        lastAccountMail = edtLoginInputLayout.getText().toString().trim();
        if (PhoneUtils.isEmail(lastAccountMail) || PhoneUtils.isPhoneNumber(lastAccountMail))
        {
            setInputError(txtLoginInputLayout, null);

            preferenceStore.preferences.edit().putString("PREFS_LAST_ACCOUNT_MAIL", lastAccountMail).apply();
            AccountHandler.getInstance().loginState = 2;
            showLoadingState();
            boolean isMail = PhoneUtils.isEmail(lastAccountMail);
            accountRepository.accountService.requestOtp(isMail ? lastAccountMail : "", !isMail ? PhoneUtils.normalizePhone(lastAccountMail.trim()) : "",
                false, new RequestCallback()
            {
                @Override public void onSuccess(String message)
                {
                    // Loading is hidden while the step is still 1, which re-enables the login
                    // views. Only then does the step move to 5, so animateOtpStep takes its
                    // slide-from-login branch.
                    CountdownManager.getInstance().restart();
                    hideLoadingState();
                    if (getActivity() != null && !FormUtils.isEmpty(message))
                    {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    currentStep = 5;
                    animateOtpStep();
                }

                @Override public void onError(String errorMessage)
                {
                    // On error the step stays 1, so the user can edit the identifier and retry.
                    AccountHandler.getInstance().loginState = 4;
                    hideLoadingState();
                    if (getActivity() != null && !FormUtils.isEmpty(errorMessage))
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                }
            });
        }
        else
        {
            setInputError(txtLoginInputLayout, getResources().getString(R.string.invalid_mail));
        }
    }

    /**
     * Note the argument order: loginWithOtp takes the phone first and the mail second, the reverse
     * of requestOtp and loginWithPassword.
     */
    private void submitOtp()
    {
        currentStep = 5;
        if (FormUtils.isEmpty(edtOtpInputLayout.getText().toString()))
        {
            setInputError(txtOtpInputLayout, getResources().getString(R.string.empty_otp_error));
            return;
        }
        setInputError(txtOtpInputLayout, (String) null);
        showLoadingState();

        boolean isMail = PhoneUtils.isEmail(lastAccountMail);
        accountRepository.accountService.loginWithOtp(!isMail ? PhoneUtils.normalizePhone(lastAccountMail.trim()) : "", isMail ? lastAccountMail : "",
            edtOtpInputLayout.getText().toString(), genreIds, new AuthCallback()
            {
                @Override public void onSuccess(Object result)
                {
                    AuthResponse response = (AuthResponse) result;
                    hideLoadingState();
                    serverMessage = response.message;
                    // Slider mode does not publish the account-state event.
                    if (!sliderMode)
                    {
                        AccountStateEvent.stream().publish(new AccountStateEvent(5));
                    }
                    // Only in profile mode, and when the server asks for a password, does the
                    // dialog stay open for the set-password step; in every other case it
                    // dismisses.
                    if (response.setPassword && profileMode)
                    {
                        oldPassword = response.oldPassword;
                        animateToNewPasswordStep();
                        return;
                    }
                    dismissAllowingStateLoss();
                }

                @Override public void onError(String errorMessage)
                {
                    // On a rejected code the countdown is stopped and the error is shown under the
                    // OTP field.
                    CountdownManager.getInstance();
                    CountdownManager.stop();
                    setInputError(txtOtpInputLayout, errorMessage);
                    hideLoadingState();
                }
            });
    }

    /**
     * Sends the typed password with the identifier and genres. On success the field is cleared, a
     * toast is shown only when there are no genres, the account-state event is published outside
     * slider mode, and the dialog dismisses.
     */
    private void submitPassword()
    {
        currentStep = 2;
        if (FormUtils.isEmpty(edtPasswordInputLayout.getText().toString()))
        {
            setInputError(txtPasswordInputLayout, getResources().getString(R.string.empty_password_error));
            return;
        }
        setInputError(txtPasswordInputLayout, (String) null);
        String password = edtPasswordInputLayout.getText().toString();

        AccountHandler.getInstance().loginState = 2;
        showLoadingState();

        boolean isMail = PhoneUtils.isEmail(lastAccountMail);
        accountRepository.accountService.loginWithPassword(isMail ? lastAccountMail : "", !isMail ? PhoneUtils.normalizePhone(lastAccountMail.trim()) : "",
            password, genreIds, new RequestCallback()
            {
                @Override public void onSuccess(String message)
                {
                    serverMessage = message;
                    edtPasswordInputLayout.setText("");
                    hideLoadingState();
                    if (genreIds.size() == 0)
                    {
                        if (getActivity() != null && !FormUtils.isEmpty(message))
                        {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                    if (!sliderMode)
                    {
                        AccountStateEvent.stream().publish(new AccountStateEvent(5));
                    }
                    dismissAllowingStateLoss();
                }

                @Override public void onError(String errorMessage)
                {
                    // Returns if the fragment was removed before the reply, so no views are
                    // touched after removal.
                    if (!isAdded()) return;
                    AccountHandler.getInstance().loginState = 4;
                    hideLoadingState();
                    setInputError(txtPasswordInputLayout, errorMessage);
                }
            });
    }

    /**
     * Step 7 is set only after the empty check, so a failed check leaves the step unchanged.
     * Success publishes a new EventBus event and then dismisses.
     */
    private void submitNewPassword()
    {
        if (FormUtils.isEmpty(edtNewPassInputLayout.getText().toString()))
        {
            setInputError(txtNewPassInputLayout, getResources().getString(R.string.empty_password_error));
            return;
        }
        setInputError(txtNewPassInputLayout, (String) null);
        currentStep = 7;
        showLoadingState();
        accountRepository.accountService.changePassword(oldPassword, edtNewPassInputLayout.getText().toString(), new RequestCallback()
        {
            @Override public void onSuccess(String message)
            {
                if (getActivity() != null && !FormUtils.isEmpty(message))
                {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                hideLoadingState();
                EventBus.stream().publish(new EventBus());
                dismissAllowingStateLoss();
            }

            @Override public void onError(String errorMessage)
            {
                hideLoadingState();
                if (getActivity() != null && !FormUtils.isEmpty(errorMessage))
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Moves focus to focusView, then disables the current step's inputs and shows its spinner. It
     * does nothing without an activity. hideLoadingState mirrors each case, except where its own
     * cases differ.
     */
    public final void showLoadingState()
    {
        if (getActivity() == null) return;
        focusView.requestFocus();
        switch (currentStep)
        {
        case 1:
            edtLoginInputLayout.setEnabled(false);
            buttonLoginLoading.showLoading();
            linearGoogle.setEnabled(false);
            break;
        case 2:
            edtPasswordInputLayout.setEnabled(false);
            buttonPasswordLoading.showLoading();
            break;
        case 3:
            edtPasswordInputLayout.setEnabled(false);
            buttonPasswordLoading.setEnabled(false);
            loginForgotPassTxt.setEnabled(false);
            loginForgotPassTxt.setVisibility(View.GONE);
            forgotPassProgressbar.setVisibility(View.VISIBLE);
            break;
        case 4:
            accountHintText.setVisibility(View.INVISIBLE);
            txtOtpRemainder.setVisibility(View.GONE);
            otpProgressbar.setVisibility(View.VISIBLE);
            edtOtpInputLayout.setText("");
            break;
        case 5:
            edtOtpInputLayout.setEnabled(false);
            buttonOtpLoading.showLoading();
            break;
        case 6:
            edtLoginInputLayout.setEnabled(false);
            buttonLoginLoading.setEnabled(false);
            loginProgressbar.setVisibility(View.VISIBLE);
            txtGoogle.setVisibility(View.GONE);
            break;
        case 7:
            register_pass.setEnabled(false);
            edtNewPassInputLayout.setEnabled(false);
            register_pass.showLoading();
            later.setEnabled(false);
            break;
        case 8:
            laterProgressbar.setVisibility(View.VISIBLE);
            later.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * Has no activity check, unlike showLoadingState. Case 4 leaves the resend link disabled until
     * the countdown's onFinish enables it, and it also clears the login field.
     */
    public final void hideLoadingState()
    {
        switch (currentStep)
        {
        case 1:
            edtLoginInputLayout.setEnabled(true);
            buttonLoginLoading.hideLoading();
            linearGoogle.setEnabled(true);
            break;
        case 2:
            edtPasswordInputLayout.setEnabled(true);
            buttonPasswordLoading.hideLoading();
            break;
        case 3:
            edtPasswordInputLayout.setEnabled(true);
            buttonPasswordLoading.setEnabled(true);
            loginForgotPassTxt.setEnabled(true);
            loginForgotPassTxt.setVisibility(View.VISIBLE);
            forgotPassProgressbar.setVisibility(View.GONE);
            break;
        case 4:
            accountHintText.setVisibility(View.VISIBLE);
            txtOtpRemainder.setEnabled(false);
            edtLoginInputLayout.setText("");
            txtOtpRemainder.setVisibility(View.VISIBLE);
            otpProgressbar.setVisibility(View.GONE);
            break;
        case 5:
            edtOtpInputLayout.setEnabled(true);
            buttonOtpLoading.hideLoading();
            break;
        case 6:
            edtLoginInputLayout.setEnabled(true);
            buttonLoginLoading.setEnabled(true);
            loginProgressbar.setVisibility(View.GONE);
            txtGoogle.setVisibility(View.VISIBLE);
            break;
        case 7:
            edtNewPassInputLayout.setEnabled(true);
            later.setEnabled(true);
            register_pass.hideLoading();
            break;
        case 8:
            laterProgressbar.setVisibility(View.GONE);
            later.setVisibility(View.VISIBLE);
            break;
        }
    }

    /**
     * Removing the error icon first leaves only the text; a null message clears the error.
     */
    private static void setInputError(TextInputLayout inputLayout, String errorMessage)
    {
        inputLayout.setErrorIconDrawable(null);
        inputLayout.setError(errorMessage);
    }

    /**
     * Replaces the whole argument bundle, so genres and the slider flag set earlier are lost, and
     * setGenresAndSlider likewise resets profile mode to false. Either must be called before
     * onCreateDialog reads the bundle.
     */
    public final void setProfileMode(boolean profileMode)
    {
        // Supply input to the fragment
        Bundle args = new Bundle();
        args.putBoolean(profileArgKey, profileMode);
        setArguments(args);
    }

    public final void setGenresAndSlider(List<Integer> genresId, boolean isSlider)
    {
        Bundle args = new Bundle();
        // The list must really be an ArrayList; any other List throws ClassCastException on this
        // cast.
        args.putIntegerArrayList(genresArgKey, (ArrayList) genresId);
        args.putBoolean(profileArgKey, false);
        args.putBoolean(sliderArgKey, isSlider);
        setArguments(args);
    }

    /**
     * Clears the keyboard before dismissing. When the user is logged in, the exit handler's
     * pending flag is cleared and dismissCallback.onLogin receives serverMessage; otherwise the
     * callback gets onCancel.
     */
    @Override public void onDismiss(DialogInterface dialog)
    {
        DensityUtils.clearKeyboard(focusView);
        super.onDismiss(dialog);
        if (AppConfig.isLoggedIn()) exitHandler.setPending(false);
        if (dismissCallback != null)
        {
            if (AppConfig.isLoggedIn())
            {
                dismissCallback.onLogin(serverMessage);
            }
            else
            {
                dismissCallback.onCancel();
            }
        }
    }

    /**
     * Recolours every themed view; without an activity it does nothing. The Google text is rebuilt
     * with the same 0..2 and 2..length-1 spans as in onCreateContentView, using the given theme's
     * colours.
     */
    @Override
    public final void applyTheme(final ThemeColors themeColors)
    {
        if(getActivity() == null)
            return;

        accountHintText.setTextColor(themeColors.getHeaderTextColor(getActivity()));
        headerIcon.setColorFilter(themeColors.getHeaderIconColor(getActivity()));
        txtLoginInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        txtLoginInputLayout.setHintTextColor(themeColors.getHintTextColors(getActivity()));
        txtLoginInputLayout.setStartIconTintList(themeColors.getStartIconTints(getActivity()));

        txtOtpInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        txtOtpInputLayout.setHintTextColor(themeColors.getHintTextColors(getActivity()));
        txtOtpInputLayout.setStartIconTintList(themeColors.getStartIconTints(getActivity()));

        txtPasswordInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        txtPasswordInputLayout.setHintTextColor(themeColors.getHintTextColors(getActivity()));
        txtPasswordInputLayout.setStartIconTintList(themeColors.getStartIconTints(getActivity()));
        txtPasswordInputLayout.setEndIconTintList(themeColors.getEndIconTints(getActivity()));

        txtNewPassInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        txtNewPassInputLayout.setHintTextColor(themeColors.getHintTextColors(getActivity()));
        txtNewPassInputLayout.setStartIconTintList(themeColors.getStartIconTints(getActivity()));

        edtLoginInputLayout.setTextColor(themeColors.getPrimaryTextColor(getActivity()));
        edtOtpInputLayout.setTextColor(themeColors.getPrimaryTextColor(getActivity()));
        edtPasswordInputLayout.setTextColor(themeColors.getPrimaryTextColor(getActivity()));
        edtNewPassInputLayout.setTextColor(themeColors.getPrimaryTextColor(getActivity()));

        txtOtpRemainder.setTextColor(themeColors.getSecondaryTextColor(getActivity()));
        loginForgotPassTxt.setTextColor(themeColors.getSecondaryTextColor(getActivity()));
        later.setTextColor(themeColors.getSecondaryTextColor(getActivity()));


        loginProgressbar.setBarColor(themeColors.getProgressColor(getActivity()));
        otpProgressbar.setBarColor(themeColors.getProgressColor(getActivity()));
        laterProgressbar.setBarColor(themeColors.getProgressColor(getActivity()));
        forgotPassProgressbar.setBarColor(themeColors.getProgressColor(getActivity()));

        //google txt
        String textGooglePlus = this.getResources().getString(R.string.google_plus);
        Drawable mLeftDrawableGP = ContextCompat.getDrawable(getActivity(), R.drawable.arrow_img);
        Drawable wrapped = DrawableCompat.wrap(mLeftDrawableGP);
        DrawableCompat.setTint(wrapped, themeColors.getIconTint(getActivity()));
        SpannableString txtGP = DensityUtils.textWithIcon(getActivity(), textGooglePlus, wrapped);
        txtGP.setSpan(new ForegroundColorSpan(themeColors.getPrimaryTextColor(getActivity())), 2, txtGP.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //still harcode
        txtGP.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.clr_223888)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        txtGoogle.setText(txtGP);


    }

    /**
     * Slides the OTP layout out to -width and the new-password layout in from width, one after the
     * other; only the account hint fades, with no ordering against the slides. Step 7 is set up
     * front, so focusCurrentField and the loading calls target the new-password views during the
     * animation.
     */
    private void animateToNewPasswordStep()
    {
        if (isDetached()) return;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() == null) return;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        final int width = displaymetrics.widthPixels;
        currentStep = 7;
        ObjectAnimator firstSetAnim = AnimatorFactory.ofFloatInterpolated(otpLayout, "translationX", 200, 0, -width, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animator)
            {
                super.onAnimationStart(animator);
            }

            @Override public void onAnimationEnd(Animator animator)
            {
                otpLayout.setVisibility(View.GONE);
            }
        });

        ObjectAnimator secondSetAnim = AnimatorFactory.ofFloatInterpolated(setNewPassLayout, "translationX", 200, width, 0, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                setNewPassLayout.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                edtNewPassInputLayout.requestFocus();
            }
        });

        ObjectAnimator fadeInAnim = AnimatorFactory.ofFloat(accountHintText, "alpha", 200, 0, 1, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                accountHintText.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                accountHintText.setText(getActivity().getResources().getString(R.string.set_password_step));
                accountHintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    DensityUtils.pxToDp(getResources().getDimension(R.dimen.text_medium_size), getActivity()));
                register_pass.setEnabled(false);
            }
        });

        AnimatorSet sets = new AnimatorSet();
        sets.play(fadeInAnim);
        sets.playSequentially(firstSetAnim, secondSetAnim);
        sets.start();
    }

    /**
     * Picks the layout to slide out from currentStep. At step 3 (forgot password), the password
     * layout leaves; otherwise, the login layout leaves. After that, the OTP layout slides in from
     * width. In both branches the alpha fades carry no ordering against the slides. Only the
     * step-3 branch sets step 5, because submitLogin has already set it before calling this.
     */
    private void animateOtpStep()
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        if (getActivity() == null) return;
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        final int width = displaymetrics.widthPixels;
        ObjectAnimator firstSetAnim = null;
        ObjectAnimator firstSetAnimOtp = null;
        if (currentStep == 3)
        {
            firstSetAnimOtp = AnimatorFactory.ofFloatInterpolated(passwordLayout, "translationX", 200, 0, -width, new AnimatorListenerAdapter()
            {
                @Override public void onAnimationEnd(Animator animator)
                {
                    passwordLayout.setVisibility(View.GONE);
                }
            });
        }
        else
        {
            firstSetAnim = AnimatorFactory.ofFloatInterpolated(loginLayout, "translationX", 200, 0, -width, new AnimatorListenerAdapter()
            {
                @Override public void onAnimationEnd(Animator animator)
                {
                    loginLayout.setVisibility(View.GONE);
                }
            });
        }
        ObjectAnimator secondSetAnim = AnimatorFactory.ofFloatInterpolated(otpLayout, "translationX", 200, width, 0, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                otpLayout.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                edtOtpInputLayout.requestFocus();
            }
        });
        // This fade animates loginLayout's alpha; its end hides passwordLayout and the header
        // loading view.
        ObjectAnimator fadeOutAnim = AnimatorFactory.ofFloat(loginLayout, "alpha", 200, 1, 0, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationEnd(Animator animator)
            {
                passwordLayout.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
            }
        });
        ObjectAnimator fadeInAnim = AnimatorFactory.ofFloat(accountHintText, "alpha", 200, 0, 1, new AnimatorListenerAdapter()
        {
            @Override public void onAnimationStart(Animator animation)
            {
                accountHintText.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation)
            {
                if (getActivity() == null) return;
                boolean isMail = PhoneUtils.isEmail(lastAccountMail);
                // The step string gets the identifier wrapped in a coloured font tag, and
                // Html.fromHtml turns that tag into styling.
                accountHintText.setHtmlText(Html.fromHtml(
                    String.format(!isMail ? getResources().getString(R.string.otp_step) : getResources()
                            .getString(R.string.otp_step_email),
                        "<font color='#199693'>" + (!isMail ? PhoneUtils.formatPhone(lastAccountMail) : lastAccountMail)
                            + "</font>")));
                accountHintText.setTextSize(DensityUtils.pxToDp(getResources().getDimension(R.dimen.text_small_size), getActivity
                        ()));
                // The resend link stays disabled while a countdown is running;
                // otpTimerListener.onFinish enables it.
                if (CountdownManager.getInstance().isRunning)
                {
                    txtOtpRemainder.setEnabled(false);
                }
            }
        });
        AnimatorSet sets = new AnimatorSet();
        if (currentStep == 3)
        {
            currentStep = 5;
            sets.playSequentially(firstSetAnimOtp, secondSetAnim);
            sets.playTogether(fadeInAnim, fadeOutAnim);
        }
        else
        {
            sets.playSequentially(firstSetAnim, secondSetAnim);
            sets.playTogether(fadeOutAnim, fadeInAnim);
        }
        sets.start();
    }
}
