package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher of one input field of the account sheets (EmailSwitchListener, PhoneSwitchListener):
 * onTextChanged after each edit of the text; onFocusChanged when the field gains or loses focus.
 */
public abstract class InputFieldListener implements TextWatcher {
    public abstract void onFocusChanged(boolean hasFocus);

    public abstract void onTextChanged();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged();
    }
}
