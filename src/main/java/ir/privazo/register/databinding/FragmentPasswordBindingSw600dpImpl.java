/*
 * Connects a PasswordViewModel to the password screen's views. Its emailOrPhone and password
 * observable fields are shown in two text views, password typing is written back into the view
 * model, and four click listeners call view-model actions. Every change marks a bit in mDirtyFlags
 * and requests a rebind. executeBindings then clears the bits and updates only the views those
 * bits select. emailOrPhone uses registration slot 0 and password slot 1 in both onFieldChange and
 * executeBindings.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FragmentPasswordBindingSw600dpImpl extends FragmentPasswordBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids found without a binding tag land in slots 7 to 13 of the 14 slots; tagged views
     * fill slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364135, 7);
        sViewsWithIds.put(2131364118, 8);
        sViewsWithIds.put(2131364026, 9);
        sViewsWithIds.put(2131362601, 10);
        sViewsWithIds.put(2131364323, 11);
        sViewsWithIds.put(2131363527, 12);
        sViewsWithIds.put(2131362092, 13);
    }

    /**
     * Copies the password box's text into mPassViewModel.password whenever it changes. With a null
     * view model or a null password field, the edit is not stored anywhere.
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
            PasswordViewModel mPassViewModel = FragmentPasswordBindingSw600dpImpl.this.mPassViewModel;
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
     * Bits: 0x1 emailOrPhone changed, 0x2 password changed, 0x4 new view model, 0x8 new splash,
     * 0x10 full refresh. The constructor's invalidateAll replaces the starting -1, and each later
     * access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Source ids handed to _internalCallbackOnClick: txtEdit 1, forgetPass 2, btnPass 3, btnOtp 4.
     */
    @Nullable
    private final View.OnClickListener btnOtpListener;
    @Nullable
    private final View.OnClickListener forgetPassListener;
    @Nullable
    private final View.OnClickListener btnPassListener;
    @Nullable
    private final View.OnClickListener txtEditListener;

    public FragmentPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots from the view tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers registration slots 0 and 1. Here slot 13 supplies the first base
        // view, and the two nulls leave base fields without a view in this layout.
        super(bindingComponent, root, 2
                , (View) bindings[13]
                , (ButtonWithLoading) bindings[6]
                , (ButtonWithLoading) bindings[5]
                , (LinearLayout) bindings[10]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , null
                , null
                , (ir.zennetro.presentation.views.TextView) bindings[12]
                , (ScrollView) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (ir.zennetro.presentation.views.TextView) bindings[1]
                , (TextInputLayout) bindings[11]);
        // These tags served only to locate the bound views during mapBindings and are removed now.
        this.btnOtp.setTag(null);
        this.btnPass.setTag(null);
        this.edtPasswordInputLayout.setTag(null);
        this.forgetPass.setTag(null);
        this.scrollView.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEmailOrPhone.setTag(null);
        setRootTag(root);
        // listeners
        btnOtpListener = new ClickCallback(4, 4, this);
        forgetPassListener = new ClickCallback(2, 4, this);
        btnPassListener = new ClickCallback(3, 4, this);
        txtEditListener = new ClickCallback(1, 4, this);
        // Called last so the listeners already exist. Setting 0x10 makes the first pass attach
        // them and the watcher and read both fields.
        invalidateAll();
    }



    /**
     * The slot number says which observed field changed. A true result asks for a rebind, and
     * unmapped slots give false.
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
        // Only a whole-value change, fieldId 0, sets 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassViewModelPassword(ObservableField<String> PassViewModelPassword, int fieldId) {
        // This is the password version of the rule above, setting 0x2.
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
        // Copying and zeroing the flags together under the lock keeps a concurrent change from
        // being wiped; it sets new bits and requests another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel mPassViewModel = this.mPassViewModel;
        // field names
        java.lang.String mPassViewModelEmailOrPhoneGet = null;
        // These stay null unless the matching field is read and present, so a missing view model
        // clears both texts.
        java.lang.String mPassViewModelPasswordGet = null;
        // 0x17 covers every bit but 0x8, so a pass caused only by setSplash reads nothing and
        // updates nothing.
        if ((dirtyFlags & 0x17L) != 0) {



            // Example: a password-only change gives dirtyFlags 0x2, and 0x2 & 0x15 is 0, so
            // emailOrPhone is neither re-read nor re-registered.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read mPassViewModel.emailOrPhone.get()
                    ObservableField<String> mPassViewModelEmailOrPhone = (mPassViewModel != null) ? mPassViewModel.emailOrPhone : null;
                    // Re-registering slot 0 on each new view model moves observation to its field,
                    // so the previous model's field no longer triggers rebinds.
                    updateRegistration(0, mPassViewModelEmailOrPhone);
                    if (mPassViewModelEmailOrPhone != null) {
                        mPassViewModelEmailOrPhoneGet = mPassViewModelEmailOrPhone.get();
                    }
            }
            // 0x16 selects password work: full refresh, new view model, or bit 0x2.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read mPassViewModel.password.get()
                    ObservableField<String> mPassViewModelPassword = (mPassViewModel != null) ? mPassViewModel.password : null;
                    updateRegistration(1, mPassViewModelPassword);
                    if (mPassViewModelPassword != null) {
                        mPassViewModelPasswordGet = mPassViewModelPassword.get();
                    }
            }
        }
        // Click listeners and the text watcher are set just on full refreshes because no variable
        // feeds them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnOtp.setOnClickListener(btnOtpListener);

            this.btnPass.setOnClickListener(btnPassListener);

            // With this watcher, a keystroke sets the password field, raising 0x2, and the next
            // pass writes the same value back via setText below.
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPasswordInputLayoutandroidTextAttrChanged);

            this.forgetPass.setOnClickListener(forgetPassListener);

            this.txtEdit.setOnClickListener(txtEditListener);
        }
        // These use the same masks as the reads above, so a view is updated only when its value
        // was fetched in this pass.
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
        // Both variables are read into locals once before dispatch on the source id. Every case
        // requires a non-null view model, and splash is forwarded boxed, possibly null, to the two
        // check methods.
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
                    // the bound expression unboxes splash; a null splash reads as false
                    ViewDataBinding.safeUnbox(splash);
                    // submitPassword receives no argument, so splash is not passed on from this
                    // click.
                    mPassViewModel.submitPassword();
                }
                break;
            }
        }
    }
    /**
     * This reports pending work for any set bit, 0x8 included, even though a pass for 0x8 alone
     * updates no view.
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
     * 10 and 13 are the ids the setters notify with. An unmatched id returns false and sets
     * nothing.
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
            // With 0x4 set, the next pass reads both fields from the new view model and registers
            // on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        // The rebind is scheduled rather than run inline, so several setter calls can be handled
        // by one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setSplash(@Nullable Boolean Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so the stored value is used only when a
            // click fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x10 loses nothing, because 0x10 matches masks 0x17, 0x15 and
                // 0x16 and so redoes all view work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

}
