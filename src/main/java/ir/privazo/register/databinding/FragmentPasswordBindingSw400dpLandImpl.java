/*
 * Binds the password screen's views to a PasswordViewModel. Its emailOrPhone and password
 * observable fields feed two text views, text typed in the password box flows back into the
 * password field, and four clicks route to view-model actions. Setters and observed-field changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose mask matches. Registration slots 0 and 1 belong to
 * emailOrPhone and password, so onFieldChange and executeBindings must keep those numbers in step.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.register.pass.PasswordViewModel;

import unnamed.ClickCallback;

public class FragmentPasswordBindingSw400dpLandImpl extends FragmentPasswordBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 13 of the 14-slot bindings array for views found by id; slots 0
     * to 6 are filled by mapBindings from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363270, 7);
        sViewsWithIds.put(2131362601, 8);
        sViewsWithIds.put(2131364323, 9);
        sViewsWithIds.put(2131363527, 10);
        sViewsWithIds.put(2131362948, 11);
        sViewsWithIds.put(2131364118, 12);
        sViewsWithIds.put(2131364026, 13);
    }

    /**
     * This is the two-way path for the password box: on each text change the current text is
     * copied into mPassViewModel.password. If the view model or that field is null, the typed text
     * is dropped and nothing is stored.
     */
    private InverseBindingListener edtPasswordInputLayoutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassViewModel.password.get()
            String passViewModelPasswordGet = TextViewBindingAdapter.getTextString(edtPasswordInputLayout);
            // mPassViewModel != null
            boolean mPassViewModelJavaLangObjectNull = false;
            // mPassViewModel.password != null
            boolean mPassViewModelPasswordJavaLangObjectNull = false;
            // mPassViewModel
            PasswordViewModel mPassViewModel = FragmentPasswordBindingSw400dpLandImpl.this.mPassViewModel;
            // mPassViewModel.password
            ObservableField<String> mPassViewModelPassword = null;

            mPassViewModelJavaLangObjectNull = (mPassViewModel) != (null);
            if (mPassViewModelJavaLangObjectNull) {


                mPassViewModelPassword = mPassViewModel.password;

                mPassViewModelPasswordJavaLangObjectNull = (mPassViewModelPassword) != (null);
                if (mPassViewModelPasswordJavaLangObjectNull) {




                    mPassViewModelPassword.set(passViewModelPasswordGet);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 emailOrPhone content changed, 0x2 password content changed, 0x4 view
     * model replaced, 0x8 splash replaced, 0x10 full refresh. The initial -1 is overwritten by
     * invalidateAll in the constructor, and later updates go through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: txtEdit 1,
     * forgetPass 2, btnPass 3, btnOtp 4.
     */
    @Nullable
    private final View.OnClickListener txtEditListener;
    @Nullable
    private final View.OnClickListener btnOtpListener;
    @Nullable
    private final View.OnClickListener forgetPassListener;
    @Nullable
    private final View.OnClickListener btnPassListener;

    public FragmentPasswordBindingSw400dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 14 slots under root first, then the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordBindingSw400dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots, used as 0 for emailOrPhone and 1 for
        // password. Slots are passed in the base class's field order, and null goes where this
        // layout supplies no view, so those base fields stay null here.
        super(bindingComponent, root, 2
                , null, (ButtonWithLoading) bindings[6]
                , (ButtonWithLoading) bindings[5]
                , (LinearLayout) bindings[8]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (Guideline) bindings[11]
                , (View) bindings[7]
                , (TextView) bindings[10]
                , (ScrollView) bindings[0]
                , (ir.zennetro.presentation.views.TextView) bindings[13]
                , (TextView) bindings[12]
                , null
                , (TextView) bindings[2]
                , (ir.zennetro.presentation.views.TextView) bindings[1]
                , (TextInputLayout) bindings[9]);
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared afterwards.
        this.btnOtp.setTag(null);
        this.btnPass.setTag(null);
        this.edtPasswordInputLayout.setTag(null);
        this.forgetPass.setTag(null);
        this.scrollView.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEmailOrPhone.setTag(null);
        setRootTag(root);
        // listeners
        txtEditListener = new ClickCallback(1, 4, this);
        btnOtpListener = new ClickCallback(4, 4, this);
        forgetPassListener = new ClickCallback(2, 4, this);
        btnPassListener = new ClickCallback(3, 4, this);
        // This must follow the listener assignments. It sets only bit 0x10 and requests a rebind,
        // and that first pass attaches the listeners and the watcher and reads both fields.
        invalidateAll();
    }



    /**
     * localFieldId is the slot given to updateRegistration. A true result means a bit was set and
     * a rebind is due, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePassViewModelEmailOrPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePassViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePassViewModelEmailOrPhone(ObservableField<String> PassViewModelEmailOrPhone, int fieldId) {
        // Only fieldId 0, a change to the field's whole value, marks emailOrPhone dirty; any other
        // id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassViewModelPassword(ObservableField<String> PassViewModelPassword, int fieldId) {
        // This follows the same rule as emailOrPhone but sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel mPassViewModel = this.mPassViewModel;
        // field names
        java.lang.String mPassViewModelEmailOrPhoneGet = null;
        // Both values stay null when the view model or its field is null, and the matching views
        // then get null text.
        java.lang.String mPassViewModelPasswordGet = null;
        // 0x17 is 0x10|0x4|0x2|0x1, so fields are read only when something other than splash
        // changed. Example: after setSplash alone dirtyFlags is 0x8, 0x8 & 0x17 is 0, and no view
        // is touched.
        if ((dirtyFlags & 0x17L) != 0) {



            // 0x15 is 0x10|0x4|0x1, so emailOrPhone is re-read after a full refresh, a new view
            // model or a change to that field, but not when only password changed.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read mPassViewModel.emailOrPhone.get()
                    ObservableField<String> mPassViewModelEmailOrPhone = (mPassViewModel != null) ? mPassViewModel.emailOrPhone : null;
                    // This points slot 0 at the current view model's field, or at nothing when it
                    // is null, so a replaced view model's old field stops marking this binding
                    // dirty.
                    updateRegistration(0, mPassViewModelEmailOrPhone);
                    if (mPassViewModelEmailOrPhone != null) {
                        mPassViewModelEmailOrPhoneGet = mPassViewModelEmailOrPhone.get();
                    }
            }
            // 0x16 is 0x10|0x4|0x2, the password counterpart of the block above.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read mPassViewModel.password.get()
                    ObservableField<String> mPassViewModelPassword = (mPassViewModel != null) ? mPassViewModel.password : null;
                    updateRegistration(1, mPassViewModelPassword);
                    if (mPassViewModelPassword != null) {
                        mPassViewModelPasswordGet = mPassViewModelPassword.get();
                    }
            }
        }
        // Listeners and the watcher depend on no variable, so they are attached only on a full
        // refresh, which the constructor's invalidateAll requests.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnOtp.setOnClickListener(btnOtpListener);

            this.btnPass.setOnClickListener(btnPassListener);

            // Typing sets the password field, which sets bit 0x2 and schedules a pass that writes
            // that same text back through setText below.
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordInputLayoutandroidTextAttrChanged);

            this.forgetPass.setOnClickListener(forgetPassListener);

            this.txtEdit.setOnClickListener(txtEditListener);
        }
        // These masks match the read blocks, so each view is written exactly in the passes where
        // its value was read.
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.edtPasswordInputLayout, mPassViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.txtEmailOrPhone, mPassViewModelEmailOrPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // splash
        java.lang.Boolean splash = mSplash;
        // mPassViewModel
        PasswordViewModel mPassViewModel = this.mPassViewModel;
        // mPassViewModel != null
        boolean mPassViewModelJavaLangObjectNull = false;
        // splash and the view model are read once into locals, then the click is dispatched by
        // source id. With no view model, no case does anything, and splash may reach
        // checkUserWithOtp or checkUser as null.
        switch (sourceId) {
            case 1: {
                // mPassViewModel != null
                mPassViewModelJavaLangObjectNull = (mPassViewModel) != (null);
                if (mPassViewModelJavaLangObjectNull) {

                    mPassViewModel.onRetry();
                }
                break;
            }
            case 4: {
                // mPassViewModel != null
                mPassViewModelJavaLangObjectNull = (mPassViewModel) != (null);
                if (mPassViewModelJavaLangObjectNull) {

                    mPassViewModel.checkUserWithOtp(splash);
                }
                break;
            }
            case 2: {
                // mPassViewModel != null
                mPassViewModelJavaLangObjectNull = (mPassViewModel) != (null);
                if (mPassViewModelJavaLangObjectNull) {

                    mPassViewModel.checkUser(splash);
                }
                break;
            }
            case 3: {
                // mPassViewModel != null
                mPassViewModelJavaLangObjectNull = (mPassViewModel) != (null);
                if (mPassViewModelJavaLangObjectNull) {
                    // the bound expression unboxes splash
                    ViewDataBinding.safeUnbox(splash);
                    // submitPassword takes no argument, so splash does not reach the view model on
                    // this path.
                    mPassViewModel.submitPassword();
                }
                break;
            }
        }
    }
    /**
     * This is true while any bit is set, including 0x8 from setSplash, although the next pass
     * changes no view for it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 10 and 13 match what each setter passes to notifyPropertyChanged. Any other id returns
     * false so the caller knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPassViewModel((PasswordViewModel) variable);
        }
        else if (13 == variableId) {
            setSplash((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassViewModel(@Nullable PasswordViewModel PassViewModel) {
        this.mPassViewModel = PassViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-register both fields on the new view model and
            // refresh both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it here, so setters called
        // in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setSplash(@Nullable Boolean Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // Bit 0x8 is in none of executeBindings' masks, so the new value matters only to the
            // next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 lies in masks 0x17, 0x15 and 0x16, so it
                // already covers every bit it replaces.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
