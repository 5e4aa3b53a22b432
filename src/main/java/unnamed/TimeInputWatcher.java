/*
 * Keeps a time-picker field holding a valid two-digit hour or minute in Persian formatting as the
 * user types. Each change moves the cursor to the end. It then either ignores the echo of its own
 * setText, using the field's watcherAttached flag, or checks the typed number against the range
 * set by mode.kind. Valid values are reformatted, out-of-range ones revert to the last accepted
 * text kept in the shared ObjectRef, and an empty field becomes the formatted zero.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Ref;

import ir.zennetro.presentation.views.timepicker.FarsiTimePickerEditText;

public final class TimeInputWatcher implements TextWatcher {
    /**
     * Shared ObjectRef holding the last accepted text, used as the fallback when the input is out
     * of range.
     */
    public final Ref.ObjectRef<String> currentText;
    public final FarsiTimePickerEditText editText;
    public final TimeFieldMode mode;

    public TimeInputWatcher(FarsiTimePickerEditText farsiTimePickerEditText, Ref.ObjectRef<String> currentTextHolder, TimeFieldMode themeDisplayHelper) {
        this.editText = farsiTimePickerEditText;
        this.currentText = currentTextHolder;
        this.mode = themeDisplayHelper;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        FarsiTimePickerEditText farsiTimePickerEditText = this.editText;
        CharSequence text = farsiTimePickerEditText.getText();
        // Keeps the cursor at the end so that new digits are appended.
        if (text != null && text.length() > 0) {
            farsiTimePickerEditText.setSelection(text.length());
        }
        // Skip the change caused by our own setText below
        if (farsiTimePickerEditText.watcherAttached) {
            farsiTimePickerEditText.watcherAttached = false;
            return;
        }
        // Set before setText, so the nested onTextChanged that setText triggers sees the flag and
        // returns.
        farsiTimePickerEditText.watcherAttached = true;
        Ref.ObjectRef<String> currentText = this.currentText;
        String formatTwoDigitsPersian;
        if (charSequence != null && charSequence.length() > 0) {
            // Example: typing "7" in hour mode stores formatTwoDigitsPersian(7), while "25" is
            // rejected and the previous text is restored.
            Integer valueOf = Integer.valueOf(charSequence.toString());
            int intValue = valueOf.intValue();
            // Mode 0 accepts hours (0-23), any other mode minutes (0-59)
            switch (this.mode.kind) {
                case 0:
                    if (intValue < 0 || intValue >= 24) {
                        formatTwoDigitsPersian = currentText.element;
                        break;
                    } else {
                        formatTwoDigitsPersian = AppUtils.formatTwoDigitsPersian(valueOf);
                        break;
                    }
                default:
                    if (intValue < 0 || intValue >= 60) {
                        formatTwoDigitsPersian = currentText.element;
                        break;
                    } else {
                        formatTwoDigitsPersian = AppUtils.formatTwoDigitsPersian(valueOf);
                        break;
                    }
            }
        } else {
            // Empty input resets the field to the formatted zero instead of leaving it blank.
            formatTwoDigitsPersian = AppUtils.formatTwoDigitsPersian(0);
        }
        currentText.element = formatTwoDigitsPersian;
        farsiTimePickerEditText.setText((CharSequence) formatTwoDigitsPersian);
    }
}
