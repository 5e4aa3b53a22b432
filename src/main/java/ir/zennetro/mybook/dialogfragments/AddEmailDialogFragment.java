/*
 * A dialog that either adds an email address through a one-time code or asks to remove the current
 * address, picked by the initial state in its arguments. In add mode the typed address is
 * validated and sent through repository.api; sliding to the code form records that address, and
 * the code and any resend go out with it. In remove mode a message and a remove button are shown,
 * and pressing the button animates in yes and no buttons. One int field, state, decides which
 * layout is set up and which controls startProgress locks and finishProgress unlocks. Results
 * arrive in callback objects holding this fragment, which reach it through the static entry
 * points; the countdown listener is attached to the shared OtpCountdown only between onResume and
 * onPause.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AddEmailLayoutBinding;
import unnamed.AppHelper;
import unnamed.BundleUtils;
import unnamed.DensityUtils;
import unnamed.DimensionUtils;
import unnamed.EmailCallback;
import unnamed.GlobalLayoutListener;
import unnamed.ItemTextBinding;
import unnamed.NumberFormatter;
import unnamed.ObjectAdapter;
import unnamed.OtpCountdown;
import unnamed.OtpFragmentCallbacks;
import unnamed.Strings;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.UiUtils;
import unnamed.ViewUtils;

@AndroidEntryPoint
public class AddEmailDialogFragment extends Hilt_AddEmailDialogFragment {
    /**
     * Public initial modes that callers pass to setBundleArgument. Being negative, they differ
     * from the internal steps 1 and 2 kept in the same state field, and from 0, which means no
     * mode was given.
     */
    public static final int ADD_EMAIL = -1;
    public static final int REMOVE_EMAIL = -2;
    /**
     * Steps that state moves to once the code form is in use. startProgress and finishProgress
     * switch on these alongside the two public modes.
     */
    private static final int STATE_CONFIRM_CODE = 1;
    private static final int STATE_RETRY_CONFIRM_CODE = 2;
    /**
     * Argument keys written by setBundleArgument and read back by deserializeBundle.
     */
    private static final String INITIAL_STATE = "INITIAL_STATE";
    private static final String EMAIL = "EMAIL";
    private static final String CAN_DELETE = "CAN_DELETE";
    /**
     * One-shot flag: only the email field's first gain of focus opens the keyboard.
     */
    private boolean showKeyboard = true;
    /**
     * Starts as the EMAIL argument, or null without arguments. initOtp overwrites it with the
     * typed address.
     */
    private String email;
    /**
     * Holds ADD_EMAIL or REMOVE_EMAIL from the arguments, or 0 when none was given, and later
     * STATE_CONFIRM_CODE or STATE_RETRY_CONFIRM_CODE. It must be set before startProgress so that
     * finishProgress undoes the same branch.
     */
    private int state;
    private boolean canDelete;
    /**
     * Empty until init reads the retry string resource; the callback classes read it through
     * getRetryConfirmText.
     */
    private String retryConfirmText = "";
    /**
     * Created once, so the instance that onResume adds to the countdown's listener list is the
     * same one onPause removes.
     */
    private final OtpFragmentCallbacks listener = new CountdownListener(this, 0);

    @Inject
    PrivazoAppRepository repository;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Assigned in onCreateContentView and null before that, so each method that reads it assumes
     * the content view already exists.
     */
    AddEmailLayoutBinding layoutBinding;
    ItemTextBinding headerBinding;


    /**
     * Retry label with an icon, built in init and handed to the callback classes through
     * getSpannableString.
     */
    private SpannableString spannableString;

    // Entry points used by the listener and callback classes.
    public static void runFinishProgress(AddEmailDialogFragment fragment) {
        fragment.finishProgress();
    }

    public static void showFail(AddEmailDialogFragment fragment, String message) {
        fragment.ShowFail(message);
    }

    public static void runShowOtpAnim(AddEmailDialogFragment fragment) {
        fragment.showOtpAnim();
    }

    public static void clearError(AddEmailDialogFragment fragment, TextInputLayout textInputLayout) {
        // Passing null makes showError remove any error from the given input layout.
        fragment.showError(null, textInputLayout);
    }

    public static SpannableString getSpannableString(AddEmailDialogFragment fragment) {
        return fragment.spannableString;
    }

    public static String getRetryConfirmText(AddEmailDialogFragment fragment) {
        return fragment.retryConfirmText;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // With attachToRoot false the view is only given container's layout params; it is returned
        // rather than added to container.
        View view = inflater.inflate(2131558709, container, false);
        // Each required child is looked up in turn; i holds the id reported when one is missing
        int i = 2131361920;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361920);
        if (layout != null) {
            i = 2131362090;
            ButtonWithLoading loading = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362090);
            if (loading != null) {
                i = 2131362118;
                ButtonWithLoading loading1 = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362118);
                if (loading1 != null) {
                    i = 2131362122;
                    ButtonWithLoading loading2 = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362122);
                    if (loading2 != null) {
                        // The inflated root itself must be a FrameLayout; any other root type
                        // fails this cast with a ClassCastException rather than the missing-view
                        // error below.
                        FrameLayout rootLayout = (FrameLayout) view;
                        i = 2131362535;
                        LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362535);
                        if (layout2 != null) {
                            i = 2131362615;
                            EditText text = (EditText) ViewBindings.findChildViewById(view, 2131362615);
                            if (text != null) {
                                i = 2131362623;
                                EditText text1 = (EditText) ViewBindings.findChildViewById(view, 2131362623);
                                if (text1 != null) {
                                    i = 2131363656;
                                    ButtonWithLoading loading3 = (ButtonWithLoading) ViewBindings.findChildViewById(view,
                                            2131363656);
                                    if (loading3 != null) {
                                        i = 2131363689;
                                        LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131363689);
                                        if (layout3 != null) {
                                            i = 2131363690;
                                            LProgressWheel wheel = (LProgressWheel) ViewBindings.findChildViewById(view,
                                                    2131363690);
                                            if (wheel != null) {
                                                i = 2131363982;
                                                LinearLayout layout4 = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        2131363982);
                                                if (layout4 != null) {
                                                    i = 2131364502;
                                                    ir.zennetro.presentation.views.TextView view1 = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view,
                                                            2131364502);
                                                    if (view1 != null) {
                                                        i = 2131364519;
                                                        TextInputLayout layout5 = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                2131364519);
                                                        if (layout5 != null) {
                                                            i = 2131364559;
                                                            ir.zennetro.presentation.views.TextView view2 = (ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(view,
                                                                    2131364559);
                                                            if (view2 != null) {
                                                                i = 2131364589;
                                                                TextInputLayout layout6 = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                                        2131364589);
                                                                if (layout6 != null) {
                                                                    i = 2131364590;
                                                                    TextView view3 = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131364590);
                                                                    if (view3 != null) {
                                                                        i = 2131364867;
                                                                        ButtonWithLoading loading4 = (ButtonWithLoading) ViewBindings.findChildViewById(view,
                                                                                2131364867);
                                                                        if (loading4 != null) {
                                                                            // Reached only when every lookup succeeded. init
                                                                            // runs after layoutBinding is assigned because it
                                                                            // reads it, and through showAddEmailAnim or
                                                                            // showRemoveEmailAnim it also needs headerBinding
                                                                            // from onCreateHeaderView.
                                                                            layoutBinding = new AddEmailLayoutBinding(rootLayout, layout,
                                                                                    layout2, layout3, layout4, view3, wheel,
                                                                                    view1, view2, loading, loading1,
                                                                                    loading2, loading3, loading4, text,
                                                                                    text1, layout5, layout6);
                                                                            init();
                                                                            return layoutBinding.root;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that view's id, so the exception
        // names the first view that was missing.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read before the switch, so state already holds the caller's mode. A
        // state of 0 (no arguments or no INITIAL_STATE) matches neither case, and the dialog is
        // returned as super built it.
        deserializeBundle();
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        switch (state) {
            case ADD_EMAIL:
                showExpandDialog(dialog);
                break;
            case REMOVE_EMAIL:
                showHideDialog(dialog);
                break;
        }
        return dialog;
    }

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Kept in a field because the add, remove and code steps all rewrite
        // headerBinding.textView.
        headerBinding = ItemTextBinding.inflate(inflater, container);
        return headerBinding.rootLayout;
    }

    /**
     * With null arguments, state, email and canDelete keep their defaults of 0, null and false.
     * With arguments present, missing keys fall back to 0, an empty string and false.
     */
    private void deserializeBundle() {
        final Bundle extras = getArguments();
        if (extras != null) {
            state = extras.getInt(INITIAL_STATE, 0);
            email = extras.getString(EMAIL, "");
            canDelete = extras.getBoolean(CAN_DELETE, false);
        }
    }

    private void init() {
        // Without an attached activity no colours, listeners or retry text are set up, which
        // leaves retryConfirmText empty and spannableString null.
        if (getActivity() == null) {
            return;
        }
        // Text selected in either field is highlighted with the translucent primary colour.
        layoutBinding.emailEditText.setHighlightColor(getActivity().getResources().getColor(R.color.primary_transparent_color));
        layoutBinding.confirmCodeEditText.setHighlightColor(getActivity().getResources().getColor(R.color.primary_transparent_color));
        // Only the two public modes set up listeners; any other state leaves both layouts as
        // inflated.
        switch (state) {
            case ADD_EMAIL:
                showAddEmailAnim();
                break;
            case REMOVE_EMAIL:
                showRemoveEmailAnim();
                break;
        }
        retryConfirmText = getResources().getString(R.string.retry_verification_code);
        final Drawable icondraw = ContextCompat.getDrawable(getContext(), R.drawable.ic_back);
        // The same retry string becomes an icon-bearing spannable. The colour span covers index 0
        // up to its full length, and SPAN_INCLUSIVE_EXCLUSIVE extends it over text inserted at the
        // start but not at the end.
        spannableString = DimensionUtils.buildIconSpannable(getActivity(), getResources().getString(R.string.retry_verification_code), icondraw);
        spannableString.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.subTextColorLight)),
                0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The keyboard is hidden through rootView so it does not stay open once the dialog closes.
        DensityUtils.hideKeyboard(rootView);
        super.onDismiss(dialog);
    }

    private boolean onAddEmailTouch(View v, MotionEvent event) {
        // Acts only on ACTION_UP events that ViewUtils.isOnView accepts. Returning true consumes
        // every touch event, so the view's own click handling never runs; the other touch handlers
        // below follow the same pattern.
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) addEmailBtnListener();
        return true;
    }


    private void addEmailBtnListener() {
        // The input is trimmed, so surrounding spaces neither fail validation nor reach the
        // request.
        String mail = layoutBinding.emailEditText.getText().toString().trim();


        // Checks run in order: empty input first, then NumberFormatter.isValidEmail. Each failure
        // shows its message under the field and sends nothing; for example, "  " trims to "" and
        // gets enter_your_email.
        if (mail.equalsIgnoreCase("")) {
            showError(getResources().getString(R.string.enter_your_email), layoutBinding.emailInputLayout);
            return;
        }
        if (!NumberFormatter.isValidEmail(mail)) {
            showError(getResources().getString(R.string.pleaseEnterValidEmail), layoutBinding.emailInputLayout);
            return;
        }

        // Clears any earlier error, then locks the field and shows loading. state is still
        // ADD_EMAIL here, so startProgress takes that branch.
        showError(null, layoutBinding.emailInputLayout);
        startProgress();
        // (sendOtp is ApiRepository.submitSearch: the address in the request's second slot)
        repository.api.submitSearch(NumberFormatter.normalize(mail), new ObjectAdapter(this, 5));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showAddEmailAnim() {
        AddEmailLayoutBinding binding = layoutBinding;

        // Both action buttons start disabled and the remove layout is hidden, so only the address
        // form shows.
        binding.addEmailButton.setEnabled(false);
        binding.confirmButton.setEnabled(false);
        headerBinding.textView.setText(getResources().getString(R.string.new_email));
        headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.h3_text_Size));
        binding.removeEmailLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.VISIBLE);

        binding.emailInputLayout.setHint(getResources().getString(R.string.email));
        binding.emailEditText.setOnFocusChangeListener(this::onEmailFocusChanged);
        // Separate EmailSwitchListener instances watch the email field and the code field, told
        // apart by their second argument.
        binding.emailEditText.addTextChangedListener(new EmailSwitchListener(this, 0));

        AppHelper.attachTouchListener(binding.emailInputLayout, binding.emailEditText);

        binding.emailEditText.setOnEditorActionListener(this::onAddEmailEditorAction);

        binding.confirmCodeEditText.addTextChangedListener(new EmailSwitchListener(this, 1));
        AppHelper.attachTouchListener(binding.confirmCodeInputLayout, binding.confirmCodeEditText);

        binding.confirmCodeEditText.setOnEditorActionListener(this::onConfirmEditorAction);

        // Touch listeners are used instead of click listeners; each handler fires its action on
        // ACTION_UP only.
        binding.addEmailButton.setOnTouchListener(this::onAddEmailTouch);
        binding.confirmButton.setOnTouchListener(this::onConfirmTouch);
        binding.retryTextView.setOnTouchListener(this::onRetryTouch);

        // A global layout listener on rootView reports layout changes to an EmailCallback bound to
        // this fragment.
        View activityRootView = rootView;
        EmailCallback callbackDialog = new EmailCallback(this);
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(activityRootView, callbackDialog, 0);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }


    private void showError(@Nullable String error, TextInputLayout textInputLayout) {
        // The error icon is removed first so only the text shows; a null error clears the message,
        // which the clear paths rely on.
        textInputLayout.setErrorIconDrawable(null);
        textInputLayout.setError(error);
    }

    private void ShowFail(String message) {
        // Null or empty messages produce no toast.
        if (!AppHelper.isNullOrEmpty(message)) {
            ToastHelper.INSTANCE.show(getActivity(), message);
        }
    }


    private void showOtpAnim() {
        // The full display width in pixels is the slide distance. With a width of 1080, the email
        // form moves from 0 to -1080 while the code form moves from 1080 to 0, both over 200 ms
        // and played together.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        final LinearLayout loginLayout = layoutBinding.emailLayout;
        final LinearLayout otpLayout = layoutBinding.otpLayout;

        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(loginLayout, "translationX", 0f, -width);
        oa1.setInterpolator(new AccelerateInterpolator());
        oa1.setDuration(200);
        // The email form is set to GONE only after it has slid fully off screen.
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                loginLayout.setVisibility(View.GONE);
            }
        });

        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(otpLayout, "translationX", width, 0f);
        oa2.setInterpolator(new DecelerateInterpolator());
        oa2.setDuration(200);
        // The code form becomes visible when its slide starts; otherwise it would slide in while
        // still invisible.
        oa2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                otpLayout.setVisibility(View.VISIBLE);
                // The code step's header and the address the code is checked against
                initOtp();
            }
        });
        AnimatorSet s = new AnimatorSet();
        s.playTogether(oa1, oa2);
        s.start();
    }

    private void initOtp() {
        // The typed address overwrites email here, so the confirm and retry requests send what the
        // user entered rather than the EMAIL argument.
        email = layoutBinding.emailEditText.getText().toString().trim();
        // The address is wrapped in a coloured font tag, placed into the enter_confirm_code format
        // string and rendered as HTML in the header.
        headerBinding.textView.setHtmlText(Html.fromHtml(String.format(getResources().getString(R.string.enter_confirm_code),
                Strings.appendAll(new StringBuilder(
                        "<font color='#199693'>"), email, "</font>"))));
        headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.subtitle1_text_Size));
        // Clears any earlier code so each visit to this step starts with an empty field.
        layoutBinding.confirmCodeEditText.setText("");

        // While the shared countdown is active the retry link is disabled; when it is inactive,
        // its enabled state is left as it was.
        if (OtpCountdown.getInstance().isActive) {
            layoutBinding.retryTextView.setEnabled(false);
        }

    }

    private boolean onConfirmTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) sendConfirmListener();
        return true;
    }

    private void sendConfirmListener() {
        // state is switched before startProgress so the confirm branch locks the code field and
        // button, and finishProgress later unlocks the same ones. state stays STATE_CONFIRM_CODE
        // after the request.
        state = STATE_CONFIRM_CODE;
        String confirmCode = layoutBinding.confirmCodeEditText.getText().toString().trim();

        // Only emptiness is checked; any non-empty trimmed code is sent.
        if (AppHelper.isNullOrEmpty(confirmCode)) {

            showError(getResources().getString(R.string.enterCorrectConfirmCode)
                    , layoutBinding.confirmCodeInputLayout);
            return;
        }
        showError(null, layoutBinding.confirmCodeInputLayout);
        startProgress();
        // Sends the address captured in initOtp together with the code; the EmailDialogCallback
        // built with 1 receives the result.
        repository.api.sendDetails(email, confirmCode, new EmailDialogCallback(this, 1));
    }

    private void startProgress() {
        // Focus moves to rootView first, so no input field keeps focus while it is being disabled.
        rootView.requestFocus();
        // Each branch locks only the controls of the current step. State 0 matches no case, so
        // nothing changes beyond the focus move.
        switch (state) {
            case ADD_EMAIL:
                layoutBinding.emailEditText.setEnabled(false);
                layoutBinding.addEmailButton.showLoading();
                break;
            case STATE_CONFIRM_CODE:
                layoutBinding.confirmButton.showLoading();
                layoutBinding.confirmCodeEditText.setEnabled(false);
                break;
            case REMOVE_EMAIL:
                layoutBinding.removeEmailButton.showLoading();
                break;
            // For a resend, the header and retry label are cleared and the label is swapped for
            // the progress wheel, while the code field and confirm button are locked.
            case STATE_RETRY_CONFIRM_CODE:
                headerBinding.textView.setText("");
                layoutBinding.retryTextView.setEnabled(false);
                layoutBinding.retryProgressWheel.setVisibility(View.VISIBLE);
                layoutBinding.retryTextView.setVisibility(View.GONE);
                layoutBinding.retryTextView.setText("");
                layoutBinding.confirmCodeEditText.setEnabled(false);
                layoutBinding.confirmButton.setEnabled(false);
        }
    }

    private void finishProgress() {
        // Mirrors startProgress branch by branch, so it must see the same state value. The retry
        // branch restores the label's visibility and the wheel, but not the header or label text
        // that startProgress cleared.
        switch (state) {
            case ADD_EMAIL:
                layoutBinding.emailEditText.setEnabled(true);
                layoutBinding.addEmailButton.showContent();
                break;
            case STATE_CONFIRM_CODE:
                layoutBinding.confirmButton.showContent();
                layoutBinding.confirmCodeEditText.setEnabled(true);
                break;
            case REMOVE_EMAIL:
                layoutBinding.removeEmailButton.showContent();
                break;
            case STATE_RETRY_CONFIRM_CODE:
                layoutBinding.retryProgressWheel.setVisibility(View.GONE);
                layoutBinding.retryTextView.setVisibility(View.VISIBLE);
                layoutBinding.retryTextView.setEnabled(true);
                layoutBinding.confirmCodeEditText.setEnabled(true);
                layoutBinding.confirmButton.setEnabled(true);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void showRemoveEmailAnim() {
        headerBinding.textView.setText(email);
        headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.h2_text_Size));
        // canDelete picks the message and whether the remove button is enabled. A false value
        // leaves the button disabled, including the default when the two-argument
        // setBundleArgument was used.
        if (canDelete) {
            layoutBinding.removeMessageTextView.setText(getResources().getString(R.string.remove_email_message));
            layoutBinding.removeEmailButton.setDestructive(true);
            layoutBinding.removeEmailButton.setText(getResources().getString(R.string.addEmail));
        } else {
            layoutBinding.removeMessageTextView.setText(getResources().getString(R.string.can_not_remove_email_message));
            layoutBinding.removeEmailButton.setText(getResources().getString(R.string.addEmail));
            layoutBinding.removeEmailButton.setEnabled(false);
        }
        layoutBinding.removeEmailLayout.setVisibility(View.VISIBLE);
        // The yes and no listeners are attached now, although those buttons are only scaled up
        // later by removeEmailBtnListener.
        layoutBinding.removeEmailButton.setOnTouchListener(this::onRemoveTouch);
        layoutBinding.yesButton.setOnTouchListener(this::onYesTouch);
        layoutBinding.noButton.setOnTouchListener(this::onNoTouch);
    }

    private boolean onRemoveTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) removeEmailBtnListener();
        return true;
    }

    private void removeEmailBtnListener() {

        // The yes and no buttons grow from zero to full size on both axes over 300 ms.
        ObjectAnimator removerShowAnim = ObjectAnimator.ofFloat(layoutBinding.yesButton, "scaleX", 0f, 1f);
        ObjectAnimator removerShowAnim1 = ObjectAnimator.ofFloat(layoutBinding.yesButton, "scaleY", 0f, 1f);
        ObjectAnimator removerShowAnim2 = ObjectAnimator.ofFloat(layoutBinding.noButton, "scaleX", 0f, 1f);
        ObjectAnimator removerShowAnim3 = ObjectAnimator.ofFloat(layoutBinding.noButton, "scaleY", 0f, 1f);
        removerShowAnim.setDuration(300);
        removerShowAnim.setInterpolator(new DecelerateInterpolator());
        removerShowAnim1.setDuration(300);
        removerShowAnim1.setInterpolator(new DecelerateInterpolator());
        removerShowAnim2.setDuration(300);
        removerShowAnim2.setInterpolator(new DecelerateInterpolator());
        removerShowAnim3.setDuration(300);
        removerShowAnim3.setInterpolator(new DecelerateInterpolator());
        // Timeline: the remove layout fades out from 0 to 200 ms and is then hidden. The
        // confirm-buttons layout fades in from 200 to 400 ms because it plays after that fade-out.
        // The four scale animations have no ordering link to either, so they run from 0 to 300 ms.
        ObjectAnimator removerHideAnim = ObjectAnimator.ofFloat(layoutBinding.removeEmailLayout, "alpha", 1f, 0f);
        removerHideAnim.setDuration(200);
        removerHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layoutBinding.removeEmailLayout.setVisibility(View.GONE);
            }
        });

        ObjectAnimator confirmButtonsShowAnim = ObjectAnimator.ofFloat(layoutBinding.confirmButtonsLayout, "alpha", 0f, 1f);
        confirmButtonsShowAnim.setDuration(200);
        confirmButtonsShowAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                layoutBinding.confirmButtonsLayout.setVisibility(View.VISIBLE);
            }
        });


        AnimatorSet s = new AnimatorSet();
        s.play(confirmButtonsShowAnim).after(removerHideAnim);
        s.playTogether(removerShowAnim, removerShowAnim1, removerShowAnim2, removerShowAnim3);
        s.start();

    }

    private boolean onYesTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) yesBtnListener();
        return true;
    }

    private void yesBtnListener() {
        // Only the yes button shows loading here; the request's result goes to the
        // EmailDialogCallback built with 0.
        layoutBinding.yesButton.showLoading();
        repository.api.sendUserRequest(new EmailDialogCallback(this, 0));
    }

    private boolean onNoTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) noBtnListener();
        return true;
    }


    private void noBtnListener() {
        // Closes the dialog even if the fragment's state has already been saved, where dismiss()
        // would throw an IllegalStateException.
        dismissAllowingStateLoss();
    }

    private boolean onConfirmEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME Done action submits, here and in the email field's handler below. Returning
        // false leaves the action unconsumed, so the default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE)
            sendConfirmListener();
        return false;
    }

    private boolean onAddEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            addEmailBtnListener();
        return false;
    }

    private void onEmailFocusChanged(View v, boolean focus) {
        // Opens the keyboard on the first focus only, then clears the flag so later focus changes
        // do nothing.
        if (focus && showKeyboard) {
            showKeyboard = false;
            UiUtils.showKeyboard(v);
        }
    }

    private boolean onRetryTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) retryConfirmListener();
        return true;
    }

    private void retryConfirmListener() {
        // A resend uses the same request as the first submission, with the address stored by
        // initOtp, normalised, and an EmailCallback in place of an ObjectAdapter.
        state = STATE_RETRY_CONFIRM_CODE;
        startProgress();
        repository.api.submitSearch(NumberFormatter.normalize(email), new EmailCallback(this));
    }

    /**
     * This form stores no CAN_DELETE, so deserializeBundle reads false for it.
     */
    public void setBundleArgument(final int initialState, final String email) {
        final Bundle args = new Bundle();
        args.putInt(INITIAL_STATE, initialState);
        args.putString(EMAIL, email);
        setArguments(args);
    }

    public void setBundleArgument(final int initialState, final String email, final boolean canDelete) {
        // CAN_DELETE is added to the bundle that BundleUtils.createBundle returns, and the whole
        // bundle then replaces any earlier arguments.
        final Bundle args = BundleUtils.createBundle(initialState, INITIAL_STATE, EMAIL, email);
        args.putBoolean(CAN_DELETE, canDelete);
        setArguments(args);
    }

    @Override
    public void onPause() {
        // Removing here and adding in onResume keeps the shared countdown from calling this
        // fragment's listener while it is not resumed. Both calls use the one listener instance,
        // so the removal matches the add.
        OtpCountdown.getInstance().listeners.remove(listener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        OtpCountdown.getInstance().listeners.add(listener);
    }

    /**
     * Applies the theme provider's colours to the header, both input layouts, both fields, the
     * retry label and wheel, and both message texts. It reads both bindings, so the header and
     * content views must already have been created.
     */
    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
        headerBinding.textView.setTextColor(themeResourceProvider.getHeaderTextColor(getActivity()));

        layoutBinding.emailInputLayout.setBoxStrokeColorStateList(themeResourceProvider.getBoxStrokeColors(getActivity()));
        layoutBinding.emailInputLayout.setHintTextColor(themeResourceProvider.getHintTextColors(getActivity()));
        layoutBinding.emailInputLayout.setStartIconTintList(themeResourceProvider.getStartIconTint(getActivity()));


        layoutBinding.confirmCodeInputLayout.setBoxStrokeColorStateList(themeResourceProvider.getBoxStrokeColors(getActivity()));
        layoutBinding.confirmCodeInputLayout.setHintTextColor(themeResourceProvider.getHintTextColors(getActivity()));
        layoutBinding.confirmCodeInputLayout.setStartIconTintList(themeResourceProvider.getStartIconTint(getActivity()));

        layoutBinding.emailEditText.setTextColor(themeResourceProvider.editTextColor(getActivity()));
        layoutBinding.confirmCodeEditText.setTextColor(themeResourceProvider.editTextColor(getActivity()));
        layoutBinding.retryTextView.setTextColor(themeResourceProvider.getSecondaryTextColor(getActivity()));
        layoutBinding.retryProgressWheel.setBarColor(themeResourceProvider.getProgressBarColor(getActivity()));
        layoutBinding.removeMessageTextView.setTextColor(themeResourceProvider.getSecondaryTextColor(getActivity()));
        layoutBinding.infoTextView.setTextColor(themeResourceProvider.getSecondaryTextColor(getActivity()));
    }
}
