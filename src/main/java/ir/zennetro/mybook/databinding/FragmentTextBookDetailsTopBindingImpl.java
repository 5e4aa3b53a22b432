/*
 * Binds the text book header row: it maps the row's views into slots, wires the included
 * share-and-rating panel in as an observed child binding, and forwards the header holder variable
 * to that panel. setTextBookDetailTopCellViewHolder and invalidateAll set dirty bits and request a
 * rebind. executeBindings later reads and clears those bits under the lock, pushes the holder into
 * the panel when needed, and then runs the panel's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on the panel as well, so the two bindings stay
 * in step.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.BR;
import ir.zennetro.mybook.R;

/**
 * Binding of layout/fragment_text_book_details_top (the text book's header row of the book
 * details list), in the form of its audio twin FragmentAudioBookDetailsTopBindingImpl: the root is
 * tagged "layout/fragment_text_book_details_top_0", the included layout_text_top_detail is slot 1
 * and observed as local field 0, and the holder variable is handed on to it.
 */
public class FragmentTextBookDetailsTopBindingImpl extends FragmentTextBookDetailsTopBinding {

    /**
     * Records the includes found under each slot, so that mapBindings creates a child binding
     * there instead of keeping a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers; mapBindings puts each view it finds at its slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included panel, slots 2 to 21 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"layout_text_top_detail"},
            new int[] {1},
            new int[] {R.layout.layout_text_top_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookDetailsBookCover, 2);
        sViewsWithIds.put(R.id.bookDetailsTitle, 3);
        sViewsWithIds.put(R.id.bookDetailsAuthorScrollPanel, 4);
        sViewsWithIds.put(R.id.bookDetailsAuthorScroll, 5);
        sViewsWithIds.put(R.id.bookDetailsAuthorLinearLayout, 6);
        sViewsWithIds.put(R.id.bookDetailsButtonsBar, 7);
        sViewsWithIds.put(R.id.firstRowPanel, 8);
        sViewsWithIds.put(R.id.bookDetailsBuyOriginTextBtn, 9);
        sViewsWithIds.put(R.id.textBookDetailsInfinityDownloadBtnInUserSubscription, 10);
        sViewsWithIds.put(R.id.textSecondRowPanel, 11);
        sViewsWithIds.put(R.id.textBookDetailsBuyInfinityBtn, 12);
        sViewsWithIds.put(R.id.textBookDetailsInfinityDownloadBtnInUserNotSubscription, 13);
        sViewsWithIds.put(R.id.textBookDetailsDownloadSampleTextBtn, 14);
        sViewsWithIds.put(R.id.layoutDownloadInfinity, 15);
        sViewsWithIds.put(R.id.ownerBookPanel, 16);
        sViewsWithIds.put(R.id.priceTitle, 17);
        sViewsWithIds.put(R.id.bookDetailsMessageText, 18);
        sViewsWithIds.put(R.id.dividerUnderBtns, 19);
        sViewsWithIds.put(R.id.correspondingPanel, 20);
        sViewsWithIds.put(R.id.textTopContent, 21);
    }

    public FragmentTextBookDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 22-entry array holding the root,
        // the included binding and the id-mapped views at their slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTextBookDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included panel, as field 0. Slots map to the parameters by
        // position (the superclass constructor's order).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (ir.zennetro.presentation.BookCoverImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (ir.zennetro.presentation.purchase.ButtonProgressBar) bindings[9]
            , (ir.zennetro.presentation.views.TextView) bindings[18]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (ir.zennetro.presentation.views.TextView) bindings[17]
            , (LayoutTextTopDetailBinding) bindings[1]
            , (ir.zennetro.presentation.purchase.ButtonProgressBar) bindings[12]
            , (ir.zennetro.presentation.purchase.SampleProgressBar) bindings[14]
            , (ir.zennetro.presentation.purchase.ButtonProgressBar) bindings[13]
            , (ir.zennetro.presentation.purchase.ButtonProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the layout tag the root carried in the inflated tree; setRootTag then stores this
        // binding on the root, so the binding can later be looked up from the view.
        this.bookDetailsTopCellLayout.setTag(null);
        // Marks the panel's binding as contained in this one, so a rebind the panel requests is
        // carried out through this binding's pass.
        setContainedBinding(this.shareAndRatingBarPanel);
        setRootTag(root);
        // Leaves only flag 2 set, so the first pass hands the holder to the panel even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The panel is invalidated too, so a full rebind also redraws it.
        shareAndRatingBarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then the panel's pending work, which
            // executeBindings also runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareAndRatingBarPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the holder variable is known here; any other id returns false, telling the caller
        // the variable was not taken.
        if (BR.textBookDetailTopCellViewHolder == variableId) {
            setTextBookDetailTopCellViewHolder((unnamed.EbookHeaderHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextBookDetailTopCellViewHolder(@Nullable unnamed.EbookHeaderHolder TextBookDetailTopCellViewHolder) {
        this.mTextBookDetailTopCellViewHolder = TextBookDetailTopCellViewHolder;
        synchronized(this) {
            // Flag 1 makes the next executeBindings push the new holder to the panel;
            // notifyPropertyChanged then tells listeners that the bindable property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textBookDetailTopCellViewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the panel the same owner, so any lifecycle-aware observation in it follows this
        // row's lifecycle.
        shareAndRatingBarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included panel, the one field the superclass constructor's
                // count of 1 reserves; any other id falls through to false.
                return onChangeShareAndRatingBarPanel((LayoutTextTopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareAndRatingBarPanel(LayoutTextTopDetailBinding ShareAndRatingBarPanel, int fieldId) {
        // Only a whole-object change of the panel (BR._all) is recorded, as flag 0; a change to a
        // single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a set that arrives during the pass
            // sets fresh bits for the following rebind instead of being lost.
            mDirtyFlags = 0;
        }
        unnamed.EbookHeaderHolder textBookDetailTopCellViewHolder = mTextBookDetailTopCellViewHolder;
        // The holder goes on to the included panel after a set or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
                this.shareAndRatingBarPanel.setTextBookDetailTopCellViewHolder(textBookDetailTopCellViewHolder);
        }
        // Runs whatever the flags are, so the panel's pending bindings, including a holder set
        // just above, are applied in this same pass.
        executeBindingsOn(shareAndRatingBarPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAndRatingBarPanel
        flag 1 (0x2L): textBookDetailTopCellViewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
