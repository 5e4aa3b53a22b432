/*
 * Ends a failed change-password request's loading state for the given kind, then reports the
 * failure from the view model.
 */
package unnamed;

import ir.privazo.register.changePass.ChangePasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A change-password request failed: its loading state ends (kind 0 the code, kind 1 the password). */
public final class RequestErrorAction extends Lambda implements Function1 {
    public final ChangePasswordViewModel viewModel;
    public final int kind;

    public RequestErrorAction(ChangePasswordViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object throwable) {
        // Only kind 0 takes the phone branch; any other value, not just 1, reaches
        // onCodeRequestError.
        if (kind == 0) {
            ChangePasswordViewModel.onPhoneRequestError(viewModel);
        } else {
            ChangePasswordViewModel.onCodeRequestError(viewModel);
        }
        // Runs after the per-kind reset for every kind.
        viewModel.notifyFailure();
        return Unit.INSTANCE;
    }
}
