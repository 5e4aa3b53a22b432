/*
 * Concrete binding for the login screen that turns taps into LoginViewModel calls. The constructor
 * resolves 21 views by slot, clears tags on the views it uses, and creates five click callbacks
 * numbered 1 to 5. invalidateAll then sets bit 0x10, so the first executeBindings attaches those
 * callbacks to btnLogin, linearOtherMethod, txtOtherMethod2, txtLogin and rules. On a tap,
 * _internalCallbackOnClick reads the current splash, signUp, isPhone and view model fields and
 * picks the call by source id. The setters store a value, set a dirty bit under the lock on this,
 * notify the property and request a rebind.
 */
package ir.privazo.register.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This binding is passed as the listener to every ClickCallback it creates.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  implements unnamed.ClickCallback.Listener {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 21 follow the alphabetical order of the ids and fix which array element each
    // constructor argument reads.
    sViewsWithIds.put(ir.privazo.register.R.id.autoCompleteCountryCodePicker, 1);
    sViewsWithIds.put(ir.privazo.register.R.id.btnLogin, 2);
    sViewsWithIds.put(ir.privazo.register.R.id.divider, 3);
    sViewsWithIds.put(ir.privazo.register.R.id.edtLoginInputLayout, 4);
    sViewsWithIds.put(ir.privazo.register.R.id.guideline, 5);
    sViewsWithIds.put(ir.privazo.register.R.id.imgGoogle, 6);
    sViewsWithIds.put(ir.privazo.register.R.id.linearGoogle, 7);
    sViewsWithIds.put(ir.privazo.register.R.id.linearOtherMethod, 8);
    sViewsWithIds.put(ir.privazo.register.R.id.linearPadding, 9);
    sViewsWithIds.put(ir.privazo.register.R.id.linearRules, 10);
    sViewsWithIds.put(ir.privazo.register.R.id.or, 11);
    sViewsWithIds.put(ir.privazo.register.R.id.rules, 12);
    sViewsWithIds.put(ir.privazo.register.R.id.scrollView, 13);
    sViewsWithIds.put(ir.privazo.register.R.id.subtitle, 14);
    sViewsWithIds.put(ir.privazo.register.R.id.title, 15);
    sViewsWithIds.put(ir.privazo.register.R.id.topLine, 16);
    sViewsWithIds.put(ir.privazo.register.R.id.txtGoogle, 17);
    sViewsWithIds.put(ir.privazo.register.R.id.txtLogin, 18);
    sViewsWithIds.put(ir.privazo.register.R.id.txtLoginInputLayout, 19);
    sViewsWithIds.put(ir.privazo.register.R.id.txtOtherMethod1, 20);
    sViewsWithIds.put(ir.privazo.register.R.id.txtOtherMethod2, 21);
}
// listeners
@Nullable
private final android.view.View.OnClickListener mCallback2;
/**
 * Created once in the constructor and reused; executeBindings attaches each one to a single view.
 */
@Nullable
private final android.view.View.OnClickListener mCallback1;
@Nullable
private final android.view.View.OnClickListener mCallback5;
@Nullable
private final android.view.View.OnClickListener mCallback3;
@Nullable
private final android.view.View.OnClickListener mCallback4;

public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 covers slot 0 and the 21 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
}
private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (ir.zennetro.presentation.views.ButtonWithLoading) bindings[2]
        , (android.view.View) bindings[3]
        , (ir.zennetro.presentation.views.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (ir.zennetro.presentation.views.TextView) bindings[11]
        , (ir.zennetro.presentation.views.TextView) bindings[12]
        , (android.widget.ScrollView) bindings[13]
        , (ir.zennetro.presentation.views.TextView) bindings[14]
        , (ir.zennetro.presentation.views.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (ir.zennetro.presentation.views.TextView) bindings[17]
        , (ir.zennetro.presentation.views.TextView) bindings[18]
        , (ir.zennetro.presentation.views.TextInputLayout) bindings[19]
        , (ir.zennetro.presentation.views.TextView) bindings[20]
        , (ir.zennetro.presentation.views.TextView) bindings[21]
        );
    // Tags are cleared only on the five views that receive click listeners and on scrollView.
    this.btnLogin.setTag(null);
    this.linearOtherMethod.setTag(null);
    this.rules.setTag(null);
    this.scrollView.setTag(null);
    this.txtLogin.setTag(null);
    this.txtOtherMethod2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new unnamed.ClickCallback(4, 4, this);
    // The first argument matches a case of _internalCallbackOnClick; for example, mCallback4 goes
    // on txtLogin, which case 4 turns into switchAuthMode.
    mCallback2 = new unnamed.ClickCallback(2, 4, this);
    mCallback5 = new unnamed.ClickCallback(5, 4, this);
    mCallback3 = new unnamed.ClickCallback(3, 4, this);
    mCallback1 = new unnamed.ClickCallback(1, 4, this);
    // Must run after the callbacks exist, since the rebind it schedules attaches them.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so pending variable bits are dropped; for example, flags
            // 0x1 after setSignUp become 0x10, which still triggers the listener pass.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit, including those set only by the setters, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Ids 12, 13, 6 and 8 match the ones each setter passes to notifyPropertyChanged;
        // setVariable(6, Boolean.TRUE) reaches setIsPhone and sets bit 0x4.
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
    this.mSignUp = SignUp;
    synchronized(this) {
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        mDirtyFlags |= 0x1L;
    }
    // Notification and the rebind request happen outside the lock, after the field and flag are
    // updated.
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
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
}

@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads the fields at tap time, not values captured at bind time, so a setter called
    // after binding applies to the next tap.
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
                // With signUp true and a null view model the tap does nothing; it never falls back
                // to loginWithAccount.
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
            // Case 3 makes the same call, so taps on linearOtherMethod and txtOtherMethod2 reach
            // the view model the same way.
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


                // Unlike cases 2 and 3, the txtLogin tap calls switchAuthMode with the same three
                // flags.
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


                // The rules link passes only splash; signUp and isPhone are not read.
                loginViewModel.sendTermsRequest(splash);
            }
            break;
        }
    }
}

@Override
public void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        dirtyFlagsLocal = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only bit 0x10 leads to work; the variable bits are cleared here without changing any view.
    if ((dirtyFlagsLocal & 0x10L) != 0) {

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
