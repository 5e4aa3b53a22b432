/*
 * Data binding for a layout with a CheckBox and a TextView that binds no variables, so its only
 * own state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. All three work under the instance
 * lock, so the flag is read and written consistently across threads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public final class CheckBoxTextViewBinding extends ViewDataBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Registers two view ids with indexes 1 and 2 in the map shared by all instances.
     */
    static
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.checkbox, 1);
        CheckBoxTextViewBinding.sViewsWithIds.put(2131364634, 2);
    }

    public CheckBoxTextViewBinding(final DataBindingComponent dataBindingComponent, final View view, final CheckBox checkBox, final TextView textView)
    {
        super(dataBindingComponent, view, checkBox, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(final int n, final Object o, final int n2)
    {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(final int n, final Object o)
    {
        // Reports every variable as accepted even though none is stored.
        return true;
    }
}
