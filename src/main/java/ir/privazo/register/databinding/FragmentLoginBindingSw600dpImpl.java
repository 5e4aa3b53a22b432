/*
 * Binds a login screen layout and routes its clicks to a LoginViewModel. The constructor casts the
 * mapped views into base class fields, creates five numbered click callbacks and invalidates
 * everything, so the first executeBindings attaches the callbacks. Setting signUp, splash, isPhone
 * or loginViewModel stores the value, sets a dirty bit and requests a rebind, but only bit 0x10
 * makes executeBindings do work. Each click reads the variables current at that moment and calls
 * the matching view model method when a view model is present.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingSw600dpImpl extends FragmentLoginBinding  implements unnamed.ClickCallback.Listener {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Slots 6 to 17 are given by view id; slots 0 to 5, missing here, are filled by mapBindings from
// binding tags.
sViewsWithIds.put(ir.privazo.register.R.id.pbAccountLogin,6);
sViewsWithIds.put(ir.privazo.register.R.id.txtForgetPassLink,7);
sViewsWithIds.put(ir.privazo.register.R.id.edtAccountPass,8);
sViewsWithIds.put(ir.privazo.register.R.id.txtInputPass,9);
sViewsWithIds.put(ir.privazo.register.R.id.edtAccountUser,10);
sViewsWithIds.put(ir.privazo.register.R.id.imgLockTypeAccount,11);
sViewsWithIds.put(ir.privazo.register.R.id.linTypeMethodAccount,12);
sViewsWithIds.put(ir.privazo.register.R.id.linAccountLoginContainer,13);
sViewsWithIds.put(ir.privazo.register.R.id.imgIdFarsi,14);
sViewsWithIds.put(ir.privazo.register.R.id.edtPhoneCode,15);
sViewsWithIds.put(ir.privazo.register.R.id.txtPhoneCode,16);
sViewsWithIds.put(ir.privazo.register.R.id.linPhoneCodeContainer,17);
}
// listeners
@Nullable
private final android.view.View.OnClickListener mCallback4;
@Nullable
private final android.view.View.OnClickListener mCallback2;
@Nullable
private final android.view.View.OnClickListener mCallback1;
@Nullable
private final android.view.View.OnClickListener mCallback5;
@Nullable
private final android.view.View.OnClickListener mCallback3;

public FragmentLoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 18 entries, enough for slot 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
}
private FragmentLoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding a view of another type makes its cast throw ClassCastException; null stands
    // for base fields that have no view in this layout.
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
    // These six views are the ones not mapped by id in sViewsWithIds; their tags are cleared.
    this.btnLogin.setTag(null);
    this.linearOtherMethod.setTag(null);
    this.rules.setTag(null);
    this.scrollView.setTag(null);
    this.txtLogin.setTag(null);
    this.txtOtherMethod2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new unnamed.ClickCallback(4, 4, this);
    // Each ClickCallback's first argument becomes the sourceId of its click, selecting case N for
    // mCallbackN. Building them before invalidateAll lets the first pass attach them.
    mCallback2 = new unnamed.ClickCallback(2, 4, this);
    mCallback1 = new unnamed.ClickCallback(1, 4, this);
    mCallback5 = new unnamed.ClickCallback(5, 4, this);
    mCallback3 = new unnamed.ClickCallback(3, 4, this);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Sets the flags to exactly 0x10, discarding the all-ones initial value and any setter
            // bits; executeBindings only tests 0x10.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit reports pending work, even a setter bit that causes no view change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Each id equals the one the matching setter reports to notifyPropertyChanged. The wrong
        // value type throws ClassCastException, null passes through, and an unknown id returns
        // false.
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

@Override
public void setSignUp(@Nullable java.lang.Boolean SignUp) {
    // Case 1 calls registerWithPhone only when signUp is Boolean.TRUE and loginWithAccount
    // otherwise; cases 2 to 4 forward it unchanged.
    this.mSignUp = SignUp;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
}
@Override
public void setSplash(@Nullable java.lang.Boolean Splash) {
    this.mSplash = Splash;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
}
@Override
public void setIsPhone(@Nullable java.lang.Boolean IsPhone) {
    this.mIsPhone = IsPhone;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
}
@Override
public void setLoginViewModel(@Nullable ir.privazo.register.login.LoginViewModel LoginViewModel) {
    // A null view model makes every click case skip its call.
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so change reports always return false.
    switch (localFieldId) {
        default:
            return false;
    }
}

@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // From executeBindings, source 1 is btnLogin, 2 linearOtherMethod, 3 txtOtherMethod2, 4
    // txtLogin and 5 rules. Copying the fields into locals first keeps the checked view model and
    // the called one the same if a setter runs meanwhile; any other id does nothing.
    switch(sourceId) {
        case 1: {
            // signUp
            java.lang.Boolean signUp = mSignUp;
            // splash
            java.lang.Boolean splash = mSplash;
            // loginViewModel
            ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);

            // A null signUp counts as false, so btnLogin then logs in with the account.
            if(java.lang.Boolean.TRUE.equals(signUp)) {
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.registerWithPhone(splash);
                }
            } else if (loginViewModelJavaLangObjectNull) {
                loginViewModel.loginWithAccount(splash);
            }
            break;
        }
        case 2: {
            // signUp
            java.lang.Boolean signUp = mSignUp;
            // splash
            java.lang.Boolean splash = mSplash;
            // isPhone
            java.lang.Boolean isPhone = mIsPhone;
            // loginViewModel
            ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            // Cases 2 and 3 are identical, so both linearOtherMethod and txtOtherMethod2 just call
            // logAuthSwitch.
            if (loginViewModelJavaLangObjectNull) {


                loginViewModel.logAuthSwitch(splash, signUp, isPhone);
            }
            break;
        }
        case 3: {
            // signUp
            java.lang.Boolean signUp = mSignUp;
            // splash
            java.lang.Boolean splash = mSplash;
            // isPhone
            java.lang.Boolean isPhone = mIsPhone;
            // loginViewModel
            ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModel.logAuthSwitch(splash, signUp, isPhone);
            }
            break;
        }
        case 4: {
            // signUp
            java.lang.Boolean signUp = mSignUp;
            // splash
            java.lang.Boolean splash = mSplash;
            // isPhone
            java.lang.Boolean isPhone = mIsPhone;
            // loginViewModel
            ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                // switchAuthMode is reached only from txtLogin.
                loginViewModel.switchAuthMode(splash, signUp, isPhone);
            }
            break;
        }
        case 5: {
            // splash
            java.lang.Boolean splash = mSplash;
            // loginViewModel
            ir.privazo.register.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                // Uses splash alone, which can be null.
                loginViewModel.sendTermsRequest(splash);
            }
            break;
        }
    }
}

@Override
public void executeBindings() {
    long dirtyFlagsLocal;
    // Snapshotting and zeroing the flags together under the lock keeps a concurrent setter's bit
    // for the next pass.
    synchronized(this) {
        dirtyFlagsLocal = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after the constructor, the flags are 0x10 and this block wires all five listeners;
    // a pass caused by setLoginViewModel alone has 0x8 and skips it.
    if ((dirtyFlagsLocal & 0x10L) != 0) {

        // Callback numbers equal click cases; for example, linearOtherMethod gets mCallback2 and
        // runs case 2.
        this.btnLogin.setOnClickListener(this.mCallback1);
        this.linearOtherMethod.setOnClickListener(this.mCallback2);
        this.rules.setOnClickListener(this.mCallback5);
        this.txtLogin.setOnClickListener(this.mCallback4);
        this.txtOtherMethod2.setOnClickListener(this.mCallback3);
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
