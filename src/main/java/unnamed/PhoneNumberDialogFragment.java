/*
 * Bottom-sheet dialog that either adds a phone number and verifies it with a one-time code, or
 * confirms removing an existing number, chosen by the state read from its arguments. The integer
 * state drives every step: -1 is number entry, -2 is the removal prompt, 1 is code entry after
 * showOtpStep, and 2 is a busy state that swaps the remainder text for a progress bar.
 * onCreateDialog reads the arguments and tunes the window, and onCreateContentView builds and
 * wires the views for -1 or -2. resetLoadingState and updateLoadingState lock and unlock the
 * current state's controls around each request. The static helpers take the fragment instance to
 * move to code entry, undo the busy state or queue a message.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemBottomsheetAddPhoneBinding;
import ir.zennetro.mybook.databinding.ItemPhoneEmailHeaderBinding;
import ir.zennetro.presentation.views.TextInputLayout;

import java.util.ArrayList;

public class PhoneNumberDialogFragment extends HiltFragmentBase {
    public AppComponent authRepository;
    public UserRepository userRepository;
    public ItemPhoneEmailHeaderBinding headerBinding;
    public ItemBottomsheetAddPhoneBinding binding;
    /**
     * Empty until onCreateContentView fills it with the enter-phone string.
     */
    public String hint = "";
    public String phone;
    public SpannableString headerText;
    public boolean canDelete, autoFocus = true;
    /**
     * The same instance is added in onResume and removed in onPause, so the list's equality-based
     * remove finds exactly this entry.
     */
    public final DialogTimerListener callback = new DialogTimerListener(this, 1);
    /**
     * Matches neither -1 nor -2, so a dialog opened without INITIAL_STATE gets no window tuning
     * and no view wiring.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Written by onCreateDialog from the arguments and by showOtpStep. resetLoadingState and
     * updateLoadingState read it to choose which controls to lock or unlock.
     */
    public int state;

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = ItemBottomsheetAddPhoneBinding.inflate(inflater, container, false);
        // Both text fields use the same translucent primary color for selected text.
        binding.edtAddPhoneTxt.setHighlightColor(getActivity().getResources().getColor(R.color.transparentDarkPrimaryColor));
        binding.edtOtpInputLayout.setHighlightColor(getActivity().getResources().getColor(R.color.transparentDarkPrimaryColor));
        hint = getResources().getString(R.string.enter_phone_number);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_phone_small);
        // Builds the header text with the phone icon and colors its whole length with the title
        // color. SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start take the color.
        headerText = DeviceUtils.createSpannableWithIcon(getActivity(), getResources().getString(R.string.enter_phone_number), drawable);
        headerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textTitleColor)), 0, headerText.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        LinearLayout contentView = contentLayout;
        LayoutChangeCallback listener = new LayoutChangeCallback(this, 1);
        ViewTreeObserver vto = contentView.getViewTreeObserver();
        // The observer on contentLayout passes global layout passes to a LayoutChangeCallback with
        // code 1.
        vto.addOnGlobalLayoutListener(new GlobalLayoutObserver(contentView, listener, 1));
        // Any other state, including the default 0, leaves the views as inflated and wires no
        // listeners.
        switch (state) {
            case -1:
                // Both buttons start disabled, and nothing in this method enables them again.
                binding.btnAddPhoneLoading.setEnabled(false);
                binding.btnOtpLoading.setEnabled(false);
                headerBinding.header.setText(getResources().getString(R.string.add_phone));
                headerBinding.header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.toolbar_title_text_size));

                binding.removeLayout.setVisibility(View.GONE);
                binding.addPhoneLayout.setVisibility(View.VISIBLE);

                binding.txtPhoneInputLayout.setHint(getResources().getString(R.string.hint_phone));
                // The second constructor argument tells apart listeners of the same class: 0 marks
                // those on the phone field and 1 those on the code field.
                binding.edtAddPhoneTxt.addTextChangedListener(new PhoneTextWatcher(this, 0));
                ItemBottomsheetAddPhoneBinding phoneBinding = binding;
                AppUtils.bindClearIcon(phoneBinding.txtPhoneInputLayout, phoneBinding.edtAddPhoneTxt);
                binding.edtAddPhoneTxt.setOnEditorActionListener(new PhoneEditorActionListener(this, 0));
                binding.edtAddPhoneTxt.setOnFocusChangeListener(new PhoneFocusListener(this, 0));
                // OTP
                binding.edtOtpInputLayout.addTextChangedListener(new PhoneTextWatcher(this, 1));
                ItemBottomsheetAddPhoneBinding otpBinding = binding;
                AppUtils.bindClearIcon(otpBinding.txtOtpInputLayout, otpBinding.edtOtpInputLayout);
                binding.edtOtpInputLayout.setOnEditorActionListener(new PhoneEditorActionListener(this, 1));
                binding.edtOtpInputLayout.setOnFocusChangeListener(new PhoneFocusListener(this, 1));

                // Touch listeners 3 to 5 serve the add flow and 0 to 2 the removal flow below, so
                // each code is used once.
                binding.btnAddPhoneLoading.setOnTouchListener(new PhoneTouchListener(this, 3));
                binding.btnOtpLoading.setOnTouchListener(new PhoneTouchListener(this, 4));
                binding.txtOtpRemainder.setOnTouchListener(new PhoneTouchListener(this, 5));

                break;
            case -2:
                // Shows the stored number converted by DigitUtils.toLocalDigits.
                headerBinding.header.setText(DigitUtils.toLocalDigits(phone));
                headerBinding.header.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.toolbar_title_text_size));
                // Without canDelete, the confirm button still reads yes but is disabled, so
                // removal cannot be confirmed through it.
                if (canDelete) {
                    binding.txtMessage.setText(getResources().getString(R.string.remove_phone));
                    binding.btnRemovePhoneLoading.setHighlighted(true);
                    binding.btnRemovePhoneLoading.setText(getResources().getString(R.string.yes));

                } else {
                    binding.txtMessage.setText(getResources().getString(R.string.phone_not_set));
                    binding.btnRemovePhoneLoading.setText(getResources().getString(R.string.yes));
                    binding.btnRemovePhoneLoading.setEnabled(false);
                }
                binding.removeLayout.setVisibility(View.VISIBLE);

                binding.btnRemovePhoneLoading.setOnTouchListener(new PhoneTouchListener(this, 0));
                binding.yes.setOnTouchListener(new PhoneTouchListener(this, 1));
                binding.no.setOnTouchListener(new PhoneTouchListener(this, 2));

                break;
        }
        return binding.getRoot();
    }

    @Override
    public final View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {
        headerBinding = ItemPhoneEmailHeaderBinding.inflate(inflater, container, false);
        return headerBinding.getRoot();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            // state, phone and canDelete come from the arguments here. Without arguments they keep
            // their field values of 0, null and false.
            state = b.getInt("INITIAL_STATE", DEFAULT_STATE);
            phone = b.getString("PHONE", "");
            canDelete = b.getBoolean("CAN_DELETE", false);
            if (b.getSerializable("CALLBACK") != null) {
                PhoneDialogCallback onSuccess = (PhoneDialogCallback) b.getSerializable("CALLBACK");
            }
        }
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        switch (state) {
            case -2:
                // For the removal prompt, the soft keyboard is kept hidden and the window resizes
                // rather than pans if the keyboard does show.
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                break;
            case -1:
                // Number entry lets the base class configure the dialog. The dialog must be a
                // BaseBottomSheetDialog, or the cast throws.
                configureDialog((BaseBottomSheetDialog) dialog);
                break;
        }
        return dialog;
    }

    public final void resetLoadingState() {
        // Focus moves to the content layout so it leaves the text fields before they are disabled.
        this.contentLayout.requestFocus();
        // Each case locks one state's controls. updateLoadingState undoes the matching case, so
        // both calls must see the same state value for the controls to come back.
        switch (state) {
            case -1:
                binding.edtAddPhoneTxt.setEnabled(false);
                binding.btnAddPhoneLoading.startLoading();
                break;
            case -2:
                binding.btnRemovePhoneLoading.startLoading();
                break;
            case 1:
                binding.btnOtpLoading.startLoading();
                binding.edtOtpInputLayout.setEnabled(false);
                break;
            case 2:
                headerBinding.header.setText("");
                binding.txtOtpRemainder.setVisibility(View.GONE);
                binding.txtOtpRemainder.setEnabled(false);
                binding.otpProgressbar.setVisibility(View.VISIBLE);
                binding.edtOtpInputLayout.setEnabled(false);
                binding.btnOtpLoading.setEnabled(false);
                break;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Closes the keyboard before the base dismissal so it does not stay open after the sheet
        // goes away.
        DeviceUtils.hideKeyboardFromLayout(contentLayout);
        super.onDismiss(dialog);
    }

    /**
     * Together with onResume, this keeps callback in the shared Listener list only while the
     * dialog is resumed, with one entry per resume.
     */
    @Override
    public final void onPause() {
        ((ArrayList) Listener.getInstance().listeners).remove(callback);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ArrayList) Listener.getInstance().listeners).add(callback);
    }

    @Override
    public final void applyTheme(ThemeProvider theme) {
        // Every line here dereferences both bindings, so it throws a NullPointerException if they
        // are not inflated yet.
        headerBinding.header.setTextColor(theme.getThemeSize25(getActivity()));

        binding.txtPhoneInputLayout.setBoxStrokeColorStateList(theme.getThemeColors72(getActivity()));
        binding.txtPhoneInputLayout.setHintTextColor(theme.getThemeColors66(getActivity()));
        binding.txtPhoneInputLayout.setStartIconTintList(theme.getThemeColors70(getActivity()));

        binding.txtOtpInputLayout.setBoxStrokeColorStateList(theme.getThemeColors72(getActivity()));
        binding.txtOtpInputLayout.setHintTextColor(theme.getThemeColors66(getActivity()));
        binding.txtOtpInputLayout.setStartIconTintList(theme.getThemeColors70(getActivity()));

        binding.edtAddPhoneTxt.setTextColor(theme.getThemeSize114(getActivity()));
        binding.edtOtpInputLayout.setTextColor(theme.getThemeSize114(getActivity()));

        binding.txtOtpRemainder.setTextColor(theme.getThemeSize74(getActivity()));
        binding.otpProgressbar.setBarColor(theme.getThemeSize57(getActivity()));

        binding.txtMessage.setTextColor(theme.getThemeSize74(getActivity()));
        binding.txtDialog.setTextColor(theme.getThemeSize74(getActivity()));
    }

    public final void submitPhone() {
        // The text is trimmed before checking, so a field of only spaces counts as empty.
        String strPhone = binding.edtAddPhoneTxt.getText().toString().trim();
        // Empty input shows an error from a string resource given by its numeric id and returns
        // without a request.
        if (strPhone.equalsIgnoreCase("")) {
            String strValidationError = getResources().getString(2131953042);
            TextInputLayout textInput = binding.txtPhoneInputLayout;
            textInput.setErrorIconDrawable(null);
            textInput.setError(strValidationError);
            return;
        }
        // Non-empty input must fully match PHONE_PATTERN. When it does, any earlier error is
        // cleared.
        if (!DigitUtils.PHONE_PATTERN.matcher(strPhone).matches()) {
            String strValidationError = getResources().getString(R.string.phone_error);
            TextInputLayout textInput = binding.txtPhoneInputLayout;
            textInput.setErrorIconDrawable(null);
            textInput.setError(strValidationError);
            return;
        } else {
            TextInputLayout textInput = binding.txtPhoneInputLayout;
            textInput.setErrorIconDrawable(null);
            textInput.setError(null);
        }
        // The busy state starts before the request so the field and button stay locked while it is
        // in flight. Only the sent value goes through normalizePhone; the field keeps the typed
        // text.
        resetLoadingState();
        authRepository.api.addPhone(DigitUtils.normalizePhone(strPhone), new PhoneRequestCallback(this, 3));
    }

    public final void submitOtp() {
        // The code is only checked for emptiness after trimming; there is no format rule.
        String strPhone = binding.edtOtpInputLayout.getText().toString().trim();
        if (AppUtils.isNullOrEmpty(strPhone)) {
            String strValidationError = getResources().getString(R.string.enter_otp);
            TextInputLayout textInput = binding.txtOtpInputLayout;
            textInput.setErrorIconDrawable(null);
            textInput.setError(strValidationError);
            return;
        } else {
            TextInputLayout textInput = binding.txtOtpInputLayout;
            textInput.setErrorIconDrawable(null);
            textInput.setError(null);
        }
        resetLoadingState();
        // The shared timer is stopped before the verify request is sent.
        Listener.getInstance().stopTimer();
        authRepository.api.verifyPhoneOtp(strPhone, new PhoneRequestCallback(this, 1));
    }

    public static void showOtpStep(PhoneNumberDialogFragment ph) {
        // Reads the number again from the phone field, trimmed but not normalized. It is inserted
        // into the otp_sent_message text inside a colored HTML font tag and parsed for the header.
        ph.phone = ph.binding.edtAddPhoneTxt.getText().toString().trim();
        ph.headerBinding.header.setHtmlText(Html.fromHtml(String.format(ph.getResources().getString(R.string.otp_sent_message),
                "<font color='#199693'>" + ph.phone + "</font>")));
        ph.headerBinding.header.setTextSize(TypedValue.COMPLEX_UNIT_PX, ph.getResources().getDimension(R.dimen.dialog_message_text_size));

        // Clears any previously typed code so a new one starts from an empty field.
        ph.binding.edtOtpInputLayout.setText("");
        // While the shared Listener reports isRunning, the remainder text is disabled and needs
        // something else to re-enable it.
        if (Listener.getInstance().isRunning) ph.binding.txtOtpRemainder.setEnabled(false);
        // From here on, resetLoadingState and updateLoadingState act on the code controls.
        ph.state = 1;
    }

    public static void updateLoadingState(PhoneNumberDialogFragment ph) {
        // States other than -2, -1, 1 and 2 change nothing.
        switch (ph.state) {
            case -1:
                ph.binding.edtAddPhoneTxt.setEnabled(true);
                ph.binding.btnAddPhoneLoading.stopLoading();
                break;
            case -2:
                ph.binding.btnRemovePhoneLoading.stopLoading();
                break;
            case 1:
                ph.binding.btnOtpLoading.stopLoading();
                ph.binding.edtOtpInputLayout.setEnabled(true);
                break;
            case 2:
                ph.binding.txtOtpRemainder.setVisibility(View.VISIBLE);
                ph.binding.otpProgressbar.setVisibility(View.GONE);
                ph.binding.txtOtpRemainder.setEnabled(true);
                ph.binding.edtOtpInputLayout.setEnabled(true);
                ph.binding.btnOtpLoading.setEnabled(true);
                break;
        }
    }

    /**
     * Null or empty messages are dropped. Others are queued on the shared DialogManager, and
     * showNext is called to display the next queued message.
     */
    public static void showMessage(PhoneNumberDialogFragment ph, String message) {
        if (!AppUtils.isNullOrEmpty(message)) {
            DialogManager.instance.addMessage(ph.getActivity(), message);
            DialogManager.showNext();
        }
    }

}
