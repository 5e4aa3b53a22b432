/*
 * Serves two kinds of owner, chosen by id: id 0 writes the selected entry into a
 * DropDownPreference, and any other id forwards the position to a SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int id;
    public final Object target;

    public ItemSelectedListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long rowId) {
        switch (this.id) {
            case 0:
                // A negative position is skipped, since indexing the entry values with it would
                // throw.
                if (i >= 0) {
                    String value = ((DropDownPreference) this.target).getEntryValues()[i].toString();
                    // Nothing is stored when the entry equals the current value or when the change
                    // listener rejects it, so setValue runs only for an accepted change.
                    if (value.equals(((DropDownPreference) this.target).getValue()) || !((DropDownPreference) this.target).callChangeListener(value)) {
                        return;
                    }
                    ((DropDownPreference) this.target).setValue(value);
                    return;
                }
                return;
            default:
                ((SearchView) this.target).onItemSelected(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Neither kind of owner reacts when the selection is cleared.
        int id = this.id;
    }

    private void onSelectionCleared(AdapterView adapterView) {
    }

    private void onSelectionReset(AdapterView adapterView) {
    }
}
