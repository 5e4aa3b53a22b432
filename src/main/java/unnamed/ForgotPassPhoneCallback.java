package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassFragment;

/** Answer of ForgotPassFragment's recovery request by phone number (see ForgotPassRequestCallback). */
public final class ForgotPassPhoneCallback extends ForgotPassRequestCallback {
    public ForgotPassPhoneCallback(ForgotPassFragment fragment) {
        super(fragment, true);
    }
}
