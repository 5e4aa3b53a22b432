/*
 * Reacts to a chip's checked change by updating its ChipGroup through the group's own fields and
 * methods.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup chipGroup;

    public ChipGroupCheckedListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChipGroup chipGroup = this.chipGroup;
        // While chipGroup.l is true, every change is ignored.
        if (chipGroup.l) {
            return;
        }
        // With no checked ids and h set, this button's id is passed to d with true and stored in
        // k, and nothing else runs.
        if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.h) {
            chipGroup.d(compoundButton.getId(), true);
            chipGroup.k = compoundButton.getId();
            return;
        }
        int id = compoundButton.getId();
        if (isChecked) {
            int i = chipGroup.k;
            // A previous k other than -1 or this id is passed to d with false only when g is set.
            if (i != -1 && i != id && chipGroup.g) {
                chipGroup.d(i, false);
            }
            ChipGroup.b(chipGroup, id);
            return;
        }
        if (chipGroup.k == id) {
            ChipGroup.b(chipGroup, -1);
        }
    }
}
