/*
 * Text watcher whose mode decides which EditText subtype it updates after each text change.
 */
package unnamed;

import android.text.Editable;

import carbon.widget.AutoCompleteEditText;
import carbon.widget.EditText;
import carbon.widget.SearchEditText;

public final class EditTextWatcher extends dp4 {

    public final EditText editText;
    public final int mode;

    public EditTextWatcher(EditText editText, int i) {
        this.mode = i;
        this.editText = editText;
    }

    /**
     * Mode 0 and every mode other than 1 need the matching EditText subclass, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        EditText editText = this.editText;
        switch (i) {
            case 0:
                AutoCompleteEditText autoCompleteEditText = (AutoCompleteEditText) editText;
                // p() runs only when the text differs from what the last callback stored in H0; H0
                // is then updated so the next edit compares against this text.
                if (!autoCompleteEditText.H0.equals(editable.toString()))
                    autoCompleteEditText.p();
                autoCompleteEditText.H0 = editable.toString();
                return;
            case 1:
                // n() is skipped while j is set.
                if (!editText.j)
                    editText.n();
                return;
            default:
                SearchEditText searchEditText = (SearchEditText) editText;
                searchEditText.E0.equals(editable.toString());
                // Stores the current text in E0 for comparison on the next change.
                searchEditText.E0 = editable.toString();
                return;
        }
    }
}
