package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.register.pass.PasswordViewModel;

/**
 * Answers of the password screen's requests. Built with a session event it handles logging in with
 * the password: SessionResponseHandler stores the session and the account, and loginResult reports
 * success or the server's message. Built with the two flags it handles the request for a one-time
 * code (the "forgot password" and "log in with a code" buttons): once the code is sent the code
 * screen opens for the same e-mail or phone.
 */
public final class LoginSuccessHandler implements Consumer<Object> {
    public final PasswordViewModel viewModel;
    public final SessionResponseHandler loginHandler;
    public final boolean splash;
    public final boolean forgetPass;

    public LoginSuccessHandler(PasswordViewModel viewModel, SessionEvent sessionEvent) {
        this.viewModel = viewModel;
        this.splash = false;
        this.forgetPass = false;
        this.loginHandler = new SessionResponseHandler(viewModel.application, viewModel.apiProvider,
                viewModel.commonServiceProxy, viewModel.workerManager, sessionEvent, true) {
            @Override
            public void handleResponse(NewLoginResponse response) {
                viewModel.loginResult.setValue(new ResourceState(new OnSuccess(response)));
            }

            @Override
            public void onErrorResponse(ResponseBase response) {
                viewModel.loginResult.setValue(new ResourceState(new ErrorState2(response.getMessage(), -1)));
            }

            @Override
            public void onNetworkError() {
                PasswordViewModel.resetLoginResult(viewModel);
                viewModel.handleNoNetwork();
            }

            @Override
            public void onServerError() {
                PasswordViewModel.resetLoginResult(viewModel);
                viewModel.notifyFailure();
            }

            @Override
            public void onCancelled() {
                PasswordViewModel.resetLoginResult(viewModel);
            }
        };
    }

    public LoginSuccessHandler(PasswordViewModel viewModel, boolean splash, boolean forgetPass) {
        this.viewModel = viewModel;
        this.loginHandler = null;
        this.splash = splash;
        this.forgetPass = forgetPass;
    }

    @Override
    public final void accept(Object value) throws Exception {
        if (loginHandler != null) {
            loginHandler.accept(value);
            return;
        }
        PasswordViewModel.resetLoginResult(viewModel);
        ApiResponse response = (ApiResponse) value;
        if (!response.isSuccess()) {
            viewModel.postError(response.message);
            return;
        }
        String emailOrPhone = String.valueOf(viewModel.emailOrPhone.get());
        String message = response.data instanceof ResponseBase ? ((ResponseBase) response.data).getMessage() : response.message;
        viewModel.navigate(new NavigateTo(new OtpDirections(emailOrPhone, false, splash, forgetPass, true, false, " ", message)));
    }
}
