/*
 * Runs a password change in the dialog: the user types a new password, gets a one-time code by
 * phone or email, then submits the code together with the password. currentStep records the
 * current screen or pending request. showLoadingState and the switch inside every network callback
 * both key off it, so it must be set before a request starts and left alone until that request's
 * callback has restored the views. selectedMethod is fixed from the stored profile in
 * createContentView and decides whether a contact chooser sits between the password and code
 * screens. A shared countdown drives the resend label through a listener added in onResume and
 * removed in onDismiss.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

import unnamed.AnimatorFactory;
import unnamed.AppComponent;
import unnamed.BaseDialogFragment;
import unnamed.CountdownManager;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.FocusHelper;
import unnamed.FontLoader;
import unnamed.FormUtils;
import unnamed.InputFieldWatcher;
import unnamed.PhoneUtils;
import unnamed.RequestCallback;
import unnamed.ThemeAware;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.UserProfile;
import unnamed.ViewUtils;

public class ChangePassDialogFragment extends BaseDialogFragment implements ThemeAware {
    /**
     * These fields are written by ChangePassDialogFragment$$ViewInjector, so they stay
     * package-private and hold null until createContentView injects them.
     */
    LinearLayout chooseMethodLayout;
    LinearLayout otpLayout;
    LinearLayout passwordLayout;
    LinearLayout linearPhone;
    LinearLayout linearEmail;
    TextView phoneTitle;
    TextView emailTitle;
    ImageView phoneImage;
    ImageView emailImage;
    LProgressWheel progressPhone;
    LProgressWheel progressEmail;
    TextInputLayout txtOtpInputLayout;
    TextInputLayout txtPasswordInputLayout;
    EditText edtOtpInputLayout;
    EditText edtPasswordInputLayout;
    ButtonWithLoading buttonOtpLoading;
    ButtonWithLoading buttonPasswordLoading;
    /**
     * Not set by the injector; createHeaderView assigns it from the header layout. Each step's
     * prompt is shown here.
     */
    TextView descriptionText;
    android.widget.TextView txtOtpRemainder;
    LProgressWheel otpProgressbar;
    View view_1;
    View view_2;

    /**
     * Provides profileStore and authService. It is read in createContentView and in every request,
     * so it must be set before the content view is created.
     */
    public AppComponent appComponent;

    /**
     * -1 means only the phone route is used, -2 only email, and -3 that both contacts exist so the
     * chooser is shown. 0 is its value until createContentView decides. For example, a profile
     * with email set and phone blank gives -2.
     */
    private int selectedMethod = 0;
    /**
     * These are the contacts passed to sendOtp and changePassword. Tapping a chooser row blanks
     * the other one, so afterwards only the chosen contact is sent.
     */
    private String email;
    private String phone;

    /**
     * Contact named in the code-step description; PhoneUtils.isEmail on it picks email or phone
     * wording. With selectedMethod -3 it stays unset until a chooser row is tapped.
     */
    String selectedContact;
    /**
     * The typed code after PhoneUtils.encodeOtp, as sent in the latest changePassword call.
     */
    private String encodedOtp;

    /**
     * Icon-plus-label text, built once in createContentView and shown when the countdown finishes.
     */
    private SpannableString resendText;

    // -2: sending OTP via email; -1: sending OTP via phone; 1: submitting OTP; 2: password step; 3: resending OTP
    int currentStep = 2;
    /**
     * Lets the focus listeners open the keyboard once. They clear it on the first focus gain, and
     * FocusHelper's onFocusLost sets it back.
     */
    boolean allowFocusRequest = true;
    /**
     * Plain resend label that onTick puts in front of the remaining time. It is empty until
     * createContentView reads it.
     */
    private String resendLabel = "";

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume, after removing it so the shared countdown holds it once; onDismiss
        // removes it. This listener is the only place the resend label's text changes.
        CountdownManager.getInstance().removeListener(countdownListener);
        CountdownManager.getInstance().addListener(countdownListener);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the dialog; applyDialogStyle styles it before it is returned.
        Dialog d = super.onCreateDialog(savedInstanceState);
        applyDialogStyle(d);
        return d;
    }

    @Override
    public final View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        // Hides the header's image but keeps the description text visible. That text carries the
        // prompt for each step, and the slide animations later fade and replace it.
        View view = inflater.inflate(2131493157, container, false);
        view.findViewById(R.id.imgLastBookTitle).setVisibility(View.INVISIBLE);
        descriptionText = view.findViewById(R.id.textDescription);
        descriptionText.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131493087, container, false);
        // Matches the parent's width so the screens that slide sideways fill the dialog
        // horizontally, while the height wraps the content.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Must come before any view field below is touched, since each of them is assigned by this
        // call.
        ButterKnife.inject(this, view);

        // The dialog opens on the password step. The chooser and code screens stay gone until
        // proceedFromPassword or requestOtp slides them in.
        passwordLayout.setVisibility(View.VISIBLE);
        chooseMethodLayout.setVisibility(View.GONE);
        otpLayout.setVisibility(View.GONE);

        // Both buttons start disabled. The InputFieldWatcher listeners below call setActive on
        // them whenever onLoadingChanged fires.
        buttonOtpLoading.setEnabled(false);
        buttonPasswordLoading.setEnabled(false);

        edtOtpInputLayout.setHighlightColor(getActivity().getResources().getColor(2131034724));
        edtPasswordInputLayout.setHighlightColor(getActivity().getResources().getColor(2131034724));

        // Tints the resend icon with the theme accent color and joins it with the resend label
        // into resendText. The span below colors the whole string, from index 0 to its length.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), 2131165602));
        DrawableCompat.setTint(drawable, ThemeManager.getInstance().getAccentColor(getActivity()));
        resendText = DensityUtils.buildIconText(getActivity(), getResources().getString(2131821605), drawable);
        resendText.setSpan(new ForegroundColorSpan(getResources().getColor(2131034906)), 0, resendText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        txtOtpInputLayout.setHint(getResources().getString(2131820802));
        txtPasswordInputLayout.setHint(getResources().getString(2131820925));
        buttonOtpLoading.setText(getResources().getString(2131821528));
        buttonPasswordLoading.setText(getResources().getString(2131820920));

        // The same string as in resendText, kept plain so onTick can add the time to it.
        resendLabel = getResources().getString(2131821605);

        // 获取用户资料
        UserProfile profile = appComponent.profileStore.getProfile();
        // Contacts come from the stored profile, not from the dialog's arguments.
        email = profile.email;
        phone = profile.phone;

        // A blank email forces the phone route (-1), even when the phone is blank too. Otherwise a
        // blank phone forces email (-2), and with both present (-3) the user chooses. Example:
        // email set and phone blank gives -2, and selectedContact below becomes the email.
        if (FormUtils.isBlank(email)) {
            selectedMethod = -1;
        } else if (FormUtils.isBlank(phone)) {
            selectedMethod = -2;
        } else {
            selectedMethod = -3;
        }

        // Both rows are filled even when the chooser will never be shown. Only the phone text is
        // formatted, through PhoneUtils.formatPhone.
        emailTitle.setText(email);
        phoneTitle.setText(PhoneUtils.formatPhone(phone));

        linearEmail.setOnClickListener(this::selectEmail);
        linearPhone.setOnClickListener(this::selectPhone);

        // With -3 nothing is assigned here; selectEmail or selectPhone sets selectedContact later.
        if (selectedMethod == -2) {
            selectedContact = email;
        } else if (selectedMethod == -1) {
            selectedContact = phone;
        }

        // Step 2 makes showLoadingState and the callbacks work on the password input and button.
        currentStep = 2;

        // The prompt wording depends on whether the profile already has a password.
        if (appComponent.profileStore.getProfile().hasPassword) {
            descriptionText.setText(getResources().getString(2131821804));
        } else {
            descriptionText.setText(getResources().getString(2131821805));
        }

        descriptionText.setTextSize(DensityUtils.toScaledSize(getResources().getDimension(2131100341), getActivity()));

        // Posted so that showing the keyboard runs after the current main-thread work, not in the
        // middle of building the view.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                DensityUtils.showKeyboard(edtPasswordInputLayout);
            }
        });

        edtOtpInputLayout.addTextChangedListener(new InputFieldWatcher() {
            @Override
            public void onLoadingChanged(boolean loading) {
                // The button's active state follows the watcher's loading flag, and the input
                // layout shows the matching icon.
                buttonOtpLoading.setActive(loading);
                FormUtils.setInputLoading(getActivity(), txtOtpInputLayout, loading, 2131165655);
            }

            @Override
            public void onInputCleared() {
                // Emptying the field clears any error shown on its layout.
                showFieldError(null, txtOtpInputLayout);
            }
        });
        FormUtils.bindInputLayout(txtOtpInputLayout, edtOtpInputLayout);
        edtOtpInputLayout.setOnEditorActionListener(this::onOtpEditorAction);
        edtOtpInputLayout.setOnFocusChangeListener(this::onOtpFocusChange);

        // On a focus request the root view takes focus first; 100 ms later the input for
        // currentStep takes it. Steps -2 and -1 have no text input, so in those steps only the
        // root keeps focus.
        FocusHelper.setFocusListener(rootView, new FocusHelper.FocusListener() {
            @Override
            public void onFocusRequested() {
                rootView.requestFocus();
                new Handler().postDelayed(() -> focusActiveInput(), 100);
            }

            private void focusActiveInput() {
                switch (currentStep) {
                    case 2:
                        edtPasswordInputLayout.requestFocus();
                        break;
                    case 1:
                    case 3:
                        edtOtpInputLayout.requestFocus();
                        break;
                }
            }

            @Override
            public void onFocusLost() {
                // Re-arms the one-time keyboard opening in the focus change listeners.
                allowFocusRequest = true;
            }
        });

        edtPasswordInputLayout.addTextChangedListener(new InputFieldWatcher() {
            @Override
            public void onLoadingChanged(boolean loading) {
                buttonPasswordLoading.setActive(loading);
                FormUtils.setInputLoading(getActivity(), txtPasswordInputLayout, loading, 2131165634);
            }

            @Override
            public void onInputCleared() {
                showFieldError(null, txtPasswordInputLayout);
            }
        });
        FormUtils.bindInputLayout(txtPasswordInputLayout, edtPasswordInputLayout);
        edtPasswordInputLayout.setOnEditorActionListener(this::onPasswordEditorAction);
        edtPasswordInputLayout.setOnFocusChangeListener(this::onPasswordFocusChange);
        // These are touch listeners rather than click listeners. Each acts only on ACTION_UP when
        // ViewUtils.isOnView accepts the event, and always returns true, so the whole gesture is
        // consumed.
        buttonPasswordLoading.setOnTouchListener(this::onPasswordTouch);
        buttonOtpLoading.setOnTouchListener(this::onOtpTouch);
        txtOtpRemainder.setOnTouchListener(this::onRemainderTouch);

        return view;
    }

    /**
     * Chooser row handler. Step -2 makes showLoadingState swap the email icon for its spinner and
     * disable both rows. The email is read again from the profile and the phone is blanked before
     * the code is requested.
     */
    private void selectEmail(View view) {
        currentStep = -2; // Sending OTP via email
        email = appComponent.profileStore.getProfile().email;
        selectedContact = email;
        phone = "";
        requestOtp();
    }

    /**
     * Mirror of selectEmail for the phone row. Step -1 drives the phone spinner, and email is
     * blanked so only the phone reaches sendOtp.
     */
    private void selectPhone(View view) {
        currentStep = -1; // Sending OTP via phone
        phone = appComponent.profileStore.getProfile().phone;
        selectedContact = phone;
        email = "";
        requestOtp();
    }

    /**
     * Returns true for every editor action, so only DONE submits and any other action is consumed
     * without effect.
     */
    private boolean onOtpEditorAction(android.widget.TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitOtp();
        }
        return true;
    }

    /**
     * Opens the keyboard only on the first focus gain since allowFocusRequest was last reset.
     * Later refocusing leaves the keyboard as it is.
     */
    private void onOtpFocusChange(View view, boolean hasFocus) {
        if (hasFocus && allowFocusRequest) {
            allowFocusRequest = false;
            DensityUtils.showKeyboard(view);
        }
    }

    private boolean onPasswordEditorAction(android.widget.TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            proceedFromPassword();
        }
        return true;
    }

    private void onPasswordFocusChange(View view, boolean hasFocus) {
        if (hasFocus && allowFocusRequest) {
            allowFocusRequest = false;
            DensityUtils.showKeyboard(view);
        }
    }

    /**
     * Releasing outside the button does nothing, so dragging off it cancels the press.
     */
    private boolean onPasswordTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) {
            proceedFromPassword();
        }
        return true;
    }

    private boolean onOtpTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) {
            submitOtp();
        }
        return true;
    }

    /**
     * Resend tap. The keyboard opens for the code field in any case, but a new code is requested
     * only while the shared countdown is not running. Step 3 makes showLoadingState hide the label
     * and description, show otpProgressbar and clear the typed code. Either callback restores
     * those views, and only success restarts the countdown.
     */
    private boolean onRemainderTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) {
            DensityUtils.showKeyboard(edtOtpInputLayout);
            if (!CountdownManager.getInstance().isRunning) {
                currentStep = 3;
                showLoadingState();
                // Uses the same email and phone fields as the first request, so a contact blanked
                // by a chooser pick stays blank.
                appComponent.authService.sendOtp(email, phone, new RequestCallback() {
                    @Override
                    public void onRequestSuccess(String message) {
                        // Replies can arrive after the fragment has left its activity. This check
                        // then skips all view updates and toasts.
                        if (getActivity() != null && isAdded()) {
                            // The same restore switch appears in every callback, keyed by
                            // currentStep at reply time; this path set it to 3.
                            switch (currentStep) {
                                case -2:
                                    emailImage.setVisibility(View.VISIBLE);
                                    progressEmail.setVisibility(View.GONE);
                                    linearPhone.setEnabled(true);
                                    linearEmail.setEnabled(true);
                                    break;

                                case -1:
                                    phoneImage.setVisibility(View.VISIBLE);
                                    progressPhone.setVisibility(View.GONE);
                                    linearPhone.setEnabled(true);
                                    linearEmail.setEnabled(true);
                                    break;

                                case 1:
                                    edtOtpInputLayout.setEnabled(true);
                                    buttonOtpLoading.hideLoading();
                                    break;

                                case 2:
                                    edtPasswordInputLayout.setEnabled(true);
                                    buttonPasswordLoading.hideLoading();
                                    break;

                                case 3:
                                    descriptionText.setVisibility(View.VISIBLE);
                                    txtOtpRemainder.setVisibility(View.VISIBLE);
                                    otpProgressbar.setVisibility(View.GONE);
                                    txtOtpRemainder.setEnabled(true);
                                    edtOtpInputLayout.setEnabled(true);
                                    break;
                            }
                            CountdownManager.getInstance().startCountdown();
                            // A server message is toasted only when it is not blank.
                            if (!FormUtils.isBlank(message)) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onRequestError(String error) {
                        if (getActivity() != null && isAdded()) {
                            switch (currentStep) {
                                case -2:
                                    emailImage.setVisibility(View.VISIBLE);
                                    progressEmail.setVisibility(View.GONE);
                                    linearPhone.setEnabled(true);
                                    linearEmail.setEnabled(true);
                                    break;

                                case -1:
                                    phoneImage.setVisibility(View.VISIBLE);
                                    progressPhone.setVisibility(View.GONE);
                                    linearPhone.setEnabled(true);
                                    linearEmail.setEnabled(true);
                                    break;

                                case 1:
                                    edtOtpInputLayout.setEnabled(true);
                                    buttonOtpLoading.hideLoading();
                                    break;

                                case 2:
                                    edtPasswordInputLayout.setEnabled(true);
                                    buttonPasswordLoading.hideLoading();
                                    break;

                                case 3:
                                    descriptionText.setVisibility(View.VISIBLE);
                                    txtOtpRemainder.setVisibility(View.VISIBLE);
                                    otpProgressbar.setVisibility(View.GONE);
                                    txtOtpRemainder.setEnabled(true);
                                    edtOtpInputLayout.setEnabled(true);
                                    break;
                            }
                            if (!FormUtils.isBlank(error)) {
                                Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            }
        }
        return true;
    }

    /**
     * A blank password shows an error and nothing else. With both contacts (-3), the password
     * screen slides out and the chooser slides in, with no request sent. Otherwise requestOtp runs
     * straight away with currentStep still 2, so the password button shows the spinner while the
     * code is sent.
     */
    private void proceedFromPassword() {
        if (FormUtils.isBlank(edtPasswordInputLayout.getText().toString())) {
            showFieldError(getResources().getString(2131820910), txtPasswordInputLayout);
        } else {
            if (selectedMethod == -3) {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                // The screen width in pixels is used as the slide distance, so each screen moves a
                // full width as it leaves or enters.
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                final int width = displaymetrics.widthPixels;
                ObjectAnimator mover1 = AnimatorFactory.createOutAnimator(passwordLayout, "translationX", 200, 0, -width,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                DensityUtils.hideKeyboard(rootView); // 点击继续后隐藏软键盘
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                passwordLayout.setVisibility(View.GONE);
                            }
                        });
                // Hides the description when it starts. When it ends, it shows the text again with
                // the chooser prompt and that prompt's text size, so the wording changes while
                // hidden.
                ObjectAnimator textTransition = AnimatorFactory.createInAnimator(descriptionText, "alpha", 200, 0, 1,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                descriptionText.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                descriptionText.setVisibility(View.VISIBLE);
                                descriptionText.setText(getString(2131820738));
                                descriptionText.setTextSize(DensityUtils.toScaledSize(
                                        getResources().getDimension(2131100351),
                                        getContext()));
                            }
                        });
                ObjectAnimator mover2 = AnimatorFactory.createInAnimator(chooseMethodLayout, "translationX", 300, width, 0,
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                chooseMethodLayout.setVisibility(View.VISIBLE);
                            }
                        });

                // textTransition has no ordering tie, so it starts with the set, alongside mover1.
                // mover2 starts only after mover1 has ended.
                AnimatorSet animSetXY = new AnimatorSet();
                animSetXY.play(textTransition);
                animSetXY.playSequentially(mover1, mover2);
                animSetXY.start();
            } else {
                requestOtp();
            }
        }
    }

    /**
     * Sets step 1 before validating, so both the loading state and the later restore apply to the
     * code input and button. An empty code only shows an error. Otherwise the code is encoded and
     * sent along with the current phone, email and the password still held in the password field.
     */
    private void submitOtp() {
        DensityUtils.showKeyboard(edtOtpInputLayout);
        currentStep = 1;
        // Tests against the empty string directly rather than through FormUtils.isBlank, unlike
        // the password check.
        if (edtOtpInputLayout.getText().toString().equalsIgnoreCase("")) {
            showFieldError(getResources().getString(2131820907), txtOtpInputLayout);
        } else {
            showLoadingState();
            encodedOtp = PhoneUtils.encodeOtp(edtOtpInputLayout.getText().toString());
            // Phone is passed before email here, which is the reverse of the order used with
            // sendOtp.
            appComponent.authService.changePassword(phone, email, encodedOtp,
                    edtPasswordInputLayout.getText().toString(), new RequestCallback() {
                        @Override
                        public void onRequestSuccess(String message) {
                            if (getActivity() != null && isAdded()) {
                                if (!FormUtils.isBlank(message)) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                }

                                switch (currentStep) {
                                    case -2:
                                        emailImage.setVisibility(View.VISIBLE);
                                        progressEmail.setVisibility(View.GONE);
                                        linearPhone.setEnabled(true);
                                        linearEmail.setEnabled(true);
                                        break;

                                    case -1:
                                        phoneImage.setVisibility(View.VISIBLE);
                                        progressPhone.setVisibility(View.GONE);
                                        linearPhone.setEnabled(true);
                                        linearEmail.setEnabled(true);
                                        break;

                                    case 1:
                                        edtOtpInputLayout.setEnabled(true);
                                        buttonOtpLoading.hideLoading();
                                        break;

                                    case 2:
                                        edtPasswordInputLayout.setEnabled(true);
                                        buttonPasswordLoading.hideLoading();
                                        break;

                                    case 3:
                                        descriptionText.setVisibility(View.VISIBLE);
                                        txtOtpRemainder.setVisibility(View.VISIBLE);
                                        otpProgressbar.setVisibility(View.GONE);
                                        txtOtpRemainder.setEnabled(true);
                                        edtOtpInputLayout.setEnabled(true);
                                        break;
                                }
                                // On success the countdown stops, an update event is posted, and
                                // the dialog closes with dismissAllowingStateLoss. Unlike a plain
                                // dismiss, that call does not throw if the state was already
                                // saved.
                                CountdownManager.getInstance().stopCountdown();
                                // 发布更新
                                EventBus.getInstance().post(new EventBus());
                                dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void onRequestError(String error) {
                            if (getActivity() != null && isAdded()) {
                                if (!FormUtils.isBlank(error)) {
                                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                                }
                                // On failure the server message is toasted first, then the
                                // countdown stops, and the code input and button are re-enabled
                                // for another try on the same screen.
                                CountdownManager.getInstance().stopCountdown();

                                // restore initial state
                                switch (currentStep) {
                                    case -2:
                                        emailImage.setVisibility(View.VISIBLE);
                                        progressEmail.setVisibility(View.GONE);
                                        linearPhone.setEnabled(true);
                                        linearEmail.setEnabled(true);
                                        break;

                                    case -1:
                                        phoneImage.setVisibility(View.VISIBLE);
                                        progressPhone.setVisibility(View.GONE);
                                        linearPhone.setEnabled(true);
                                        linearEmail.setEnabled(true);
                                        break;

                                    case 1:
                                        edtOtpInputLayout.setEnabled(true);
                                        buttonOtpLoading.hideLoading();
                                        break;

                                    case 2:
                                        edtPasswordInputLayout.setEnabled(true);
                                        buttonPasswordLoading.hideLoading();
                                        break;

                                    case 3:
                                        descriptionText.setVisibility(View.VISIBLE);
                                        txtOtpRemainder.setVisibility(View.VISIBLE);
                                        otpProgressbar.setVisibility(View.GONE);
                                        txtOtpRemainder.setEnabled(true);
                                        edtOtpInputLayout.setEnabled(true);
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Shows the loading state for the current step: -2 or -1 when called from the chooser, 2 from
     * the password screen. It then asks authService to send a code. On success it undoes that
     * step's loading, starts the countdown, switches to step 1 and slides in the code screen. On
     * error it only undoes the loading, leaving the user on the screen they were on.
     */
    private void requestOtp() {
        showLoadingState();
        appComponent.authService.sendOtp(email, phone, new RequestCallback() {
            @Override
            public void onRequestSuccess(String message) {
                if (getActivity() != null && isAdded()) {
                    switch (currentStep) {
                        case -2:
                            emailImage.setVisibility(View.VISIBLE);
                            progressEmail.setVisibility(View.GONE);
                            linearPhone.setEnabled(true);
                            linearEmail.setEnabled(true);
                            break;

                        case -1:
                            phoneImage.setVisibility(View.VISIBLE);
                            progressPhone.setVisibility(View.GONE);
                            linearPhone.setEnabled(true);
                            linearEmail.setEnabled(true);
                            break;

                        case 1:
                            edtOtpInputLayout.setEnabled(true);
                            buttonOtpLoading.hideLoading();
                            break;

                        case 2:
                            edtPasswordInputLayout.setEnabled(true);
                            buttonPasswordLoading.hideLoading();
                            break;

                        case 3:
                            descriptionText.setVisibility(View.VISIBLE);
                            txtOtpRemainder.setVisibility(View.VISIBLE);
                            otpProgressbar.setVisibility(View.GONE);
                            txtOtpRemainder.setEnabled(true);
                            edtOtpInputLayout.setEnabled(true);
                            break;
                    }
                    // 开始倒计时
                    CountdownManager.getInstance().startCountdown();
                    if (!FormUtils.isBlank(message)) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    }
                    // Set only after the restore switch, which has to undo the loading state of
                    // the step that started this request.
                    currentStep = 1;

                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    final int width = displaymetrics.widthPixels;
                    // mover1 slides the chooser out and mover3 the password screen. Only one of
                    // them is played, picked below by selectedMethod.
                    ObjectAnimator mover1 = AnimatorFactory.createOutAnimator(chooseMethodLayout, "translationX", 200, 0, -width,
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    chooseMethodLayout.setVisibility(View.GONE);
                                }
                            });
                    ObjectAnimator mover3 = AnimatorFactory.createOutAnimator(passwordLayout, "translationX", 200, 0, -width,
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    passwordLayout.setVisibility(View.GONE);
                                }
                            });
                    ObjectAnimator mover2 = AnimatorFactory.createInAnimator(otpLayout, "translationX", 300, width, 0,
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    otpLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The code field takes focus once it has fully slid in.
                                    edtOtpInputLayout.requestFocus();
                                }
                            });
                    ObjectAnimator textTransition = AnimatorFactory.createInAnimator(descriptionText, "alpha", 200, 0, 1,
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    descriptionText.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Picks phone or email wording and puts the contact inside a
                                    // colored font tag; phone numbers go through formatPhone
                                    // first. Example: with selectedContact holding an email, the
                                    // email wording is used with the address unchanged.
                                    boolean isEmail = PhoneUtils.isEmail(selectedContact);
                                    descriptionText.setHtmlText(Html.fromHtml(String.format(
                                            !isEmail ? getResources().getString(2131821814) :
                                                    getResources().getString(2131821813),
                                            "<font color='#199693'>" + (!isEmail ? PhoneUtils.formatPhone(selectedContact) : selectedContact) + "</font>")));
                                    descriptionText.setTextSize(DensityUtils.toScaledSize(getResources().getDimension(2131100343), getActivity()));
                                    CountdownManager.getInstance();
                                }
                            });

                    AnimatorSet animSetXY = new AnimatorSet();
                    animSetXY.play(textTransition);
                    // With -3 the chooser is the visible screen, otherwise the password screen.
                    // Whichever is visible slides out before otpLayout comes in.
                    if (selectedMethod == -3) {
                        animSetXY.playSequentially(mover1, mover2);
                    } else {
                        animSetXY.playSequentially(mover3, mover2);
                    }
                    animSetXY.start();
                }
            }

            @Override
            public void onRequestError(String error) {
                // A failed send keeps the current screen and only undoes the loading state of the
                // step that started the request. currentStep keeps its value.
                if (getActivity() != null && isAdded()) {
                    switch (currentStep) {
                        case -2:
                            emailImage.setVisibility(View.VISIBLE);
                            progressEmail.setVisibility(View.GONE);
                            linearPhone.setEnabled(true);
                            linearEmail.setEnabled(true);
                            break;

                        case -1:
                            phoneImage.setVisibility(View.VISIBLE);
                            progressPhone.setVisibility(View.GONE);
                            linearPhone.setEnabled(true);
                            linearEmail.setEnabled(true);
                            break;

                        case 1:
                            edtOtpInputLayout.setEnabled(true);
                            buttonOtpLoading.hideLoading();
                            break;

                        case 2:
                            edtPasswordInputLayout.setEnabled(true);
                            buttonPasswordLoading.hideLoading();
                            break;

                        case 3:
                            descriptionText.setVisibility(View.VISIBLE);
                            txtOtpRemainder.setVisibility(View.VISIBLE);
                            otpProgressbar.setVisibility(View.GONE);
                            txtOtpRemainder.setEnabled(true);
                            edtOtpInputLayout.setEnabled(true);
                            break;
                    }
                }
            }
        });
    }

    private void showLoadingState() {
        // Focus moves to the root view first, taking it away from the input that is about to be
        // disabled.
        rootView.requestFocus();
        // Each case here has a matching restore branch in every callback switch. Adding a step
        // means adding both.
        switch (currentStep) {
            case -2: // send OTP via email
                emailImage.setVisibility(View.GONE);
                progressEmail.setVisibility(View.VISIBLE);
                linearPhone.setEnabled(false);
                linearEmail.setEnabled(false);
                break;

            case -1: // send OTP via phone
                phoneImage.setVisibility(View.GONE);
                progressPhone.setVisibility(View.VISIBLE);
                linearPhone.setEnabled(false);
                linearEmail.setEnabled(false);
                break;

            case 1: // loading OTP
                edtOtpInputLayout.setEnabled(false);
                buttonOtpLoading.showLoading();
                break;

            case 2: // Loading Password
                edtPasswordInputLayout.setEnabled(false);
                buttonPasswordLoading.showLoading();
                break;

            // Step 3 also clears the typed code and disables the submit button, so a resend starts
            // from an empty field.
            case 3: // loading resend OTP
                descriptionText.setVisibility(View.INVISIBLE);
                txtOtpRemainder.setVisibility(View.GONE);
                txtOtpRemainder.setEnabled(false);
                otpProgressbar.setVisibility(View.VISIBLE);
                edtOtpInputLayout.setEnabled(false);
                edtOtpInputLayout.setText("");
                buttonOtpLoading.setEnabled(false);
                break;
        }
    }

    /**
     * Static helper that removes the error icon, then sets the message. A null message clears the
     * error, which is how the watchers use it when input is cleared.
     */
    private static void showFieldError(String text, TextInputLayout layout) {
        layout.setErrorIconDrawable(null);
        layout.setError(text);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DensityUtils.dismissKeyboard(rootView);
        CountdownManager.getInstance().removeListener(countdownListener);
        super.onDismiss(dialog);
    }

    @Override
    public final void applyTheme(ThemeColors colors) {
        descriptionText.setTextColor(colors.getTextColor(getActivity()));

        txtOtpInputLayout.setBoxStrokeColorStateList(colors.getBoxStrokeColors(getActivity()));
        txtOtpInputLayout.setHintTextColor(colors.getHintTextColor(getActivity()));
        txtOtpInputLayout.setStartIconTintList(colors.getStartIconTint(getActivity()));

        txtPasswordInputLayout.setBoxStrokeColorStateList(colors.getBoxStrokeColors(getActivity()));
        txtPasswordInputLayout.setHintTextColor(colors.getHintTextColor(getActivity()));
        txtPasswordInputLayout.setStartIconTintList(colors.getStartIconTint(getActivity()));
        txtPasswordInputLayout.setEndIconTintList(colors.getEndIconTint(getActivity()));

        edtOtpInputLayout.setTextColor(colors.getPrimaryTextColor(getActivity()));
        edtPasswordInputLayout.setTextColor(colors.getPrimaryTextColor(getActivity()));

        txtOtpRemainder.setTextColor(colors.getSecondaryTextColor(getActivity()));

        otpProgressbar.setBarColor(colors.getProgressBarColor(getActivity()));
        progressEmail.setBarColor(colors.getProgressBarColor(getActivity()));
        progressPhone.setBarColor(colors.getProgressBarColor(getActivity()));

        view_1.setBackground(colors.getBackgroundDrawable(getActivity()));
        view_2.setBackground(colors.getBackgroundDrawable(getActivity()));

        linearPhone.setBackground(colors.getSelectableBackground(getActivity()));
        phoneTitle.setTextColor(colors.getPrimaryTextColor(getActivity()));
        phoneImage.setColorFilter(colors.getIconColor(getActivity()));

        linearEmail.setBackground(colors.getSelectableBackground(getActivity()));
        emailTitle.setTextColor(colors.getPrimaryTextColor(getActivity()));
        emailImage.setColorFilter(colors.getIconColor(getActivity()));
    }

    /**
     * Registered with the shared CountdownManager between onResume and onDismiss. It writes to
     * txtOtpRemainder and buttonOtpLoading, so those views have to be injected before it is added.
     */
    private CountdownManager.CountdownListener countdownListener = new CountdownManager.CountdownListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            // Builds the label, a space, then the formatted remaining time in parentheses. The
            // typeface on the next line is loaded again on every tick.
            txtOtpRemainder.setText(String.format("%s (%s)", resendLabel, CountdownManager.formatTime(millisUntilFinished)));
            txtOtpRemainder.setTypeface(FontLoader.loadTypeface(getActivity(), "Nazanintar"));
        }

        @Override
        public void onCountdownFinished() {
            // When time runs out, the label shows the icon text and becomes tappable for a resend.
            // The submit button is disabled again.
            txtOtpRemainder.setText(resendText);
            txtOtpRemainder.setEnabled(true);
            buttonOtpLoading.setEnabled(false);
        }
    };
}
