package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/**
 * Watches a password field: typing clears the field's error, and the button is enabled only while
 * the password has at least the minimum length. endIcon is the drawable of the show-password icon
 * (0 for none); onChange, when given, receives every new text.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public static final int MIN_LENGTH = 6;

    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final ButtonWithLoading button;
    public final int endIcon;
    public final kotlin.jvm.functions.Function1<String, ?> onChange;

    public PasswordTextWatcher(TextInputLayout inputLayout, EditText editText, ButtonWithLoading button, int endIcon,
                               kotlin.jvm.functions.Function1<String, ?> onChange) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.button = button;
        this.endIcon = endIcon;
        this.onChange = onChange;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLayout.setError(null);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        button.setEnabled(text.length() >= MIN_LENGTH);
        if (onChange != null) {
            onChange.invoke(text);
        }
    }
}
