package unnamed;

import ir.privazo.register.login.LoginViewModel;
import ir.privazo.register.pass.PasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback of the login and password screens' requests. The throwable is never used: the
 * view model's loading states are cleared and a general error is shown. actionId tells the
 * requests apart for the view model.
 */
public final class LoginErrorHandler extends Lambda implements Function1 {
    public final int actionId;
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
        this.viewModel.onRequestFailed(this.actionId);
        this.viewModel.notifyFailure();
        return Unit.INSTANCE;
    }
}
