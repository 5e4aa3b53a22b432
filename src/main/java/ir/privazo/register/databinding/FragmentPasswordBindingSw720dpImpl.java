/*
 * Binds a second layout of the password screen to a PasswordViewModel and a splash flag. It
 * mirrors emailOrPhone and password from the view model into two text views, writes password edits
 * back, and sends four clicks to view model methods. Setters and observable-field callbacks record
 * what changed as bits in mDirtyFlags; executeBindings consumes those bits and touches only the
 * affected views. This layout has a ConstraintLayout root and no scroll views, so the base
 * binding's scroll-view slots are null.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.privazo.register.R;

import unnamed.ClickCallback;

public class FragmentPasswordBindingSw720dpImpl extends FragmentPasswordBinding implements unnamed.ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 7 to 12. Unlike the other layout,
     * there is no forgetPass_scroll_view entry, which is why the array has 13 slots.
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
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPasswordInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in the password box once executeBindings attaches the watcher.
        // It writes the text into passViewModel.password only when the view model and that field
        // exist. The set call comes back through onFieldChange as bit 0x2, and the setText adapter
        // ignores text equal to what is shown, so the update does not loop.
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
     * Pending bits: 0x1 emailOrPhone, 0x2 password, 0x4 view model, 0x8 splash, 0x10 full rebind.
     * The initial all-ones value is replaced by 0x10 in the constructor's invalidateAll, and every
     * access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * btnPass listener, source id 3, leading to submitPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * txtEdit listener, source id 1, leading to onRetry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * btnOtp listener, source id 4, leading to checkUserWithOtp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Collects the root, the six bound views and the six id-mapped views into slots 0 to 12.
     */
    public FragmentPasswordBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first View slot and the ScrollView slot are null because this layout maps no view
        // for them, so base-class code using those fields sees null here. 2 is the count of
        // observable-field slots, local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.view.View) null
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[6]
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (ir.zennetro.presentation.views.EditText) bindings[3]
            , (ir.zennetro.presentation.views.TextView) bindings[4]
            , null
            , null
            , (ir.zennetro.presentation.views.TextView) bindings[12]
            , (android.widget.ScrollView) null
            , (ir.zennetro.presentation.views.TextView) bindings[9]
            , (ir.zennetro.presentation.views.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (ir.zennetro.presentation.views.TextView) bindings[2]
            , (ir.zennetro.presentation.views.TextView) bindings[1]
            , (ir.zennetro.presentation.views.TextInputLayout) bindings[11]
            );
        this.btnOtp.setTag(null);
        this.btnPass.setTag(null);
        this.edtPasswordInputLayout.setTag(null);
        this.forgetPass.setTag(null);
        // The root is a ConstraintLayout kept in mboundView0 rather than in a base-class field;
        // its tag is cleared like those of the bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEmailOrPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallback(2, 4, this);
        // The first argument is the source id switched on in _internalCallbackOnClick: 1 txtEdit,
        // 2 forgetPass, 3 btnPass, 4 btnOtp.
        mCallback30 = new ClickCallback(3, 4, this);
        mCallback28 = new ClickCallback(1, 4, this);
        mCallback31 = new ClickCallback(4, 4, this);
        // Requests the first full pass; the listener fields above must already be set because that
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x10, which every mask in executeBindings contains, so
                // everything is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the splash bit, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 sets the view model and 13 sets splash; other ids return false. A value of the
        // wrong type fails at the cast.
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
            // Marks 0x4, which both text masks include, so the next pass re-registers both fields
            // on the new view model and shows null texts when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSplash(@Nullable java.lang.Boolean Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // Stored only for the forgetPass and btnOtp click handlers; executeBindings uses no
            // splash bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the emailOrPhone slot and 1 the password slot from updateRegistration; a
        // true result makes the base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePassViewModelEmailOrPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePassViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassViewModelEmailOrPhone(androidx.databinding.ObservableField<java.lang.String> PassViewModelEmailOrPhone, int fieldId) {
        // Field id 0 is the whole-value notice that ObservableField.set sends; any other id is
        // ignored.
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
        // Snapshot and reset under the lock, so changes made during this pass schedule a new pass
        // rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passViewModelEmailOrPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> passViewModelEmailOrPhone = null;
        ir.privazo.register.pass.PasswordViewModel passViewModel = mPassViewModel;
        java.lang.String passViewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> passViewModelPassword = null;

        // Skips every read when only the splash bit 0x8 is set.
        if ((dirtyFlags & 0x17L) != 0) {


                // Full pass, new view model or emailOrPhone change. Slot 0's registration follows
                // the current field and is dropped on null. Example: setPassViewModel sets 0x4,
                // and 0x4 & 0x15 is nonzero, so emailOrPhone is re-read.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read passViewModel.emailOrPhone
                        passViewModelEmailOrPhone = passViewModel != null ? passViewModel.emailOrPhone : null;
                        updateRegistration(0, passViewModelEmailOrPhone);


                        if (passViewModelEmailOrPhone != null) {
                            // read passViewModel.emailOrPhone.get()
                            passViewModelEmailOrPhoneGet = passViewModelEmailOrPhone.get();
                        }
                }
                // Full pass, new view model or password change; slot 1 follows the password field
                // the same way.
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
        // Click listeners and the text watcher are attached once, on a full pass; they resolve the
        // view model at event time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOtp.setOnClickListener(mCallback31);
            this.btnPass.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordInputLayoutandroidTextAttrChanged);
            this.forgetPass.setOnClickListener(mCallback29);
            this.txtEdit.setOnClickListener(mCallback28);
        }
        // Shares the read's mask, so the value shown is the one just read, or null when there is
        // no view model or field.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPasswordInputLayout, passViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailOrPhone, passViewModelEmailOrPhoneGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            // Every case reads the view model and splash once into locals, and ignores the click
            // while the view model is null.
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




                    // forgetPass click, passing splash, which may be null.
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


                    // splash is read only when set; the password is submitted either way
                    if (mSplash != null) mSplash.booleanValue();
                    // btnPass click; splash never reaches submitPassword.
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



                    // txtEdit click, with no splash involved.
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
