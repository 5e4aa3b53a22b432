package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.privazo.register.pass.PasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * PasswordFragment's observers. Kind 0 gets the keyboard state (true shows the keyboard on the
 * password field, false hides it); kind 1 gets the result of logging in: success leaves the register
 * flow, an error is shown under the field, progress turns the button's spinner on and off.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final PasswordFragment fragment;
    public final int kind;

    public FragmentCallback(PasswordFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            View field = fragment.getBinding().edtPasswordInputLayout;
            InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (Boolean.TRUE.equals(value)) {
                field.requestFocus();
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
            }
            return Unit.INSTANCE;
        }
        if (value instanceof OnSuccess) {
            fragment.getBaseActivity().startStore();
        } else if (value instanceof ErrorState2) {
            String message = ((ErrorState2) value).message;
            if (message != null && message.length() != 0) {
                fragment.showError(message);
            }
        } else if (value instanceof InProgressState) {
            if (((InProgressState) value).state) {
                fragment.getBinding().btnPass.showLoading();
            } else {
                fragment.getBinding().btnPass.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
