/*
 * Binds the audio purchase layout. A 21-slot view array is filled from the inflated tree and cast
 * into the base binding's view fields. The single variable, the view model, is passed down to the
 * included top-detail binding. Setting the model or invalidating raises dirty bits and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock. Invalidation and
 * the lifecycle owner are also passed to the included binding, and its pending work counts as this
 * binding's own.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.zennetro.presentation.purchase.InfinityAudioProgressBar;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.zennetro.presentation.purchase.SampleAudioProgressBar;
import ir.zennetro.presentation.views.ExpandableEllipsizeTextView;

public final class AudioPurchaseBinding extends AudioItemBinding {

    /**
     * Slot 0, the root, hosts one included layout, layout_audio_top_detail, whose binding lands in
     * slot 1 of the 21-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps each listed view id to its slot, 2 through 20, in the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Bit 1 marks a change reported by the included binding, bit 2 a new view model, and bit 4 a
     * full invalidation; executeBindings reads and clears all of them together.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_audio_top_detail"}, new int[]{1}, new int[]{R.layout.layout_audio_top_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(2131362013, 2);
        sparseIntArray.put(2131362026, 3);
        sparseIntArray.put(2131362012, 4);
        sparseIntArray.put(2131362011, 5);
        sparseIntArray.put(2131362010, 6);
        sparseIntArray.put(2131362014, 7);
        sparseIntArray.put(2131362852, 8);
        sparseIntArray.put(2131362009, 9);
        sparseIntArray.put(2131361958, 10);
        sparseIntArray.put(2131361960, 11);
        sparseIntArray.put(2131362007, 12);
        sparseIntArray.put(2131362008, 13);
        sparseIntArray.put(2131362020, 14);
        sparseIntArray.put(2131363698, 15);
        sparseIntArray.put(2131363822, 16);
        sparseIntArray.put(2131362023, 17);
        sparseIntArray.put(2131362572, 18);
        sparseIntArray.put(2131362463, 19);
        sparseIntArray.put(2131363391, 20);
    }

    public AudioPurchaseBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns the 21-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, INCLUDES, VIEW_INDEX_MAP));
    }

    private AudioPurchaseBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the layout; a view of another class in any slot throws
        // ClassCastException here. Slot 0 is the root and slot 1 is the included binding.
        super(dataBindingComponent, view, (InfinityAudioProgressBar) objArr[10], (LinearLayout) objArr[11], (AudioButtonView) objArr[12], (InfinityAudioProgressBar) objArr[13], (AudioButtonView) objArr[9], (LinearLayout) objArr[6], (HorizontalScrollView) objArr[5], (RelativeLayout) objArr[4], (BookCoverImageView) objArr[2], (RelativeLayout) objArr[7], (SampleAudioProgressBar) objArr[14], (TextView) objArr[17], (ExpandableEllipsizeTextView) objArr[3], (RelativeLayout) objArr[0], (LinearLayout) objArr[19], (View) objArr[18], (LinearLayout) objArr[8], (InfinityRowBtnProgressBar) objArr[20], (LinearLayout) objArr[15], (TextView) objArr[16], (DurationBinding) objArr[1]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.dirtyFlags = -1L;
        this.AudioDetailContainer.setTag(null);
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.topDetail);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AudioBookViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags out,
            // so a concurrent change is either taken now or kept for the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AudioBookViewHolder audioBookViewHolder = this.viewModel;
        // Mask 6 covers bits 2 and 4. With j = 1 (only the included binding changed), 1 & 6 = 0,
        // so the model is not sent again; with j = 2 or j = 4 it is forwarded.
        if ((j & 6) != 0) {
            this.topDetail.setViewModel(audioBookViewHolder);
        }
        // Runs whatever the mask is, so the included binding's own pending changes are applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.topDetail);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.topDetail.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.topDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observed included binding, is handled; returning false tells the
        // caller that no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeDuration((DurationBinding) object, fieldId);
    }

    private boolean onChangeDuration(DurationBinding durationBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 1 returns false, so the caller can treat the variable as unknown to
        // this binding.
        if (1 != variableId) {
            return false;
        }
        setViewModel((AudioBookViewHolder) variable);
        return true;
    }
}
