package unnamed;

import android.view.View;

import ir.privazo.register.otp.OtpFragment;

/** OtpFragment's clicks: kind 0 confirms the typed code, kind 1 sends a new code. */
public final class OtpClickListener implements View.OnClickListener {
    public final OtpFragment fragment;
    public final int kind;

    public OtpClickListener(OtpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            OtpFragment.confirm(fragment, view);
        } else {
            OtpFragment.resend(fragment, view);
        }
    }
}
