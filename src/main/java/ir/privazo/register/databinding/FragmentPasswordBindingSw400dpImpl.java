/*
 * Binds the password screen to a PasswordViewModel and a splash flag, like the landscape binding
 * but with one fewer mapped view and no guideline. Setters, model notifications and invalidateAll
 * record dirty bits, and executeBindings consumes them to update the email-or-phone label and the
 * password field. It also registers listeners on the model's two observable fields. An inverse
 * listener sends typed passwords back to the model, and four click callbacks funnel taps into one
 * dispatcher that calls the view model.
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


public class FragmentPasswordBindingSw400dpImpl extends FragmentPasswordBinding implements unnamed.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view ids without bindings, mapped to their index in the bound views array
    static {
        // Unbound views fill indices 7 to 12 after the bound ones at 0 to 6, giving the 13 slots
        // asked for in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364135, 7);
        sViewsWithIds.put(2131364118, 8);
        sViewsWithIds.put(2131364026, 9);
        sViewsWithIds.put(2131362601, 10);
        sViewsWithIds.put(2131364323, 11);
        sViewsWithIds.put(2131363527, 12);
    }

    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback40;
    /**
     * Bits: 0x1 emailOrPhone changed, 0x2 password changed, 0x4 view model replaced, 0x8 splash
     * replaced, 0x10 full rebind. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentPasswordBindingSw400dpImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings traverses the hierarchy once and fills a 13-entry array by binding tag or by
        // the id table.
        this(bindings, root, mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPasswordBindingSw400dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable-field slots are reserved. The null after the bindings[4] view leaves the
        // guideline position empty, and the following null leaves one more position empty.
        super(bindingComponent,
                root,
                2,
                null,
                (ButtonWithLoading) bindings[6],
                (ButtonWithLoading) bindings[5],
                (LinearLayout) bindings[10],
                (EditText) bindings[3],
                (TextView) bindings[4],
                null,
                null,
                (TextView) bindings[12],
                (ScrollView) bindings[0],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (View) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextInputLayout) bindings[11]
        );
        // Removing the binding tags leaves these views with null tags for app code.
        this.btnOtp.setTag(null);
        this.btnPass.setTag(null);
        this.edtPasswordInputLayout.setTag(null);
        this.forgetPass.setTag(null);
        this.scrollView.setTag(null);
        this.txtEdit.setTag(null);
        this.txtEmailOrPhone.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);

        // listeners
        mCallback39 = new unnamed.ClickCallback(3, 4, this);
        // Source ids 1 to 4 map to txtEdit, forgetPass, btnPass and btnOtp in that order, as wired
        // in executeBindings.
        mCallback37 = new unnamed.ClickCallback(1, 4, this);
        mCallback40 = new unnamed.ClickCallback(4, 4, this);
        mCallback38 = new unnamed.ClickCallback(2, 4, this);
        // Called last so the first pass finds the callbacks already created and attaches them.
        invalidateAll();
    }

    /**
     * Runs on every edit of the password field and pushes its text into passViewModel.password
     * when both are non-null. The resulting slot 1 notification triggers a pass whose setText sees
     * identical text and leaves the field alone.
     */
    private InverseBindingListener edtPasswordInputLayoutandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInput = TextViewBindingAdapter.getTextString(edtPasswordInputLayout);
            PasswordViewModel passwordViewModel = mPassViewModel;

            if (passwordViewModel != null) {
                ObservableField<String> passwordEditTextObj = passwordViewModel.password;

                if (passwordEditTextObj != null) {
                    passwordEditTextObj.set(passwordInput);
                }
            }
        }
    };

    /**
     * Routes notifications from slot 0 (emailOrPhone) and slot 1 (password). Returning true asks
     * for a rebind, and unknown slots return false.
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
        // Only fieldId 0, the whole-value change raised by ObservableField.set, marks the label
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassViewModelPassword(ObservableField<String> PassViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The swap under the lock keeps bits set by concurrent changes for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String passwordEditText = null;
        String phoneOrEmail = null;
        PasswordViewModel passViewModel = mPassViewModel;

        // Skips all model reads when only 0x8 is set. The splash value affects nothing here and is
        // read on click.
        if ((dirtyFlags & 0x17L) != 0) {

            // For example, a password-only change sets 0x2, and 0x2 & 0x15 is zero, so the label
            // is not read again.
            if ((dirtyFlags & 0x15L) != 0) {

                // read passViewModel PassViewModel emailOrPhoneInput
                ObservableField<String> emailOrPhoneInput = null;
                if (passViewModel != null) {
                    emailOrPhoneInput = passViewModel.emailOrPhone;
                }
                // Re-registering slot 0 with the current field, or null, detaches the listener
                // from a field of a replaced view model.
                updateRegistration(0, emailOrPhoneInput);


                if (emailOrPhoneInput != null) {
                    // read passViewModel.emailOrPhone.get()
                    phoneOrEmail = emailOrPhoneInput.get();
                }
            }

            // A full rebind, a new view model or a password change refreshes the field.
            if ((dirtyFlags & 0x16) != 0) {

                // read passViewModel PassViewModel password
                ObservableField<String> password = null;
                if (passViewModel != null) {
                    password = passViewModel.password;
                }

                updateRegistration(1, password);


                if (password != null) {
                    // read passViewModel.password.get()
                    passwordEditText = password.get();
                }
            }
        }
        // Click listeners and the text watcher are set only when the full-rebind bit is present.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnOtp.setOnClickListener(mCallback40);
            this.btnPass.setOnClickListener(mCallback39);
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, null, null, null, edtPasswordInputLayoutandroidTextAttrChanged);
            this.forgetPass.setOnClickListener(mCallback38);
            this.txtEdit.setOnClickListener(mCallback37);
        }

        if ((dirtyFlags & 0x16) != 0) {

            // A null value clears the field unless it is already empty.
            TextViewBindingAdapter.setText(this.edtPasswordInputLayout, passwordEditText);
        }
        if ((dirtyFlags & 0x15) != 0) {

            TextViewBindingAdapter.setText(this.txtEmailOrPhone, phoneOrEmail);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags is enough, since 0x10 passes all three masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist, so only mDirtyFlags decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 10 and 13 return false. A value of the wrong type throws on its cast.
        if (10 == variableId) {
            setPassViewModel((PasswordViewModel) variable);
        } else if (13 == variableId) {
            setSplash((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPassViewModel(@Nullable PasswordViewModel passViewModel) {
        this.mPassViewModel = passViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The property notification precedes requestRebind, which schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSplash(@Nullable Boolean splash) {
        this.mSplash = splash;
        synchronized (this) {
            // Setting splash schedules a pass but changes no view, since 0x8 matches no mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model and splash are read when the tap happens, and a tap does nothing if no
        // view model is bound.
        switch (sourceId) {
            case 1: {
                PasswordViewModel passwordViewModel = mPassViewModel;
                if (passwordViewModel != null) {
                    passwordViewModel.onRetry();
                }
                break;
            }
            case 2: {
                Boolean splashModel = mSplash;
                PasswordViewModel passwordViewModel = mPassViewModel;
                if (passwordViewModel != null) {
                    passwordViewModel.checkUser(splashModel);
                }
                break;
            }
            case 3: {
                Boolean splash = mSplash;
                PasswordViewModel passwordViewModel = mPassViewModel;
                if (passwordViewModel != null) {

                    boolean splashValue = Boolean.TRUE.equals(splash);
                    passwordViewModel.submitPassword();
                }
                break;
            }
            case 4: {
                Boolean splashModel = mSplash;
                PasswordViewModel passwordViewModel = mPassViewModel;
                if (passwordViewModel != null) {
                    passwordViewModel.checkUserWithOtp(splashModel);
                }
                break;
            }
        }
    }
}
