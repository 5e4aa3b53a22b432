/*
 * Wires the change-password screen: after the views are found by slot, the constructor attaches a
 * click listener to btnChangePass and a text watcher to the password field. Both closures read
 * mCode, mIsProfile and mViewModel only when they fire, so the setters just store values and a
 * change needs no rebind to take effect. The view model gets every edit in its password field and,
 * on a click, either a phone-code request or a code check.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default fragment_change_password layout: every view is found by its id. */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.privazo.register.R.id.btnChangePass, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.edtPasswordInputLayout, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.scrollView, 3);
        sViewsWithIds.put(ir.privazo.register.R.id.subtitle, 4);
        sViewsWithIds.put(ir.privazo.register.R.id.title, 5);
        sViewsWithIds.put(ir.privazo.register.R.id.txtPasswordInputLayout, 6);
    }

    public FragmentChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 plus the six ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1],
            (ir.zennetro.presentation.views.EditText) bindings[2],
            (android.widget.ScrollView) bindings[3],
            (ir.zennetro.presentation.views.TextView) bindings[4],
            (ir.zennetro.presentation.views.TextView) bindings[5],
            (ir.zennetro.presentation.views.TextInputLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The button's bound expression: from the profile a code is sent first (the password is
        // set on the code screen); in the forgotten-password flow the code is already known.
        this.btnChangePass.setOnClickListener(v -> {
            // Copied to a local once, so a later setViewModel cannot swap the model between the
            // null check and the call.
            ir.privazo.register.changePass.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel == null) {
                return;
            }
            // For example, isProfile null or false with code "1234" calls verifyCode("1234"); a
            // null code is passed on as is.
            if (Boolean.TRUE.equals(mIsProfile)) {
                viewModel.requestPhoneCode();
            } else {
                viewModel.verifyCode(mCode);
            }
        });
        // The password field's two-way binding (viewModel.passwordField): each edit goes into the
        // view model's field, which the code request reads.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, () -> {
            ir.privazo.register.changePass.ChangePasswordViewModel viewModel = mViewModel;
            // A null view model or field drops the edit instead of failing, so text typed before
            // setViewModel is not copied when the model arrives later.
            if (viewModel != null && viewModel.passwordField != null) {
                viewModel.passwordField.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(this.edtPasswordInputLayout));
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCode(@Nullable java.lang.String code) {
        // Takes effect at the next click without a rebind, because the listener reads the field
        // each time.
        this.mCode = code;
    }

    @Override
    public void setIsProfile(@Nullable java.lang.Boolean isProfile) {
        this.mIsProfile = isProfile;
    }

    @Override
    public void setViewModel(@Nullable ir.privazo.register.changePass.ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its typed setter and returns true; an unknown id returns false,
        // and a value of the wrong type fails on the cast.
        if (variableId == ir.zennetro.mybook.BR.code) {
            setCode((java.lang.String) variable);
            return true;
        }
        if (variableId == ir.zennetro.mybook.BR.isProfile) {
            setIsProfile((java.lang.Boolean) variable);
            return true;
        }
        if (variableId == ir.zennetro.mybook.BR.viewModel) {
            setViewModel((ir.privazo.register.changePass.ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
