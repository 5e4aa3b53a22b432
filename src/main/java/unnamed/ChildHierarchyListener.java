/*
 * Hierarchy listener attached to a carbon.widget.h (kind 0) or a ChipGroup (kind 1) that wires
 * direct children into the group's checked-state handling. When a matching child is added it gets
 * an id if it has none and receives a listener taken from the group; on removal that listener is
 * set back to null. Every event is then forwarded to the optional delegate, so an outside listener
 * still sees all additions and removals.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import carbon.widget.RadioButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChildHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{
    /**
     * kind picks the branch in both callbacks: 0 casts group to carbon.widget.h and handles
     * RadioButton children, any other value casts it to ChipGroup and handles Chip children.
     */
    public int kind;
    public final ViewGroup group;
    /**
     * Optional; called after this listener's own work on every addition and removal, including
     * children that are not buttons or chips or belong to another parent.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChildHierarchyListener(ViewGroup viewGroup, int k)
    {
        kind = k;
        group = viewGroup;
    }

    public ChildHierarchyListener(carbon.widget.h group)
    {
        this(group, 0); kind = 0;
    }

    public ChildHierarchyListener(ChipGroup group)
    {
        this(group, 1); kind = 1;
    }
    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChildHierarchyListener listener = this;
        switch (listener.kind) {
            case 0:
                carbon.widget.h group = (carbon.widget.h) listener.group;
                // The parent check limits the wiring to direct RadioButton children of this group.
                if (parent == group && child instanceof RadioButton) {
                    // -1 is View.NO_ID; such a button is given its hashCode as id before it is
                    // wired.
                    if (child.getId() == -1) {
                        child.setId(child.hashCode());
                    }
                    ((RadioButton) child).setOnCheckedChangeWidgetListener(group.P);
                }
                ViewGroup.OnHierarchyChangeListener delegate2 = listener.delegate;
                if (delegate2 != null) {
                    delegate2.onChildViewAdded(parent, child);
                    return;
                }
                return;
            default:
                ChipGroup group2 = (ChipGroup) listener.group;
                if (parent == group2 && (child instanceof Chip)) {
                    if (child.getId() == -1) {
                        // Unlike the radio branch, chips without an id get a freshly generated
                        // view id.
                        child.setId(ViewCompat.generateViewId());
                    }
                    Chip chip = (Chip) child;
                    // A chip that is already checked when added has its id passed to the
                    // ChipGroup's c before the listener is attached.
                    if (chip.isChecked()) {
                        ((ChipGroup) parent).c(chip.getId());
                    }
                    chip.setOnCheckedChangeListenerInternal(group2.i);
                }
                ViewGroup.OnHierarchyChangeListener delegate3 = listener.delegate;
                if (delegate3 != null) {
                    delegate3.onChildViewAdded(parent, child);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChildHierarchyListener listener = this;

        switch (listener.kind) {
            case 0:
                carbon.widget.h group = (carbon.widget.h) listener.group;
                // Setting the listener to null undoes, for the removed button, the wiring done on
                // addition.
                if (parent == group && (child instanceof RadioButton)) {
                    ((RadioButton) child).setOnCheckedChangeWidgetListener(null);
                }
                ViewGroup.OnHierarchyChangeListener delegate3 = listener.delegate;
                if (delegate3 != null) {
                    delegate3.onChildViewRemoved(parent, child);
                    return;
                }
                return;
            default:
                ChipGroup group2 = (ChipGroup) listener.group;
                if (parent == group2 && (child instanceof Chip)) {
                    ((Chip) child).setOnCheckedChangeListenerInternal(null);
                }
                ViewGroup.OnHierarchyChangeListener delegate2 = listener.delegate;
                if (delegate2 != null) {
                    delegate2.onChildViewRemoved(parent, child);
                    return;
                }
                return;
        }

    }
}
