package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.register.login.LoginViewModel;

/**
 * Answer of the login screen's first step. For a login (v4/auth/login) the server says whether the
 * account logs in with a password: then the password screen opens, otherwise a one-time code was
 * sent and the code screen opens. For a sign-up (v4/auth/signup) a code was sent and the code screen
 * opens in sign-up mode. A refusal goes to the screen's stateLiveData (LoginCallback2 kind 6): status
 * 1, 2 and 3 open the device-limit, existing-account and no-account sheets, any other is shown under
 * the input. Either way the login button stops loading.
 */
public final class TryLoginResultHandler implements Consumer<Object> {
    public final LoginViewModel viewModel;
    public final boolean signUp;
    public final boolean splash;
    public final String contact;

    public TryLoginResultHandler(LoginViewModel viewModel, boolean signUp, boolean splash, String contact) {
        this.viewModel = viewModel;
        this.signUp = signUp;
        this.splash = splash;
        this.contact = contact;
    }

    @Override
    public final void accept(Object value) {
        LoginViewModel.stopLoading(viewModel);
        ApiResponse response = (ApiResponse) value;
        if (!response.isSuccess()) {
            viewModel.stateLiveData.setValue(new ResourceState(response));
            return;
        }
        String message = response.data instanceof ResponseBase ? ((ResponseBase) response.data).getMessage() : response.message;
        if (!signUp && response.data instanceof TryLoginResponse && ((TryLoginResponse) response.data).getLoginWithPassword()) {
            PasswordDirections directions = new PasswordDirections(contact, splash);
            directions.arguments.put("message", message);
            viewModel.navigate(new NavigateTo(directions));
        } else {
            viewModel.navigate(new NavigateTo(new OtpDirections(contact, signUp, splash, false, false, false, " ", message)));
        }
    }
}
