/*
 * Implements the audio book top cell binding: the view tree is mapped once into an array whose
 * typed entries go to the parent constructor, and a bit mask records pending work. Setting the
 * holder, invalidating, or a change reported by the nested panel sets bits and requests a rebind.
 * executeBindings later takes and clears the mask under the lock. When the holder bit or the
 * initial bit is set, it pushes the holder into the nested share-and-rating binding, then runs
 * that binding's pending work. The outer views get no values of their own here; the variable only
 * flows to the included panel.
 */
package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAudioBookDetailsTopBindingImpl extends FragmentAudioBookDetailsTopBinding {

    /**
     * Describes one include: the view at slot 0, the root, contains the listed layout, whose
     * binding lands in slot 1, identified by its layout resource id; 21 is the total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, covering slots 2 to 20; slots 0 and 1 are the root and the
     * included binding, which are found by other means.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_top_detail"},
            new int[] {1},
            new int[] {2131558802});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362052, 2);
        sViewsWithIds.put(2131362065, 3);
        sViewsWithIds.put(2131362051, 4);
        sViewsWithIds.put(2131362050, 5);
        sViewsWithIds.put(2131362049, 6);
        sViewsWithIds.put(2131362053, 7);
        sViewsWithIds.put(2131362824, 8);
        sViewsWithIds.put(2131362048, 9);
        sViewsWithIds.put(2131362001, 10);
        sViewsWithIds.put(2131362002, 11);
        sViewsWithIds.put(2131362046, 12);
        sViewsWithIds.put(2131362047, 13);
        sViewsWithIds.put(2131362060, 14);
        sViewsWithIds.put(2131363578, 15);
        sViewsWithIds.put(2131363675, 16);
        sViewsWithIds.put(2131362063, 17);
        sViewsWithIds.put(2131362593, 18);
        sViewsWithIds.put(2131362460, 19);
        sViewsWithIds.put(2131363300, 20);
    }

    /**
     * mapBindings walks the tree once and returns 21 entries indexed as in the tables above, and
     * the private constructor casts them into fields.
     */
    public FragmentAudioBookDetailsTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAudioBookDetailsTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the nested panel (localFieldId 0 below);
        // each cast picks its slot, for example bindings[10] is the view registered under slot 10.
        super(bindingComponent, root, 1
            , (ir.zennetro.presentation.purchase.InfinityAudioProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (ir.zennetro.presentation.purchase.AudioButtonView) bindings[12]
            , (ir.zennetro.presentation.purchase.InfinityAudioProgressBar) bindings[13]
            , (ir.zennetro.presentation.purchase.AudioButtonView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (ir.zennetro.presentation.BookCoverImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (ir.zennetro.presentation.purchase.SampleAudioProgressBar) bindings[14]
            , (ir.zennetro.presentation.views.TextView) bindings[17]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (ir.zennetro.presentation.views.TextView) bindings[16]
            , (LayoutAudioTopDetailBinding) bindings[1]
            );
        // Clears the tag left on the root by the layout once mapping is done, so it does not
        // linger on the view.
        this.bookDetailsTopCellLayout.setTag(null);
        // Registers the panel as a child, so its rebind requests are routed through this binding
        // instead of running on their own.
        setContainedBinding(this.shareAndRatingBarPanel);
        // Stores this binding on the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Forces a full first pass; without it the holder would not reach the panel until the
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs bit 2, which is inside the 0x6 mask that
                // executeBindings tests, so the holder is pushed again even if unchanged.
                mDirtyFlags = 0x4L;
        }
        // The panel is invalidated as well, so its own bindings recompute in the same pass.
        shareAndRatingBarPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own work is checked under the lock; the panel is asked only when this mask is clear.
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
        // 1 is the holder's variable id; any other id leaves everything untouched and returns
        // false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setAudioBookDetailTopCellViewHolder((unnamed.AudioBookHeaderHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioBookDetailTopCellViewHolder(@Nullable unnamed.AudioBookHeaderHolder AudioBookHeaderHolder) {
        // The field is written before the bit is set, so a pass triggered by this request already
        // sees the new holder.
        this.mAudioBookDetailTopCellViewHolder = AudioBookHeaderHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change under the same id, 1, that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The owner is forwarded so LiveData observed inside the panel follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareAndRatingBarPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the nested panel, is watched; a change from any other slot is ignored and
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeShareAndRatingBarPanel((LayoutAudioTopDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareAndRatingBarPanel(LayoutAudioTopDetailBinding ShareAndRatingBarPanel, int fieldId) {
        // Field id 0 is the whole-object change. It sets bit 0, which is outside the 0x6 mask, so
        // only the panel's own pass runs for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass. For example, after the setter the mask is 0x2, and 0x2 & 0x6 is
        // nonzero, so the holder is pushed. A panel-only change leaves 0x1, and 0x1 & 0x6 is 0, so
        // the push is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.AudioBookHeaderHolder audioBookDetailTopCellViewHolder = mAudioBookDetailTopCellViewHolder;
        if ((dirtyFlags & 0x6L) != 0) {
                this.shareAndRatingBarPanel.setAudioBookDetailTopCellViewHolder(audioBookDetailTopCellViewHolder);
        }
        // Runs the panel's pending bindings now, in this pass, instead of waiting for its own
        // frame.
        executeBindingsOn(shareAndRatingBarPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareAndRatingBarPanel
        flag 1 (0x2L): audioBookDetailTopCellViewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
