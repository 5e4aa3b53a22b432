/*
 * Data binding for a book list item that holds no variables. setVariable accepts every id without
 * storing anything, onFieldChange never reports a change, and executeBindings only clears
 * dirtyFlags. invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings
 * stays true until executeBindings runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

public final class BookItemBinding
extends ListItemBinding {
    /**
     * Fourteen view ids mapped to indexes 1 through 14, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Non-zero means a rebind is pending; every read and write happens inside synchronized (this),
     * so all callers see one consistent value.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        viewIdMap = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363146, 1);
        sparseIntArray.put(2131364366, 2);
        sparseIntArray.put(2131362035, 3);
        sparseIntArray.put(2131361959, 4);
        sparseIntArray.put(2131361961, 5);
        sparseIntArray.put(2131362029, 6);
        sparseIntArray.put(2131362432, 7);
        sparseIntArray.put(2131363396, 8);
        sparseIntArray.put(2131362052, 9);
        sparseIntArray.put(2131362041, 10);
        sparseIntArray.put(2131362053, 11);
        sparseIntArray.put(2131362058, 12);
        sparseIntArray.put(2131363395, 13);
        sparseIntArray.put(2131364027, 14);
    }

    public BookItemBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, RatingBar ratingBar, TextView textView4, TextView textView5, BookCoverImageView bookCoverImageView, ImageView imageView2, ConstraintLayout constraintLayout, View view2) {
        super(dataBindingComponent, view, imageView, textView, textView2, textView3, ratingBar, textView4, textView5, bookCoverImageView, imageView2, constraintLayout, view2);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            long flags = this.dirtyFlags;
            pending = flags != 0L;
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returning true for any variableId means no id is ever reported as unknown to callers.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
}
