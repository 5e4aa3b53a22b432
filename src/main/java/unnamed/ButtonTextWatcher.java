package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonTextWatcher implements TextWatcher {
    public final Constants dialog;
    public final Button val$button;

    public ButtonTextWatcher(Constants dialog, Button button) {
        this.dialog = dialog;
        this.val$button = button;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the whole field text, not the changed range, so the button is enabled exactly when
        // the field is non-empty.
        this.val$button.setEnabled(!AppUtils.isNullOrEmpty(this.dialog.inputField.getText().toString()));
    }
}
