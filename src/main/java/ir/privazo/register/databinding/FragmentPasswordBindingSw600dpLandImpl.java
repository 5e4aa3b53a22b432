/*
 * Binds one layout of the password screen to a PasswordViewModel and a splash flag. It shows the
 * view model's emailOrPhone and password fields in two text views, writes edits in the password
 * box back into the password field, and sends four view clicks to view model methods. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. The 0x10 bit marks a
 * full pass, which is the only time click listeners and the text watcher are attached.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.privazo.register.R;

import unnamed.ClickCallback;

public class FragmentPasswordBindingSw600dpLandImpl extends FragmentPasswordBinding implements unnamed.ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, here
     * slots 7 to 13; slot 0 is the root and slots 1 to 6 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.logophoto, 8);
        sViewsWithIds.put(R.id.logo_up, 9);
        sViewsWithIds.put(R.id.forget_layout, 10);
        sViewsWithIds.put(R.id.textInputLayout_pass, 11);
        sViewsWithIds.put(R.id.forgetPass, 12);
        sViewsWithIds.put(R.id.forgetPass_scroll_view, 13);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password box's text changes once the watcher is attached in
        // executeBindings. It copies the text into passViewModel.password only when both the view
        // model and that field are non-null; otherwise the edit stays only in the view. Setting
        // the field fires onFieldChange with local id 1, which marks 0x2 and rebinds. The setText
        // adapter leaves the box alone when its text already matches, so the round trip ends
        // there.
        @Override
        public void onChange() {
            // Inverse of passViewModel.password.get()
            //         is passViewModel.password.set((java.lang.String) callbackArg_0)
            // passViewModel != null
            boolean passViewModelJavaLangObjectNull = false;
            // passViewModel.password != null
            boolean passViewModelPasswordJavaLangObjectNull = false;
            // passViewModel.password
            androidx.databinding.ObservableField<java.lang.String> passViewModelPassword = null;
            // passViewModel
            ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
            // textString
            java.lang.String textString = null;



            textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPasswordInputLayout);
            passViewModelJavaLangObjectNull = (passViewModel) != (null);
            if (passViewModelJavaLangObjectNull) {


                passViewModelPasswordJavaLangObjectNull = (passViewModel.password) != (null);
                if (passViewModelPasswordJavaLangObjectNull) {




                    passViewModelPassword = passViewModel.password;

                    passViewModelPassword.set(textString);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 emailOrPhone changed, 0x2 password changed, 0x4 view model
     * replaced, 0x8 splash replaced, 0x10 full rebind. The field starts with every bit set, and
     * the constructor's invalidateAll then sets it to 0x10. Every read and write happens under the
     * lock on this.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Click listener for forgetPass, source id 2, which leads to checkUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Click listener for btnPass, source id 3, which leads to submitPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Click listener for txtEdit, source id 1, which leads to onRetry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Reads the inflated views into a 14-slot array, indices 0 to 13, covering the root, the bound
     * views and every entry of sViewsWithIds.
     */
    public FragmentPasswordBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base binding in its parameter order. 2 is the number of
        // observable-field slots, matching local ids 0 and 1 in updateRegistration and
        // onFieldChange. Slot 0 is the root ScrollView, and slot 13 is the view mapped from
        // forgetPass_scroll_view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[6]
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (ir.zennetro.presentation.views.EditText) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[4]
            , null
            , null
            , (ir.zennetro.presentation.views.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zennetro.presentation.views.TextView) bindings[9]
            , (ir.zennetro.presentation.views.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (ir.zennetro.presentation.views.TextView) bindings[1]
            , (ir.zennetro.presentation.views.TextInputLayout) bindings[11]
            );
        // Clears the tags on the bound views and the root now that mapping is done; setRootTag
        // then ties the root view to this binding.
        this.btnOtp.setTag(null);
        this.btnPass.setTag(null);
        this.edtPasswordInputLayout.setTag(null);
        this.forgetPass.setTag(null);
        this.scrollView.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEmailOrPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new ClickCallback(4, 4, this);
        // The first ClickCallback argument is the source id that picks the case in
        // _internalCallbackOnClick: 1 txtEdit, 2 forgetPass, 3 btnPass, 4 btnOtp, matching the
        // wiring in executeBindings.
        mCallback33 = new ClickCallback(2, 4, this);
        mCallback34 = new ClickCallback(3, 4, this);
        mCallback32 = new ClickCallback(1, 4, this);
        // Schedules a full pass so the first executeBindings attaches the listeners and fills both
        // texts; the listener fields are assigned just above because that pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of adding to them; 0x10 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x8 from setSplash, even though no view
            // in executeBindings depends on splash.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 goes to setPassViewModel and 13 to setSplash; these are the ids the
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setPassViewModel((ir.privazo.register.pass.PasswordViewModel) variable);
        }
        else if (13 == variableId) {
            setSplash((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassViewModel(@Nullable ir.privazo.register.pass.PasswordViewModel PassViewModel) {
        this.mPassViewModel = PassViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both text masks, so the next pass re-reads and re-registers both
            // fields of the new view model and drops the old registrations. A null view model
            // clears both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSplash(@Nullable java.lang.Boolean Splash) {
        // Splash feeds no view; it is stored for the forgetPass and btnOtp click handlers, which
        // read it when clicked.
        this.mSplash = Splash;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot updateRegistration gives emailOrPhone, and 1 is the slot for
        // password. Returning true makes the base binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassViewModelEmailOrPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassViewModelEmailOrPhone(androidx.databinding.ObservableField<java.lang.String> PassViewModelEmailOrPhone, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value. Any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassViewModelPassword(androidx.databinding.ObservableField<java.lang.String> PassViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passViewModelEmailOrPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> passViewModelEmailOrPhone = null;
        ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
        java.lang.String passViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> passViewModelPassword = null;

        // 0x17 covers every bit except splash, so a splash-only pass (0x8) skips all reads and
        // view updates below.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 means a full pass, a replaced view model or an emailOrPhone change.
                // updateRegistration(0, ...) moves slot 0's listener onto the current field, or
                // drops it when the field or view model is null, which leaves the text null.
                // Example: a password edit sets only 0x2, and 0x2 & 0x15 is 0, so emailOrPhone is
                // neither read nor rewritten.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read passViewModel.emailOrPhone
                        passViewModelEmailOrPhone = passViewModel != null ? passViewModel.emailOrPhone : null;
                        updateRegistration(0, passViewModelEmailOrPhone);


                        if (passViewModelEmailOrPhone != null) {
                            // read passViewModel.emailOrPhone.get()
                            passViewModelEmailOrPhoneGet = passViewModelEmailOrPhone.get();
                        }
                }
                // 0x16 means a full pass, a replaced view model or a password change, with the
                // same registration pattern on slot 1.
                if ((dirtyFlags & 0x16L) != 0) {

                        // read passViewModel.password
                        passViewModelPassword = passViewModel != null ? passViewModel.password : null;
                        updateRegistration(1, passViewModelPassword);


                        if (passViewModelPassword != null) {
                            // read passViewModel.password.get()
                            passViewModelPasswordGet = passViewModelPassword.get();
                        }
                }
        }
        // Attached only on a full pass. The handlers read the current view model when they run, so
        // a new view model needs no re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOtp.setOnClickListener(mCallback35);
            this.btnPass.setOnClickListener(mCallback34);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordInputLayoutandroidTextAttrChanged);
            this.forgetPass.setOnClickListener(mCallback33);
            this.txtEdit.setOnClickListener(mCallback32);
        }
        // Uses the same mask as the read above, so passViewModelPasswordGet has been read whenever
        // this runs.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPasswordInputLayout, passViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailOrPhone, passViewModelEmailOrPhoneGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case copies mPassViewModel and mSplash into locals once, so a setter running at the
        // same moment cannot swap them mid-call. A null view model makes the click do nothing, and
        // splash is passed on as a Boolean that may be null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // passViewModel
                ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
                // passViewModel != null
                boolean passViewModelJavaLangObjectNull = false;
                // mSplash
                java.lang.Boolean mSplash = this.mSplash;



                passViewModelJavaLangObjectNull = (passViewModel) != (null);
                if (passViewModelJavaLangObjectNull) {




                    // forgetPass click.
                    passViewModel.checkUser(mSplash);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // passViewModel
                ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
                // passViewModel != null
                boolean passViewModelJavaLangObjectNull = false;
                // mSplash
                java.lang.Boolean mSplash = this.mSplash;



                passViewModelJavaLangObjectNull = (passViewModel) != (null);
                if (passViewModelJavaLangObjectNull) {


                    // splash is read here; a null splash reads as false
                    androidx.databinding.ViewDataBinding.safeUnbox(mSplash);
                    // btnPass click: submitPassword takes no arguments, so splash does not reach
                    // the view model on this path.
                    passViewModel.submitPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // passViewModel
                ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
                // passViewModel != null
                boolean passViewModelJavaLangObjectNull = false;
                // mSplash
                java.lang.Boolean mSplash = this.mSplash;



                passViewModelJavaLangObjectNull = (passViewModel) != (null);
                if (passViewModelJavaLangObjectNull) {




                    // btnOtp click, passing splash as stored.
                    passViewModel.checkUserWithOtp(mSplash);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // passViewModel
                ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
                // passViewModel != null
                boolean passViewModelJavaLangObjectNull = false;



                passViewModelJavaLangObjectNull = (passViewModel) != (null);
                if (passViewModelJavaLangObjectNull) {



                    // txtEdit click; onRetry takes no splash.
                    passViewModel.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): passViewModel.emailOrPhone
        flag 1 (0x2L): passViewModel.password
        flag 2 (0x4L): passViewModel
        flag 3 (0x8L): splash
        flag 4 (0x10L): null
    flag mapping end*/
}
