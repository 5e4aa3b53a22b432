/*
 * A one-argument Kotlin callback for failed requests on the login or password screen: invoked with
 * the error, it reports the failure to the view model it was built with. Every action id, 0 to 3
 * or any other, runs the same two calls, onRequestFailed with the stored id and then
 * notifyFailure, so the id only changes the argument passed.
 */
package unnamed;

import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.pass.PasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginErrorHandler extends Lambda implements Function1 {
    public final int actionId;
    /**
     * Declared as ViewModelBase so both constructors can share one invoke body.
     */
    public final ViewModelBase viewModel;

    public LoginErrorHandler(LoginViewModel viewModel, int actionId) {
        super(1);
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    public LoginErrorHandler(PasswordViewModel viewModel, int actionId) {
        super(1);
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 and 1 and any unknown id all call onRequestFailed. 2 calls onSubmitFailed and 3
        // calls the static onVerifyFailed (both are onRequestFailed(actionId) in the view models).
        switch (this.actionId) {
            case 0: {
                // A non-Throwable argument throws ClassCastException here; the error itself is
                // never passed on to the view model.
                Throwable error = (Throwable) value;
                // The stored id is reported before notifyFailure runs.
                this.viewModel.onRequestFailed(this.actionId);
                this.viewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed(this.actionId);
                this.viewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed(this.actionId);
                this.viewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed(this.actionId);
                this.viewModel.notifyFailure();
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed(this.actionId);
                this.viewModel.notifyFailure();
                return Unit.INSTANCE;
            }
        }
    }
}
