/*
 * Wraps the inflated pager layout in a data binding whose only state is dirtyFlags: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it, since there is nothing to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dolatkia.horizontallycardslibrary.CardViewPager;

import ir.zennetro.mybook.R;

/**
 * Binding of fragment_horizontal_book_details (HorizontalBookDetailsFragment): the layout is one
 * CardViewPager, the pager of book detail cards. It has no variables.
 */
public class FragmentHorizontalBookDetailsBinding extends ViewDataBinding {
    public final CardViewPager cardViewPager;
    public long dirtyFlags;

    public FragmentHorizontalBookDetailsBinding(Object bindingComponent, View root, CardViewPager cardViewPager) {
        super(bindingComponent, root, 0);
        this.cardViewPager = cardViewPager;
    }

    /** Inflates the layout without a parent; its root is the pager. */
    public static FragmentHorizontalBookDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_horizontal_book_details, null, false);
        // The root itself is cast to CardViewPager, so the layout's top view must be that pager or
        // a ClassCastException follows; no binding component is given.
        return new FragmentHorizontalBookDetailsBinding(null, root, (CardViewPager) root);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads 1 after invalidateAll and 0 once executeBindings has run, both under the same
            // lock.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
