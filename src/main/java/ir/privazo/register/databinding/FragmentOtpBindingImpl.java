/*
 * Binds fragment_otp by locating its fifteen views by id, and uses one dirty flag to decide
 * whether a binding pass is due. Setting the model, calling invalidateAll, or changing the watched
 * emailOrPhone field each raises the flag. ViewDataBinding later calls executeBindings, which
 * clears the flag, moves the field listener onto the current model's emailOrPhone, and copies its
 * text into txtEmailOrPhone. The other views receive no values here and are only exposed through
 * their fields.
 */
package ir.privazo.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the default fragment_otp layout: every view is found by its id. */
public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 15
     * line up with the constructor arguments, e.g. R.id.edtOtp lands in bindings[4] and becomes
     * edtOtp.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /** A bound value (the view model or its emailOrPhone) changed since the last binding. */
    private boolean mDirty;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ir.privazo.register.R.id.btnOtp, 1);
        sViewsWithIds.put(ir.privazo.register.R.id.btnPass, 2);
        sViewsWithIds.put(ir.privazo.register.R.id.editMobile, 3);
        sViewsWithIds.put(ir.privazo.register.R.id.edtOtp, 4);
        sViewsWithIds.put(ir.privazo.register.R.id.loginWithPass, 5);
        sViewsWithIds.put(ir.privazo.register.R.id.or, 6);
        sViewsWithIds.put(ir.privazo.register.R.id.otpProgressbar, 7);
        sViewsWithIds.put(ir.privazo.register.R.id.scrollView, 8);
        sViewsWithIds.put(ir.privazo.register.R.id.subtitle, 9);
        sViewsWithIds.put(ir.privazo.register.R.id.title, 10);
        sViewsWithIds.put(ir.privazo.register.R.id.txtEmailOrPhone, 11);
        sViewsWithIds.put(ir.privazo.register.R.id.txtOtpError, 12);
        sViewsWithIds.put(ir.privazo.register.R.id.txtOtpRemainder, 13);
        sViewsWithIds.put(ir.privazo.register.R.id.txtRetry, 14);
        sViewsWithIds.put(ir.privazo.register.R.id.txtRetryTitle, 15);
    }

    public FragmentOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot that mapBindings filled to the view type its field expects; a view whose id
     * resolves to a different class makes the cast throw.
     */
    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the view model's emailOrPhone (local field 0), shown in txtEmailOrPhone.
        super(bindingComponent, root, 1,
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1],
            (ir.zennetro.presentation.views.ButtonWithLoading) bindings[2],
            (ir.zennetro.presentation.views.TextView) bindings[3],
            (ir.zennetro.presentation.views.EditText) bindings[4],
            (ir.zennetro.presentation.views.TextView) bindings[5],
            (ir.zennetro.presentation.views.TextView) bindings[6],
            (android.widget.ProgressBar) bindings[7],
            (android.widget.ScrollView) bindings[8],
            (ir.zennetro.presentation.views.TextView) bindings[9],
            (ir.zennetro.presentation.views.TextView) bindings[10],
            (ir.zennetro.presentation.views.TextView) bindings[11],
            (ir.zennetro.presentation.views.TextView) bindings[12],
            (ir.zennetro.presentation.views.TextView) bindings[13],
            (ir.zennetro.presentation.views.TextView) bindings[14],
            (ir.zennetro.presentation.views.TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // The root's own tag is cleared just above; setRootTag then ties the root to this binding
        // so the binding can be looked up from the view.
        setRootTag(root);
        // Raises the flag so the first pass runs even before any model is set; in that pass
        // txtEmailOrPhone receives null text.
        invalidateAll();
    }

    @Override
    public void setOtpViewModel(@Nullable ir.privazo.register.otp.OtpViewModel otpViewModel) {
        // No null check is made; the listener moves off the old model's field only when the next
        // executeBindings calls updateRegistration.
        this.mOtpViewModel = otpViewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings use.
        synchronized (this) {
            mDirty = true;
        }
        // requestRebind schedules a pass rather than binding at once, so several invalidations
        // before it runs yield a single pass.
        requestRebind();
    }

    /** executePendingBindings binds only while this is true. */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the otpViewModel id is accepted; returning false tells the caller that the variable
        // does not belong to this layout.
        if (variableId == ir.zennetro.mybook.BR.otpViewModel) {
            setOtpViewModel((ir.privazo.register.otp.OtpViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the only slot registered by executeBindings; returning true makes
     * ViewDataBinding request a rebind, so this method needs no requestRebind call of its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A new contact set on the view model rebinds the contact line.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the model is read, so a change that arrives during the pass raises the
        // flag again and causes another pass.
        synchronized (this) {
            mDirty = false;
        }
        // The contact the code went to (OtpFragment sets it on otpViewModel.emailOrPhone), as the
        // password layout shows passViewModel.emailOrPhone.
        androidx.databinding.ObservableField emailOrPhone = mOtpViewModel != null ? mOtpViewModel.emailOrPhone : null;
        // Re-registering on every pass moves the listener to the current model's field, or drops
        // it when the model is null, so a replaced model no longer triggers rebinds.
        updateRegistration(0, emailOrPhone);
        // Worked case: when emailOrPhone holds a string, that text is shown; when the model, the
        // field or its value is null, setText receives null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailOrPhone, emailOrPhone != null ? (CharSequence) emailOrPhone.get() : null);
    }
}
