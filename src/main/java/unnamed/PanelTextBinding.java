/*
 * Data binding class for a panel holding a single text view, inside a root layout that also
 * contains a marker view. The dirtyFlags bitmask tracks pending work: setVariable for id 4 sets
 * bit 1 and invalidateAll sets bit 2. executeBindings reads and clears the flags under a lock,
 * then clears the text whenever either bit was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class PanelTextBinding extends PanelTextBindingBase
{
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static
    {
        viewIdMap = new SparseIntArray();
        // Maps the container view id to binding slot 2; mapBindings fills slots 0 to 2 in the
        // constructor.
        viewIdMap.put(R.id.container, 2);
    }

    /**
     * Example: with flags at 2 after invalidateAll, 2 & 3 is non-zero, so the text is set to null
     * and the flags become 0.
     */
    @Override
    public void executeBindings()
    {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Only variable id 4 is accepted, and the value passed in is just checked. Any other id
     * returns false and leaves the flags unchanged.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b;
        if (4 == n)
        {
            BindingChecks.checkValue(o);
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            super.requestRebind();
            b = true;
        }
        else
        {
            b = false;
        }
        return b;
    }

    public PanelTextBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, PanelTextBinding.viewIdMap));
    }

    /**
     * Starts with every bit set, then invalidateAll replaces that with 2 and requests a rebind.
     */
    private PanelTextBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (TextView)mapBindings[1]);
        this.dirtyFlags = -1L;
        // The marker view is only type-checked, it is not kept
        final TextMarker textMarker = (TextMarker)mapBindings[2];
        this.textView.setTag(null);
        ((RelativeLayout)mapBindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
