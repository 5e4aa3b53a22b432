/*
 * Watches text changes for a TextFieldWrapper, and type selects which subclass the delegate is
 * treated as. Type 1 syncs a password toggle before each change. Type 0 manages an exposed
 * dropdown after each change. Other types do nothing. A delegate that does not match its type
 * throws ClassCastException on the first change.
 */
package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class DropdownTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final TextFieldWrapper delegate;

    public DropdownTextWatcher(TextFieldWrapper textFieldWrapper, int i) {
        this.type = i;
        this.delegate = textFieldWrapper;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 1:
                // Checks the end icon exactly when the password is not hidden, so the toggle
                // follows the field's current visibility.
                PasswordVisibilityHolder passwordVisibilityHolder = (PasswordVisibilityHolder) this.delegate;
                passwordVisibilityHolder.endIcon.setChecked(!PasswordVisibilityHolder.isPasswordHidden(passwordVisibilityHolder));
                return;
            default:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                DropdownIconDelegate dropdownIconDelegate = (DropdownIconDelegate) this.delegate;
                // The dropdown needs an AutoCompleteTextView. Any other EditText, or a null one,
                // throws on every change.
                EditText editText = dropdownIconDelegate.textInputLayout.getEditText();
                if (!(editText instanceof AutoCompleteTextView)) {
                    throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
                }
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
                // Dismisses the open dropdown only when touch exploration is on, hasKeyListener
                // holds, and the end icon is not focused.
                if (dropdownIconDelegate.accessibilityManager.isTouchExplorationEnabled() && DropdownIconDelegate.hasKeyListener(autoCompleteTextView) && !dropdownIconDelegate.endIconView.hasFocus()) {
                    autoCompleteTextView.dismissDropDown();
                }
                // Posting defers the follow-up work until this callback has returned and the
                // view's queue reaches it.
                autoCompleteTextView.post(new IndexedRunnable(27, this, false, autoCompleteTextView));
                return;
            default:
                return;
        }
    }
}
