package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ir.zennetro.mybook.dialogfragments.ChangeUsernameDialogFragment;

/**
 * Watches a sheet's input: kind 0 is the username sheet, whose error under the field goes away as
 * soon as the user types again; kind 3 is the library filter's category / publisher search (TagChipGroup).
 */
public final class ClearIconWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public ClearIconWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            ChangeUsernameDialogFragment.clearError((ChangeUsernameDialogFragment) owner);
        } else if (kind == 3) {
            // The filter pages' category / publisher search: the list shows what matches the typed text.
            ((TagChipGroup) owner).applyFilter(false);
        }
    }
}
