/*
 * Binds a login layout's views to a LoginViewModel. It looks up the views once, attaches five
 * click listeners, and turns each click into a view-model call chosen by the clicked view's source
 * id. The four setters store signUp, splash, isPhone and loginViewModel and each sets its own
 * dirty bit. executeBindings only acts on the 0x10 bit set by invalidateAll, so the listeners are
 * attached once and the stored variables are read afresh on every click.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingSw600dpLandImpl extends FragmentLoginBinding implements unnamed.ClickCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 17 of the bindings array. Slots 0 to 5 hold the views whose tags
     * the constructor resets.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364135, 6);
        sViewsWithIds.put(2131364118, 7);
        sViewsWithIds.put(2131364026, 8);
        sViewsWithIds.put(2131364289, 9);
        sViewsWithIds.put(2131362613, 10);
        sViewsWithIds.put(2131363527, 11);
        sViewsWithIds.put(2131363318, 12);
        sViewsWithIds.put(2131364262, 13);
        sViewsWithIds.put(2131363064, 14);
        sViewsWithIds.put(2131362559, 15);
        sViewsWithIds.put(2131364317, 16);
        sViewsWithIds.put(2131363499, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public FragmentLoginBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, indices 0 to 17, and the private constructor unpacks
        // it. The count must stay above the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the base class by array slot. A null marks a view this layout lacks,
        // so that base-class field stays null here.
        super(bindingComponent, root, 0
            , null
            , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1]
            , (android.view.View) bindings[15]
            , (ir.zennetro.presentation.views.EditText) bindings[10]
            , null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[17]
            , (ir.zennetro.presentation.views.TextView) bindings[11]
            , (ir.zennetro.presentation.views.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (ir.zennetro.presentation.views.TextView) bindings[8]
            , (ir.zennetro.presentation.views.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (ir.zennetro.presentation.views.TextView) bindings[13]
            , (ir.zennetro.presentation.views.TextView) bindings[4]
            , (ir.zennetro.presentation.views.TextInputLayout) bindings[9]
            , (ir.zennetro.presentation.views.TextView) bindings[16]
            , (ir.zennetro.presentation.views.TextView) bindings[3]
            );
        // These six views are the ones located by tag, slots 0 to 5. Their tags are reset to null
        // once the array is built.
        this.btnLogin.setTag(null);
        this.linearOtherMethod.setTag(null);
        this.rules.setTag(null);
        this.scrollView.setTag(null);
        this.txtLogin.setTag(null);
        this.txtOtherMethod2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new unnamed.ClickCallback(5, 4, this);
        mCallback67 = new unnamed.ClickCallback(3, 4, this);
        mCallback68 = new unnamed.ClickCallback(4, 4, this);
        mCallback66 = new unnamed.ClickCallback(2, 4, this);
        mCallback65 = new unnamed.ClickCallback(1, 4, this);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x10, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending variable bits are dropped.
                // executeBindings reads only 0x10, so nothing is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the variable bits 0x1 to 0x8 that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 13, 6 and 8 select the four variables. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without storing anything.
        if (12 == variableId) {
            setSignUp((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setSplash((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsPhone((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setLoginViewModel((ir.privazo.register.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUp(@Nullable java.lang.Boolean SignUp) {
        // The value is stored before the bit is set. A later click therefore sees it, even though
        // no view is rebound for it.
        this.mSignUp = SignUp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setSplash(@Nullable java.lang.Boolean Splash) {
        this.mSplash = Splash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsPhone(@Nullable java.lang.Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setLoginViewModel(@Nullable ir.privazo.register.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running meanwhile marks
            // a new pass instead of being lost. Example: after construction plus setSignUp the
            // flags are 0x11, and 0x11 & 0x10 is nonzero, so the listeners are set. A later
            // setSignUp alone leaves 0x1, and this method then changes nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnLogin.setOnClickListener(mCallback65);
            this.linearOtherMethod.setOnClickListener(mCallback66);
            this.rules.setOnClickListener(mCallback69);
            this.txtLogin.setOnClickListener(mCallback68);
            this.txtOtherMethod2.setOnClickListener(mCallback67);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Fields are copied to locals so one click works on one set of values. signUp TRUE
                // calls loginWithAccount and FALSE calls registerWithPhone. A null signUp calls
                // neither, and a null view model skips the call in every case.
                ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
                java.lang.Boolean signUp = mSignUp;
                java.lang.Boolean splash = mSplash;

                if (java.lang.Boolean.TRUE.equals(signUp)) {
                    if (loginViewModel != null) {
                        loginViewModel.loginWithAccount(splash);
                    }
                }
                else if (signUp != null) {
                    if (loginViewModel != null) {
                        loginViewModel.registerWithPhone(splash);
                    }
                }
                break;
            }
            case 4: {
                ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
                java.lang.Boolean splash = mSplash;
                java.lang.Boolean signUp = mSignUp;
                java.lang.Boolean isPhone = mIsPhone;

                // All three flags are passed to switchAuthMode as they are, nulls included.
                if (loginViewModel != null) {
                    loginViewModel.switchAuthMode(splash, signUp, isPhone);
                }
                break;
            }
            case 2: {
                // Cases 2 and 3, linearOtherMethod and txtOtherMethod2, make the same
                // logAuthSwitch call with the same three values.
                java.lang.Boolean signUp = mSignUp;
                ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
                java.lang.Boolean splash = mSplash;
                java.lang.Boolean isPhone = mIsPhone;

                if (loginViewModel != null) {
                    loginViewModel.logAuthSwitch(splash, signUp, isPhone);
                }
                break;
            }
            case 5: {
                // sendTermsRequest gets only splash; signUp and isPhone play no part here.
                ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
                java.lang.Boolean splash = mSplash;

                if (loginViewModel != null) {
                    loginViewModel.sendTermsRequest(splash);
                }
                break;
            }
            case 3: {
                java.lang.Boolean signUp = mSignUp;
                ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
                java.lang.Boolean splash = mSplash;
                java.lang.Boolean isPhone = mIsPhone;

                if (loginViewModel != null) {
                    loginViewModel.logAuthSwitch(splash, signUp, isPhone);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUp
        flag 1 (0x2L): splash
        flag 2 (0x4L): isPhone
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
