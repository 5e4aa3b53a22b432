/*
 * API callback that routes login request results into a LoginViewModel and stops its loading state
 * on every outcome. Mode 0 handles a generic response and shows server errors. Any other mode
 * expects a TryLoginResponse, and on failure it may go to a password screen instead. passwordFlow
 * is passed unchanged to error display and navigation.
 */
package unnamed;

import ir.privazo.register.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback extends ApiCallback {
    public final LoginViewModel model;
    public final boolean passwordFlow;
    public final int mode;

    public LoginCallback(LoginViewModel model, boolean passwordFlow, int mode) {
        // The base callback is built from the model's request scope, message handler and loading
        // state, with the final flag false.
        super(model.requestScope, model.messageHandler, model.loadingState, false);
        this.mode = mode;
        this.model = model;
        this.passwordFlow = passwordFlow;
    }

    /**
     * Both modes stop loading and then report the failure through EventDispatcher; onError below
     * does the same.
     */
    @Override
    public final void onNetworkError() {
        switch (mode) {
            case 0:
                this.model.stopLoading();
                EventDispatcher.notifyFailure(this.model);
                return;
            default:
                this.model.stopLoading();
                EventDispatcher.notifyFailure(this.model);
                return;
        }
    }

    @Override
    public final void onSuccess(ResponseBase responseBase) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(responseBase, "response");
                LoginViewModel loginViewModel = this.model;
                loginViewModel.stopLoading();
                // Success is published on loginState as a ResourceState that wraps the response.
                loginViewModel.loginState.setValue(new ResourceState(responseBase));
                return;
            }
            default: {
                // Nonzero modes need a TryLoginResponse, and any other ResponseBase throws
                // ClassCastException.
                TryLoginResponse response = (TryLoginResponse) responseBase;
                Intrinsics.checkNotNullParameter(response, "response");
                LoginViewModel loginViewModel = this.model;
                loginViewModel.stopLoading();
                loginViewModel.loginState.setValue(new ResourceState(response));
            }
        }
    }

    @Override
    public final void onFailure(ResponseBase responseBase) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(responseBase, "response");
                String message = responseBase.getMessage();
                // A null message is replaced here, so showLoginError always receives a non-null
                // string.
                String str = message != null ? message : "";
                LoginViewModel loginViewModel = this.model;
                loginViewModel.showLoginError(str, passwordFlow, true);
                loginViewModel.stopLoading();
                return;
            }
            default: {
                TryLoginResponse response = (TryLoginResponse) responseBase;
                Intrinsics.checkNotNullParameter(response, "response");
                boolean loginWithPassword = response.getLoginWithPassword();
                String originFallback1 = "";
                LoginViewModel loginViewModel = this.model;
                // When the server reports a password login, the user is sent to the password
                // screen instead of seeing an error.
                if (loginWithPassword) {
                    String message1 = response.getMessage();
                    String message2 = message1 != null ? message1 : originFallback1;
                    loginViewModel.getClass();
                    // The model's flag chooses which identifier goes to the password screen:
                    // alternateIdentifier when it is set, otherwise identifier.
                    String destination = loginViewModel.useAlternateIdentifier ? loginViewModel.alternateIdentifier : loginViewModel.identifier;
                    PasswordDirections bundle = new PasswordDirections(destination, passwordFlow);
                    // The server message travels with the navigation bundle as its "message"
                    // argument.
                    bundle.arguments.put("message", message2);
                    loginViewModel.navigate(new NavigateTo(bundle));
                } else {
                    String message = response.getMessage();
                    // The last argument is false here, where mode 0 passes true.
                    loginViewModel.showLoginError(message != null ? message : originFallback1, passwordFlow, false);
                }
                loginViewModel.stopLoading();
            }
        }
    }

    @Override
    public final void onError() {
        switch (mode) {
            case 0:
                this.model.stopLoading();
                EventDispatcher.notifyFailure(this.model);
                return;
            default:
                this.model.stopLoading();
                EventDispatcher.notifyFailure(this.model);
                return;
        }
    }

    /**
     * Cancellation only stops loading and reports no failure, unlike onError and onNetworkError.
     */
    @Override
    public final void onCancel() {
        switch (mode) {
            case 0:
                model.stopLoading();
                return;
            default:
                model.stopLoading();
                return;
        }
    }
}
