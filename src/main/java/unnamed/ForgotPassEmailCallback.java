package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassFragment;

/** Answer of ForgotPassFragment's recovery request by e-mail (see ForgotPassRequestCallback). */
public final class ForgotPassEmailCallback extends ForgotPassRequestCallback {
    public ForgotPassEmailCallback(ForgotPassFragment fragment) {
        super(fragment, false);
    }
}
