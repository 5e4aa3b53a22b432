/*
 * Lets the user edit their nickname in a dialog whose header shows a title from the arguments or a
 * default string and whose content is a field pre-filled with the account's nickname plus a submit
 * button. Submitting trims the text, shows an inline error when it is empty, and otherwise
 * disables the field, shows the button's loading state and sends a NICKNAME request through
 * ProfileEditor. Success restores the controls and dismisses; failure restores them and shows an
 * error toast. setBundleArguments must run before the dialog is created, because onCreateDialog
 * reads the title from the arguments.
 */
package ir.zennetro.mybook.dialogfragments;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.profile.ProfileEditor;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.ChangeUsernameBinding;
import unnamed.ClearIconWatcher;
import unnamed.GlobalLayoutListener;
import unnamed.ObjectAdapter;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.UserInfo;
import unnamed.ViewUtils;

@AndroidEntryPoint
public class ChangeUsernameDialogFragment extends Hilt_ChangeUsernameDialogFragment {
    @Inject
    PrivazoAppRepository repository;
    @Inject
    EventFlowBus eventFlowBus;

    /**
     * Bundle key shared by setBundleArguments and deserializeBundle.
     */
    private static String TITLE = "TITLE";

    private ChangeUsernameBinding layoutBinding;
    private TextView textView;

    /**
     * Makes the keyboard open only on the first focus gain; resetShowKeyboard sets it back to true
     * so it can open again.
     */
    private boolean showKeyboard = true;
    private String title;

    @Override
    public View onCreateContentView(final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        // Views are bound by hand; missingId tracks the first failed lookup, in the order submit
        // button, edit text, input layout, so the exception names the first absent view.
        View view = inflater.inflate(2131558717, parent, false);
        int missingId = 2131362194;
        ButtonWithLoading submitButton = (ButtonWithLoading) ViewBindings.findChildViewById(view, 2131362194);
        if (submitButton != null) {
            // The inflated root itself is cast, so the layout's top element must be a
            // LinearLayout.
            LinearLayout root = (LinearLayout) view;
            EditText usernameEditText = (EditText) ViewBindings.findChildViewById(view, 2131362625);
            if (usernameEditText != null) {
                TextInputLayout usernameInputLayout =
                        (TextInputLayout) ViewBindings.findChildViewById(view, 2131364672);
                if (usernameInputLayout != null) {
                    layoutBinding = new ChangeUsernameBinding(root, submitButton, usernameEditText,
                            usernameInputLayout);
                    // init runs only after layoutBinding is assigned, since every step in it reads
                    // the binding.
                    init();
                    return layoutBinding.root;
                }
                missingId = 2131364672;
            } else {
                missingId = 2131362625;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        // The title must be loaded before onCreateHeaderView reads it; getArguments returning null
        // here would throw, so arguments must have been set.
        deserializeBundle();

        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        showExpandDialog(dialog);
        return dialog;
    }

    @Override
    public View onCreateHeaderView(final LayoutInflater inflater, @Nullable final ViewGroup parent) {

        //Create a layout with a text view in it
        //and then add it to fragment header
        FrameLayout layout = new FrameLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        textView = new TextView(getContext());

        // A null or empty title falls back to the default header string.
        if (AppHelper.isNullOrEmpty(title)) {
            textView.setText(getContext().getResources().getString(2131951847));
        } else {
            textView.setText(title);
        }
        textView.setTextColor(ContextCompat.getColor(getActivity(), 2131100651));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // getDimension already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the
        // size a second time.
        textView.setTextSize(COMPLEX_UNIT_PX, getResources().getDimension(2131166819));
        // 16 dp of top and bottom padding, converted to pixels for the current screen density.
        textView.setPadding(0, ViewUtils.dpToPx(16, getContext()), 0, ViewUtils.dpToPx(16, getContext()));
        layout.addView(textView);

        return layout;
    }


    /**
     * Shared by the keyboard's done action and the submit button's touch listener, so both submit
     * the same way.
     */
    private void buttonUserNameListener() {
        if (layoutBinding.usernameEditText.getEditableText() == null) {
            return;
        }

        // Trimmed first, so input of only spaces counts as empty and shows the required-field
        // error instead of sending a request.
        final String username = layoutBinding.usernameEditText.getEditableText().toString().trim();

        if (AppHelper.isNullOrEmpty(username)) {
            showError(getResources().getString(2131952444));
        } else {
            // Clearing the error before starting keeps an earlier empty-name message from staying
            // visible during the request.
            showError(null);
            startProgress();
            // The name goes through ProfileEditor (AuthApi's v4/profile); this version has no userService.
            ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
            ProfileEditRequest request = editor.request();
            request.nickname = username;
            editor.run(ProfileEditor.Kind.NICKNAME, request, new retrofit.Callback<ProfileEditResponse>() {
                @Override
                public void success(ProfileEditResponse result, retrofit.client.Response response) {
                    // isAdded guards against touching views after the dialog was removed while the
                    // request was in flight; if detached, nothing is restored.
                    if (isAdded()) {
                        finishProgress();
                    }
                }

                @Override
                public void failure(retrofit.RetrofitError error) {
                    // The message is read before the isAdded check; a null or empty message
                    // produces no toast, as showFail skips it.
                    String message = error.getMessage();
                    if (isAdded()) {
                        // The field and the button come back so the user can retry.
                        layoutBinding.usernameEditText.setEnabled(true);
                        layoutBinding.submitButton.showContent();
                        showFail(message);
                    }
                }
            });
        }
    }

    private boolean _lambda$init$0(android.widget.TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the submit.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            buttonUserNameListener();
        }
        return false;
    }

    /**
     * Opens the keyboard on the first focus gain only, then clears the flag so later refocusing
     * does not reopen it.
     */
    private void _lambda$init$1(View v, boolean hasFocus) {
        if (hasFocus && showKeyboard) {
            showKeyboard = false;
            ViewUtils.showKeyboard(v);
        }
    }

    /**
     * Returning true consumes every touch, so the button's own click handling never runs. An
     * ACTION_UP submits only when the finger lifts on the button, so sliding off cancels.
     */
    private boolean _lambda$init$2(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && ViewUtils.isOnView(v, event)) {
            buttonUserNameListener();
        }
        return true;
    }

    private void deserializeBundle() {
        title = getArguments().getString(TITLE, null);
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        // Hides the keyboard the focus listener may have opened before the superclass finishes the
        // dismissal.
        ViewUtils.hideKeyboard(rootView);
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the dialog is shown; a null title is stored as is and later falls back
     * to the default header text.
     */
    public void setBundleArguments(final String title) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        setArguments(bundle);
    }

    @Override
    public void syncTheme(ThemeResourceProvider layout) {
        // Reads both layoutBinding and textView, so it can only run after onCreateContentView and
        // onCreateHeaderView have created them.
        layoutBinding.usernameEditText.setTextColor(layout.getPrimaryTextColor(getActivity()));
        layoutBinding.usernameInputLayout.setBoxStrokeColorStateList(layout.getBoxStrokeColors(getActivity()));
        layoutBinding.usernameInputLayout.setHintTextColor(layout.getHintTextColors(getActivity()));
        layoutBinding.usernameInputLayout.setStartIconTintList(layout.getEndIconTint(getActivity()));
        textView.setTextColor(layout.getPrimaryTextColor(getActivity()));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {

        // The account must be present; a nickname pre-fills the field only when hasNickname is
        // set, otherwise the field starts empty.
        final UserInfo userInfo = repository.commonServiceProxy.getAccount();

        layoutBinding.usernameInputLayout.setHint(getActivity().getResources().getString(2131952138));
        layoutBinding.usernameEditText.addTextChangedListener(new ClearIconWatcher(this, 0));
        AppHelper.attachTouchListener(layoutBinding.usernameInputLayout, layoutBinding.usernameEditText);

        String nickname = "";

        if (userInfo.hasNickname) {
            nickname = userInfo.nickname;
        }
        layoutBinding.usernameEditText.setText(nickname);

        // Selecting the whole pre-filled nickname lets the first keystroke replace it.
        if (layoutBinding.usernameEditText.getEditableText() != null) {
            layoutBinding.usernameEditText.setSelection(0,
                    layoutBinding.usernameEditText.getEditableText().length());
        }
        layoutBinding.usernameEditText.setHighlightColor(getActivity().getResources().getColor(2131100364));
        layoutBinding.usernameEditText.setOnEditorActionListener(this::_lambda$init$0);
        layoutBinding.usernameEditText.setOnFocusChangeListener(this::_lambda$init$1);

        // Watch layout changes of the dialog root
        View rootView = this.rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(rootView, new ObjectAdapter(this, 14), 0));

        layoutBinding.submitButton.setOnTouchListener(this::_lambda$init$2);
    }

    /**
     * Moves focus to the root so the field can be disabled without holding focus, then locks input
     * and shows the loader until a callback restores them.
     */
    private void startProgress() {
        rootView.requestFocus();
        layoutBinding.usernameEditText.setEnabled(false);
        layoutBinding.submitButton.showLoading();
    }

    /**
     * The null checks let this run even if a view is absent; dismissAllowingStateLoss lets the
     * dialog close when the response arrives after the host's state was saved.
     */
    private void finishProgress() {
        if (layoutBinding.usernameEditText != null) {
            layoutBinding.usernameEditText.setEnabled(true);
        }
        if (layoutBinding.submitButton != null) {
            layoutBinding.submitButton.showContent();
        }
        dismissAllowingStateLoss();
    }

    private void showFail(final String message) {
        if (!AppHelper.isNullOrEmpty(message)) {
            ToastHelper.instance.showErrorToast(getActivity(), message);
        }
    }

    private void showError(final String error) {
        layoutBinding.usernameInputLayout.setError(error);
    }

    // Entry points used by the fragment's callback classes
    public static void resetShowKeyboard(ChangeUsernameDialogFragment fragment) {
        fragment.showKeyboard = true;
    }

    public static void callFinishProgress(ChangeUsernameDialogFragment fragment) {
        fragment.finishProgress();
    }

    public static void clearError(ChangeUsernameDialogFragment fragment) {
        fragment.showError(null);
    }

    public static void callShowFail(ChangeUsernameDialogFragment fragment, String message) {
        fragment.showFail(message);
    }

    public static ChangeUsernameBinding getLayoutBinding(ChangeUsernameDialogFragment fragment) {
        return fragment.layoutBinding;
    }
}
