/*
 * Binds a login screen layout that also carries a Guideline view. Construction maps views into the
 * base class fields, builds five click callbacks and calls invalidateAll, whose pass attaches the
 * callbacks to five views. The setters for signUp, splash, isPhone and loginViewModel store a
 * value, mark a dirty bit and request a rebind, but executeBindings reacts only to bit 0x10. On a
 * click, _internalCallbackOnClick reads the current variables and calls the LoginViewModel method
 * tied to that view, or nothing if no view model is set.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingSw400dpLandImpl extends FragmentLoginBinding  implements unnamed.ClickCallback.Listener {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Here slots 6 to 18 are assigned by view id, including the guideline at slot 15; slots 0 to 5 are
// absent from this map and come from binding tags in mapBindings.
sViewsWithIds.put(ir.privazo.register.R.id.pbAccountLogin,6);
sViewsWithIds.put(ir.privazo.register.R.id.txtInputPass,7);
sViewsWithIds.put(ir.privazo.register.R.id.edtAccountUser,8);
sViewsWithIds.put(ir.privazo.register.R.id.imgLockTypeAccount,9);
sViewsWithIds.put(ir.privazo.register.R.id.linTypeMethodAccount,10);
sViewsWithIds.put(ir.privazo.register.R.id.linAccountLoginContainer,11);
sViewsWithIds.put(ir.privazo.register.R.id.imgIdFarsi,12);
sViewsWithIds.put(ir.privazo.register.R.id.edtPhoneCode,13);
sViewsWithIds.put(ir.privazo.register.R.id.txtPhoneCode,14);
sViewsWithIds.put(ir.privazo.register.R.id.guideline,15);
sViewsWithIds.put(ir.privazo.register.R.id.txtForgetPassLink,16);
sViewsWithIds.put(ir.privazo.register.R.id.edtAccountPass,17);
sViewsWithIds.put(ir.privazo.register.R.id.linPhoneCodeContainer,18);
}
// listeners
@Nullable
private final android.view.View.OnClickListener mCallback1;
@Nullable
private final android.view.View.OnClickListener mCallback4;
@Nullable
private final android.view.View.OnClickListener mCallback2;
@Nullable
private final android.view.View.OnClickListener mCallback5;
@Nullable
private final android.view.View.OnClickListener mCallback3;

public FragmentLoginBindingSw400dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots are needed because this map reaches slot 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
}
private FragmentLoginBindingSw400dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A cast that does not match the view found in its slot throws ClassCastException. The
    // Guideline at slot 15 fills a base field, and the two null arguments leave base fields with
    // no view in this layout.
    super(bindingComponent, root, 0
        , null
        , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[1]
        , (android.view.View) bindings[13]
        , (ir.zennetro.presentation.views.EditText) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , null
        , (android.widget.LinearLayout) bindings[18]
        , (ir.zennetro.presentation.views.TextView) bindings[9]
        , (ir.zennetro.presentation.views.TextView) bindings[5]
        , (android.widget.ScrollView) bindings[0]
        , (ir.zennetro.presentation.views.TextView) bindings[17]
        , (ir.zennetro.presentation.views.TextView) bindings[16]
        , (android.view.View) bindings[6]
        , (ir.zennetro.presentation.views.TextView) bindings[11]
        , (ir.zennetro.presentation.views.TextView) bindings[4]
        , (ir.zennetro.presentation.views.TextInputLayout) bindings[7]
        , (ir.zennetro.presentation.views.TextView) bindings[14]
        , (ir.zennetro.presentation.views.TextView) bindings[3]
        );
    // Clears the tags of the six views that are not in sViewsWithIds.
    this.btnLogin.setTag(null);
    this.linearOtherMethod.setTag(null);
    this.rules.setTag(null);
    this.scrollView.setTag(null);
    this.txtLogin.setTag(null);
    this.txtOtherMethod2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new unnamed.ClickCallback(1, 4, this);
    mCallback4 = new unnamed.ClickCallback(4, 4, this);
    mCallback2 = new unnamed.ClickCallback(2, 4, this);
    mCallback5 = new unnamed.ClickCallback(5, 4, this);
    mCallback3 = new unnamed.ClickCallback(3, 4, this);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Overwrites the all-ones starting value and any variable bits with just 0x10, the
            // only bit executeBindings checks.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true for any set bit, including setter bits that lead to no view change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Ids here are the same ones each setter passes to notifyPropertyChanged. A mistyped value
        // throws ClassCastException, null is accepted, and an unrecognised id yields false without
        // storing anything.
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
    // signUp selects the btnLogin action: Boolean.TRUE means registerWithPhone, while false or
    // null means loginWithAccount.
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
    // While this is null, all five click cases skip their view model call.
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, this always returns false.
    switch (localFieldId) {
        default:
            return false;
    }
}

@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Wiring in executeBindings maps sourceId 1 to btnLogin, 2 to linearOtherMethod, 3 to
    // txtOtherMethod2, 4 to txtLogin and 5 to rules. Each case reads the fields once into locals,
    // so a concurrent setter cannot swap the view model between the null check and the call. Ids
    // outside 1 to 5 are ignored.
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

            // A null signUp counts as false, so btnLogin falls through to the account login.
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
            // linearOtherMethod and txtOtherMethod2 share identical handling, a single
            // logAuthSwitch call.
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


                // Case 4, from txtLogin, is the only path to switchAuthMode.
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


                // Only splash is forwarded here, possibly null.
                loginViewModel.sendTermsRequest(splash);
            }
            break;
        }
    }
}

@Override
public void executeBindings() {
    long dirtyFlagsLocal;
    // Taking and zeroing the flags under the lock means a setter racing this pass keeps its bit
    // for the following pass.
    synchronized(this) {
        dirtyFlagsLocal = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // For example, invalidateAll from the constructor leaves 0x10, so the first pass wires all
    // listeners; a pass caused only by setIsPhone sees 0x4 and skips this block.
    if ((dirtyFlagsLocal & 0x10L) != 0) {

        // The callback number equals the click case, so btnLogin with mCallback1 runs case 1 and
        // txtLogin with mCallback4 runs case 4.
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
