package ir.zennetro.presentation.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;

/**
 * Watches a login field: any edit clears the layout's error, the button is enabled only while the
 * field holds text, and (when given) the start icon shows while the field is empty and the
 * listener hears every change.
 */
public class LoginTextInputWatcher implements TextWatcher {

    /** Told of every change of the field's text. */
    public interface InputListener {
        void onInputChanged(CharSequence text);
    }

    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final ButtonWithLoading button;
    public final int emptyStartIconRes;
    public final InputListener listener;

    public LoginTextInputWatcher(TextInputLayout inputLayout, EditText editText, ButtonWithLoading button) {
        this(inputLayout, editText, button, 0, null);
    }

    public LoginTextInputWatcher(TextInputLayout inputLayout, EditText editText, ButtonWithLoading button,
                                 int emptyStartIconRes, InputListener listener) {
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.button = button;
        this.emptyStartIconRes = emptyStartIconRes;
        this.listener = listener;
        update(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputLayout.setError(null);
        inputLayout.setErrorEnabled(false);
        update(s);
        if (listener != null) {
            listener.onInputChanged(s);
        }
    }

    private void update(CharSequence text) {
        boolean empty = text == null || text.toString().trim().isEmpty();
        button.setEnabled(!empty);
        if (emptyStartIconRes != 0) {
            if (empty) {
                inputLayout.setStartIconDrawable(emptyStartIconRes);
            } else {
                inputLayout.setStartIconDrawable(null);
            }
        }
    }
}
