package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.DropDown;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import kotlin.ResultKt;

public final class DropDownInputBinding extends DataBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final InputLayout inputLayout;

    static {
        // This one view id is mapped to binding slot 4, which mapBindings fills by id rather than
        // by tag.
        viewIdMap.put(2131362251, 4);
    }

    public DropDownInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five binding slots: 0 to 3 are resolved from tags and 4 from viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private DropDownInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (DropDown) bindings[3]);
        TextMarker textMarker = (TextMarker) bindings[4];
        ((DropDown) dropDown).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.inputLayout = (InputLayout) bindings[2];
        this.inputLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a flag set during execution leads to another
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResultKt.throwOnFailure(viewModel);
        // Mask 3 covers bit 0 from setVariable and bit 1 from invalidateAll. String.valueOf of a
        // null object yields the text "null".
        long changed = flags & 3L;
        String text = changed != 0L ? String.valueOf((Object) null) : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText((DropDown) dropDown, text);
            ImageViewBindingAdapter.setImageDrawable(imageView, null);
            inputLayout.setLabel(null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Bit 1 alone is enough to rebind every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        boolean z;
        // Only variable id 4 is accepted. It marks bit 0 dirty and schedules a rebind; other ids
        // return false.
        if (4 == i) {
            ResultKt.throwOnFailure(value);
            this.viewModel = castModel(value);
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @SuppressWarnings("unchecked")
    private static <T> T castModel(Object value) {
        return (T) value;
    }
}
