/*
 * Binds the invitation-link layout used on screens of at least 400dp smallest width to an
 * InvitationLinkViewModel through androidx data binding. It observes the view model's loading,
 * showLayout and linkResponse LiveData; each change sets a bit in mDirtyFlags under a lock and
 * requests a rebind. executeBindings takes and clears the bits, rereads only the fields whose bits
 * are set and passes the values through ReminderHelper to the progress wheel, the content layout
 * and four link views. The invite button and copy text get BindingClickListener objects that call
 * back into _internalCallbackOnClick, which runs invite or copyLink on the view model current at
 * click time.
 */
package ir.zennetro.mybook.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingClickListener;
import unnamed.ReminderHelper;
import unnamed.ClickCallbackHost;

public class FragmentInvitationLinkBindingSw400dpImpl extends FragmentInvitationLinkBinding implements ClickCallbackHost {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every slot here is found through its binding tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, given to ReminderHelper.setVisible with the unboxed showLayout value; slot 0 above
     * is the root ScrollView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // OnClickListener Callback Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Copy listener with source id 1; the field above is the invite listener with source id 2.
     * Both are attached only in a pass where bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The constructor's invalidateAll replaces the all-bits start value with 0x10. Reads and
     * writes happen only inside synchronized(this), so bits set from change callbacks survive the
     * clear in executeBindings.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.showLayout
        flag 2 (0x4L): viewModel.linkResponse
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public FragmentInvitationLinkBindingSw400dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns 9 slots, 0 to 8, which the private constructor casts into the typed
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInvitationLinkBindingSw400dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2; the nulls are view slots this
        // layout does not have.
        super(bindingComponent, root, 3
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[7]
            , null
            , null
            , null
            , (ir.zennetro.presentation.views.SquareImageView) bindings[2]
            , null
            , (ir.zennetro.presentation.LProgressWheel) bindings[8]
            , (ir.zennetro.presentation.components.TextWithIcon) bindings[6]
            , (ir.zennetro.presentation.views.TextView) bindings[4]
            , (ir.zennetro.presentation.views.TextView) bindings[5]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            );
        // Each tag is cleared after mapBindings has used it to find its view.
        this.btnInvite.setTag(null);
        this.imgInvitation.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress.setTag(null);
        this.txtCopy.setTag(null);
        this.txtDescription.setTag(null);
        this.txtLink.setTag(null);
        this.txtTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new BindingClickListener(this, 2, 1);
        // _internalCallbackOnClick maps source id 1 to copyLink and source id 2, used by the
        // invite listener above, to invite.
        mCallback15 = new BindingClickListener(this, 1, 1);
        // Leaves only bit 0x10 set, which all masks in executeBindings include, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed because 0x10 already makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed every pending bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 14 is the only one accepted; any other returns false without touching the
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((ir.zennetro.mybook.invitation.link.InvitationLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.zennetro.mybook.invitation.link.InvitationLinkViewModel ViewModel) {
        // Written before bit 0x8 is set so the scheduled pass sees the new instance. Bit 0x8 is
        // part of 0x19, 0x1a and 0x1c, so all three fields are re-observed on it; a null view
        // model clears the old observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its view-model variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Local ids match the updateLiveDataRegistration calls: 0 loading, 1 showLayout, 2
     * linkResponse. A true result means a bit was set and a rebind should follow; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLinkResponse((androidx.lifecycle.MutableLiveData<unnamed.InvitationLinkResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false with nothing marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x1a masks, so only the layout visibility is redone.
     */
    private boolean onChangeViewModelShowLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only by the 0x1c masks, so only image, description, link and title are
     * rebound.
     */
    private boolean onChangeViewModelLinkResponse(androidx.lifecycle.MutableLiveData<unnamed.InvitationLinkResponse> ViewModelLinkResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The invite listener arrives with source id 2 and the copy listener with 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ir.zennetro.mybook.invitation.link.InvitationLinkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // One read of mViewModel serves both the check and the call; with no view model
                // set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invite();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ir.zennetro.mybook.invitation.link.InvitationLinkViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.copyLink();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits in one locked step, so a change that lands during the
        // updates below sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModelLoading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel
        ir.zennetro.mybook.invitation.link.InvitationLinkViewModel viewModel = mViewModel;
        // viewModelShowLayout
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLayout = null;
        // safeUnbox(viewModelLoading.getValue())
        boolean viewModelLoadingJavaLangObjectNullBoolean = false;
        // safeUnbox(viewModelShowLayout.getValue())
        boolean viewModelShowLayoutJavaLangObjectNullBoolean = false;
        // viewModelShowLayout.getValue()
        java.lang.Boolean viewModelShowLayoutGetValue = null;
        // viewModelLinkResponse
        androidx.lifecycle.LiveData<unnamed.InvitationLinkResponse> viewModelLinkResponse = null;
        // viewModelLinkResponse.getValue()
        unnamed.InvitationLinkResponse viewModelLinkResponseGetValue = null;


        // A null view model leaves each LiveData local null, which clears its registration,
        // unboxes both booleans to false and sends a null response to the helpers.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x1f is the union of all five bits, so the reads are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1), view model (0x8) or invalidate-all (0x10). For example,
            // dirtyFlags 0x2 from a showLayout change fails here and at 0x1c, passing only 0x1a.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Moves the local id 0 observer onto the current LiveData, so its later
                    // changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0x1a is showLayout (0x2), view model (0x8) or invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.showLayout
                        viewModelShowLayout = viewModel.showLayout;
                    }
                    updateLiveDataRegistration(1, viewModelShowLayout);


                    if (viewModelShowLayout != null) {
                        // read viewModel.showLayout.getValue()
                        viewModelShowLayoutGetValue = viewModelShowLayout.getValue();
                    }
                    // read safeUnbox(viewModel.showLayout.getValue())
                    viewModelShowLayoutJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutGetValue);
            }
            // 0x1c is linkResponse (0x4), view model (0x8) or invalidate-all (0x10); the response
            // is not unboxed and may stay null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.linkResponse
                        viewModelLinkResponse = viewModel.linkResponse;
                    }
                    updateLiveDataRegistration(2, viewModelLinkResponse);


                    if (viewModelLinkResponse != null) {
                        // read viewModel.linkResponse.getValue()
                        viewModelLinkResponseGetValue = viewModelLinkResponse.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so each view is updated only when its value was read in
        // this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            ReminderHelper.bindImage(this.imgInvitation, viewModelLinkResponseGetValue);
            ReminderHelper.bindDescription(this.txtDescription, viewModelLinkResponseGetValue);
            ReminderHelper.bindLink(this.txtLink, viewModelLinkResponseGetValue);
            ReminderHelper.bindTitle(this.txtTitle, viewModelLinkResponseGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ReminderHelper.setVisible(this.mboundView1, viewModelShowLayoutJavaLangObjectNullBoolean);
        }
        // Only invalidateAll sets 0x10, so data changes alone never reattach the click listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnInvite.setOnClickListener(mCallback16);
            this.txtCopy.setOnClickListener(mCallback15);
        }
        // A null loading value has been unboxed to false before setVisible gets it.
        if ((dirtyFlags & 0x19L) != 0) {

            ReminderHelper.setVisible(this.progress, viewModelLoadingJavaLangObjectNullBoolean);
        }
    }
}
