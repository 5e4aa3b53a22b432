/*
 * Data binding for a search bar layout: the constructor maps four views, clears their tags and
 * requests a full rebind. setVariable accepts only variable id 4 as the model and marks it dirty.
 * executeBindings consumes the dirty bits under a lock and, when any are set, clears the edit
 * text's hint and text and the image's drawable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.SearchEditText;
import carbon.widget.TextMarker;

public final class SearchBarBinding extends DataBindingBase {

    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; executeBindings rebinds when
     * either is set.
     */
    public long dirtyFlags;
    public final ImageView imageView;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Only the icon is mapped by id, into slot 3 of the four-slot array built by mapBindings.
        viewIndexMap.put(R.id.ivSearchBarIcon, 3);
    }

    public SearchBarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    // Receives the views mapped once by the public constructor
    private SearchBarBinding(DataBindingComponent component, View view, Object[] indexed) {
        // Slot 2 is the edit text handed to the base class, slot 0 is the root layout and slot 1
        // is the image view.
        super(component, view, (SearchEditText) indexed[2]);
        dirtyFlags = -1L;
        TextMarker ivSearchBarIcon = (TextMarker) indexed[3];
        ((SearchEditText) this.etAddressBar).setTag(null);
        ((RelativeLayout) indexed[0]).setTag(null);
        imageView = (ImageView) indexed[1];
        imageView.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the initial -1 with 2, so the first executeBindings does a full
        // bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change made during binding
            // is kept for the next pass.
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        Strings.checkVariable(model);
        // Mask 3 tests both bits; for example, 1 after setVariable and 2 after invalidateAll both
        // pass.
        if ((currentFlags & 3L) != 0) {
            ((SearchEditText) etAddressBar).setHint(null);
            TextViewBindingAdapter.setText((SearchEditText) this.etAddressBar, null);
            ImageViewBindingAdapter.setImageDrawable(imageView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set = true;
        // Any other id is left unhandled and reports false.
        if (4 == variableId) {
            Strings.checkVariable(value);
            model = castModel(value);
            synchronized (this) {
                // Setting bit 1 before requestRebind makes the next executeBindings pass the mask
                // check.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        } else {
            set = false;
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    private static <T> T castModel(Object value) {
        return (T) value;
    }
}
