package unnamed;

import ir.privazo.register.login.LoginViewModel;

/**
 * The throwable is never used. Only actionId picks the view-model hook, and every case then
 * dispatches the view model.
 */
public final class LoginErrorHandler extends kj3 implements kn2 {
    public final int actionId;
    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel, int actionId) {
        super(1);
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 and 1 and any unknown id all call onRequestFailed. 2 calls onSubmitFailed and 3
        // calls the static onVerifyFailed.
        switch (this.actionId) {
            case 0: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed();
                EventDispatcher.dispatch(this.viewModel);
                return yq7.a;
            }
            case 1: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed();
                EventDispatcher.dispatch(this.viewModel);
                return yq7.a;
            }
            case 2: {
                Throwable error = (Throwable) value;
                this.viewModel.onSubmitFailed();
                EventDispatcher.dispatch(this.viewModel);
                return yq7.a;
            }
            case 3: {
                Throwable error = (Throwable) value;
                LoginViewModel.onVerifyFailed(this.viewModel);
                EventDispatcher.dispatch(this.viewModel);
                return yq7.a;
            }
            default: {
                Throwable error = (Throwable) value;
                this.viewModel.onRequestFailed();
                EventDispatcher.dispatch(this.viewModel);
                return yq7.a;
            }
        }
    }
}
