/*
 * Bottom-sheet dialog fragment that either adds and verifies an email address or removes one,
 * chosen by the integer state in its arguments. onCreateDialog reads the arguments and configures
 * the window. createHeaderView and createContentView then inflate the views and wire the listeners
 * for that state. submitEmail and submitOtp validate the input, call showLoading and pass the
 * request to the presenter's account service with an EmailResultCallback. The static helpers
 * applyEmailConfirmation, showToast and updateLoadingViews take the dialog explicitly and adjust
 * its views after a result.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.databinding.ItemBottomsheetAddEmailBinding;
import ir.zennetro.mybook.databinding.ItemPhoneEmailHeaderBinding;
import ir.zennetro.presentation.views.TextInputLayout;

import java.util.ArrayList;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public class AddEmailDialog extends HiltFragment2 {
    public static final int DEFAULT_STATE = 0;

    /**
     * Created once with this dialog and code 0. onResume adds it to the shared Listener list and
     * onPause removes it, so it is listed only while the fragment is resumed.
     */
    public final OtpTimerListener otpReceiver;
    /**
     * Selects the screen and loading behaviour: -2 is the remove screen and -1 the add-and-verify
     * screen. submitOtp switches to 1, and the loading helpers also handle 2. Any other value
     * leaves them without view changes.
     */
    public int state;
    /**
     * Starts as the EMAIL argument, or empty if it is absent. applyEmailConfirmation replaces it
     * with the trimmed typed address, and submitOtp sends this value, not the live field text, to
     * verifyEmail.
     */
    public String email;

    public ActivityNavigator2 presenter;
    /**
     * Set only by createHeaderView. createContentView, showLoading and applyEmailConfirmation
     * dereference it, so the header must be inflated before the content is set up for states -1
     * and -2.
     */
    public ItemPhoneEmailHeaderBinding headerBinding;
    public ItemBottomsheetAddEmailBinding binding;
    /**
     * Comes from the CAN_DELETE argument, default false. In state -2 it decides whether the remove
     * button is active or disabled.
     */
    public boolean canDelete;
    public String message;
    public SpannableString spannedMessage;
    public boolean enabled;

    public EventFlowBus appContext;

    public AddEmailDialog() {
        this.enabled = true;
        this.message = "";
        this.otpReceiver = new OtpTimerListener(this, 0);
    }

    /**
     * Inflates the content binding and configures it for the current state only when attached to
     * an activity. The root is returned either way, so with no activity the views keep their
     * layout defaults.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        this.binding = ItemBottomsheetAddEmailBinding.inflate(inflater, container, false);
        if (getActivity() != null) {
            this.binding.edtAddEmailTxt.setHighlightColor(getActivity().getResources().getColor(R.color.mybook_main_transparent_darker));
            this.binding.edtOtpInputLayout.setHighlightColor(getActivity().getResources().getColor(R.color.mybook_main_transparent_darker));
            int i = this.state;
            if (i == -2) {
                // Remove screen: the header shows the stored address in subtitle size. Unit 0 is
                // TypedValue.COMPLEX_UNIT_PX, so the dimension is used in raw pixels.
                this.headerBinding.header.setText(this.email);
                this.headerBinding.header.setTextSize(0, getResources().getDimension(R.dimen.description_subtitle_text_size));
                // Without delete permission the button keeps the remove label but is disabled, and
                // the message says why.
                if (this.canDelete) {
                    this.binding.txtMessage.setText(getResources().getString(R.string.email_remove_message));
                    this.binding.btnRemoveEmailLoading.setActiveState(true);
                    this.binding.btnRemoveEmailLoading.setText(getResources().getString(R.string.email_remove));
                } else {
                    this.binding.txtMessage.setText(getResources().getString(R.string.no_delete_remove_last_phone));
                    this.binding.btnRemoveEmailLoading.setText(getResources().getString(R.string.email_remove));
                    this.binding.btnRemoveEmailLoading.setEnabled(false);
                }
                // 0 is View.VISIBLE. The three handlers share one class and differ only by the
                // code passed with the dialog.
                this.binding.removeLayout.setVisibility(0);
                this.binding.btnRemoveEmailLoading.setOnTouchListener(new TouchHandler(this, 3));
                this.binding.yes.setOnTouchListener(new TouchHandler(this, 4));
                this.binding.no.setOnTouchListener(new TouchHandler(this, 5));
            } else if (i == -1) {
                // Add screen: both action buttons start disabled, the remove section is hidden (8
                // is View.GONE) and the add section is shown.
                this.binding.btnAddEmailLoading.setEnabled(false);
                this.binding.btnOtpLoading.setEnabled(false);
                this.headerBinding.header.setText(getResources().getString(R.string.phone_verification));
                this.headerBinding.header.setTextSize(0, getResources().getDimension(R.dimen.description_header_text_size));
                this.binding.removeLayout.setVisibility(8);
                this.binding.addEmailLayout.setVisibility(0);
                this.binding.txtEmailInputLayout.setHint(getResources().getString(R.string.title_enter_email));
                // The email field's watcher and editor handler use code 0 and the OTP field's use
                // code 1. Each field's clear icon is bound to its own input layout.
                this.binding.edtOtpInputLayout.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
                this.binding.edtAddEmailTxt.addTextChangedListener(new InputWatcher(this, 0));
                ItemBottomsheetAddEmailBinding itemBottomsheetAddEmailBinding = this.binding;
                AppUtils.bindClearIcon(itemBottomsheetAddEmailBinding.txtEmailInputLayout, itemBottomsheetAddEmailBinding.edtAddEmailTxt);
                this.binding.edtAddEmailTxt.setOnEditorActionListener(new EditorActionHandler(this, 0));
                this.binding.edtOtpInputLayout.addTextChangedListener(new InputWatcher(this, 1));
                ItemBottomsheetAddEmailBinding itemBottomsheetAddEmailBinding2 = this.binding;
                AppUtils.bindClearIcon(itemBottomsheetAddEmailBinding2.txtOtpInputLayout, itemBottomsheetAddEmailBinding2.edtOtpInputLayout);
                this.binding.edtOtpInputLayout.setOnEditorActionListener(new EditorActionHandler(this, 1));
                this.binding.btnAddEmailLoading.setOnTouchListener(new TouchHandler(this, 0));
                this.binding.btnOtpLoading.setOnTouchListener(new TouchHandler(this, 1));
                this.binding.txtOtpRemainder.setOnTouchListener(new TouchHandler(this, 2));
                LinearLayout linearLayout = this.rootLayout;
                LayoutChangeCallback layoutChangeCallback = new LayoutChangeCallback(this, 0);
                linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutObserver(linearLayout, layoutChangeCallback, 1));
            }
            // Runs after either branch and replaces the empty message set in the constructor.
            this.message = getResources().getString(R.string.description_action_email);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.phone);
            SpannableString spannable = DeviceUtils.createIconText(getActivity(), getResources().getString(R.string.description_action_email), drawable);
            this.spannedMessage = spannable;
            // The span covers the whole text, from 0 to its length. Flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_base_dark_low)), 0, this.spannedMessage.length(), 17);
        }
        return this.binding.getRoot();
    }

    @Override
    public final View createHeaderView(LayoutInflater inflater, ViewGroup container) {
        ItemPhoneEmailHeaderBinding itemPhoneEmailHeaderBinding = ItemPhoneEmailHeaderBinding.inflate(inflater, container, false);
        this.headerBinding = itemPhoneEmailHeaderBinding;
        return itemPhoneEmailHeaderBinding.getRoot();
    }

    /**
     * Reads the arguments before the dialog is built, so state, email and canDelete are ready when
     * the window is configured and when the content is set up.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys fall back to DEFAULT_STATE, an empty address and no delete permission.
            // With no bundle at all, the fields keep their current values.
            this.state = arguments.getInt("INITIAL_STATE", DEFAULT_STATE);
            this.email = arguments.getString("EMAIL", "");
            this.canDelete = arguments.getBoolean("CAN_DELETE", false);
        }
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        int i = this.state;
        if (i == -1) {
            // The cast assumes the superclass builds an AppBottomSheetDialog. Only add mode passes
            // it to configureDialog.
            configureDialog((AppBottomSheetDialog) onCreateDialog);
        } else if (i == -2) {
            // 19 is SOFT_INPUT_STATE_ALWAYS_HIDDEN (3) plus SOFT_INPUT_ADJUST_RESIZE (16). The
            // remove screen therefore opens without the keyboard and resizes if the keyboard
            // appears.
            onCreateDialog.getWindow().setSoftInputMode(19);
        }
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The keyboard is hidden through rootLayout before the superclass dismiss handling runs.
        DeviceUtils.hideKeyboard(this.rootLayout);
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onPause() {
        ((ArrayList) Listener.getInstance().listeners).remove(this.otpReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ArrayList) Listener.getInstance().listeners).add(this.otpReceiver);
    }

    public final void submitEmail() {
        String trim = this.binding.edtAddEmailTxt.getText().toString().trim();
        if (trim.equalsIgnoreCase("")) {
            String string = getResources().getString(R.string.email_request);
            TextInputLayout textInputLayout = this.binding.txtEmailInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            textInputLayout.setError(string);
        } else if (!DigitUtils.isValidEmail(trim)) {
            String string2 = getResources().getString(R.string.wrong_email);
            TextInputLayout textInputLayout2 = this.binding.txtEmailInputLayout;
            textInputLayout2.setErrorIconDrawable(null);
            textInputLayout2.setError(string2);
        } else {
            TextInputLayout textInputLayout3 = this.binding.txtEmailInputLayout;
            textInputLayout3.setErrorIconDrawable(null);
            textInputLayout3.setError(null);
            // Runs before the request so that the field and button are locked while it is pending.
            // It reads state, which is -1 on this screen.
            showLoading();
            // normalizeDigits is applied only to the value sent; the field itself is not changed
            // here.
            this.presenter.accountService.addEmail(DigitUtils.normalizeDigits(trim), new EmailResultCallback(this, 1));
        }
    }

    /**
     * Switches to state 1 before validating, so even an empty code leaves the dialog in state 1. A
     * blank code shows otp_request and stops. Otherwise the error is cleared, the OTP button
     * starts loading and the code is checked against the stored email.
     */
    public final void submitOtp() {
        this.state = 1;
        String trim = this.binding.edtOtpInputLayout.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(trim)) {
            String string = getResources().getString(R.string.otp_request);
            TextInputLayout textInputLayout = this.binding.txtOtpInputLayout;
            textInputLayout.setErrorIconDrawable(null);
            textInputLayout.setError(string);
            return;
        }
        TextInputLayout textInputLayout2 = this.binding.txtOtpInputLayout;
        textInputLayout2.setErrorIconDrawable(null);
        textInputLayout2.setError(null);
        showLoading();
        this.presenter.accountService.verifyEmail(this.email, trim, new EmailResultCallback(this, 2));
    }

    /**
     * Moves focus off the inputs, then locks the controls for the current state. -2 starts the
     * remove spinner, and -1 disables the email field and starts the add button. 1 starts the OTP
     * button and disables the code field. 2 clears the header, swaps the remainder text for the
     * progress bar and disables the OTP field and button.
     */
    public final void showLoading() {
        this.rootLayout.requestFocus();
        int i = this.state;
        if (i != -2) {
            if (i != -1) {
                if (i != 1) {
                    if (i == 2) {
                        this.headerBinding.header.setText("");
                        this.binding.txtOtpRemainder.setEnabled(false);
                        this.binding.otpProgressbar.setVisibility(0);
                        this.binding.txtOtpRemainder.setVisibility(8);
                        this.binding.txtOtpRemainder.setText("");
                        this.binding.edtOtpInputLayout.setEnabled(false);
                        this.binding.btnOtpLoading.setEnabled(false);
                        return;
                    }
                    return;
                }
                this.binding.btnOtpLoading.startLoading();
                this.binding.edtOtpInputLayout.setEnabled(false);
                return;
            }
            this.binding.edtAddEmailTxt.setEnabled(false);
            this.binding.btnAddEmailLoading.startLoading();
            return;
        }
        this.binding.btnRemoveEmailLoading.startLoading();
    }

    /**
     * Stores the typed address, shows it in the verification-sent header and clears any old code.
     * If the shared timer is already running, it disables the remainder control. Because email is
     * overwritten here, submitOtp verifies the address as it was typed at this moment.
     */
    public static void applyEmailConfirmation(AddEmailDialog addEmailDialog) {
        addEmailDialog.email = addEmailDialog.binding.edtAddEmailTxt.getText().toString().trim();
        // String.format fills the resource's placeholder with the address inside a font tag, and
        // Html.fromHtml turns that into styled text.
        addEmailDialog.headerBinding.header.setHtmlText(Html.fromHtml(String.format(addEmailDialog.getResources().getString(R.string.description_verification_code_is_sent), "<font color='#199693'>" + addEmailDialog.email + "</font>")));
        addEmailDialog.headerBinding.header.setTextSize(0, addEmailDialog.getResources().getDimension(R.dimen.description_text_size));
        addEmailDialog.binding.edtOtpInputLayout.setText("");
        if (Listener.getInstance().timerRunning) {
            addEmailDialog.binding.txtOtpRemainder.setEnabled(false);
        }
    }

    /**
     * Null or empty messages are skipped. Otherwise the message is queued on DialogManager for the
     * host activity and the next queued item is shown.
     */
    public static void showToast(AddEmailDialog addEmailDialog, String str) {
        if (!AppUtils.isNullOrEmpty(str)) {
            DialogManager.INSTANCE.enqueue(addEmailDialog.getActivity(), str);
            DialogManager.showNext();
        }
    }

    /**
     * Reverses showLoading for the same state: it stops the spinner and re-enables what was
     * locked. For state 2 it also restores the remainder text and hides the progress bar.
     */
    public static void updateLoadingViews(AddEmailDialog addEmailDialog) {
        int i = addEmailDialog.state;
        if (i != -2) {
            if (i != -1) {
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    addEmailDialog.binding.otpProgressbar.setVisibility(8);
                    addEmailDialog.binding.txtOtpRemainder.setVisibility(0);
                    addEmailDialog.binding.txtOtpRemainder.setEnabled(true);
                    addEmailDialog.binding.edtOtpInputLayout.setEnabled(true);
                    addEmailDialog.binding.btnOtpLoading.setEnabled(true);
                    return;
                }
                addEmailDialog.binding.btnOtpLoading.stopLoading();
                addEmailDialog.binding.edtOtpInputLayout.setEnabled(true);
                return;
            }
            addEmailDialog.binding.edtAddEmailTxt.setEnabled(true);
            addEmailDialog.binding.btnAddEmailLoading.stopLoading();
            return;
        }
        addEmailDialog.binding.btnRemoveEmailLoading.stopLoading();
    }

    /**
     * Colours are resolved against the host activity for every themed view.
     */
    @Override
    public final void applyTheme(ThemeColors themeColors) {
        this.headerBinding.header.setTextColor(themeColors.getTitleColor(getActivity()));
        this.binding.txtEmailInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        this.binding.txtEmailInputLayout.setHintTextColor(themeColors.getHintColors(getActivity()));
        this.binding.txtEmailInputLayout.setStartIconTintList(themeColors.getIconTint(getActivity()));
        this.binding.txtOtpInputLayout.setBoxStrokeColorStateList(themeColors.getBoxStrokeColors(getActivity()));
        this.binding.txtOtpInputLayout.setHintTextColor(themeColors.getHintColors(getActivity()));
        this.binding.txtOtpInputLayout.setStartIconTintList(themeColors.getIconTint(getActivity()));
        this.binding.edtAddEmailTxt.setTextColor(themeColors.getTextColor(getActivity()));
        this.binding.edtOtpInputLayout.setTextColor(themeColors.getTextColor(getActivity()));
        this.binding.txtOtpRemainder.setTextColor(themeColors.getSecondaryTextColor(getActivity()));
        this.binding.otpProgressbar.setBarColor(themeColors.getProgressColor(getActivity()));
        this.binding.txtMessage.setTextColor(themeColors.getSecondaryTextColor(getActivity()));
        this.binding.txtDialog.setTextColor(themeColors.getSecondaryTextColor(getActivity()));
    }
}
