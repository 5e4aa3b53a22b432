package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.privazo.register.otp.OtpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpTextWatcher implements TextWatcher {
    public boolean complete;
    public final OtpFragment fragment;

    public OtpTextWatcher(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    // Toggles the submit button only when the code length crosses the 4-digit mark.
    public final void updateCompleteState(Editable editable) {
        if (editable != null) {
            if ((editable.length() > 0) && editable.length() == 4) {
                if (!complete) {
                    complete = true;
                    setSubmitEnabled(true);
                }
            } else if (complete) {
                complete = false;
                setSubmitEnabled(false);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        updateCompleteState(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void updateCode(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null) {
            if (charSequence.length() > 0 && charSequence.length() == 4) {
                String obj = charSequence.toString();
                Intrinsics.checkNotNullParameter(obj, "code");
                this.fragment.getOtpViewModel().otpCode.set(obj);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        updateCode(charSequence, i, i2, i3);
    }

    public final void setSubmitEnabled(boolean enabled) {
        OtpFragment otpFragment = this.fragment;
        otpFragment.getBinding().btnOtp.setEnabled(enabled);
        if (!enabled) {
            View txtOtpError = otpFragment.getBinding().txtOtpError;
            Intrinsics.checkNotNullExpressionValue(txtOtpError, "txtOtpError");
            if (txtOtpError.getVisibility() == View.VISIBLE) {
                View errorView = otpFragment.getBinding().txtOtpError;
                Intrinsics.checkNotNullExpressionValue(errorView, "txtOtpError");
                errorView.setVisibility(View.GONE);
            }
        }
    }
}
