package unnamed;

import android.app.Dialog;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.login.LoginFragment;

/**
 * One callback object serving several fragment actions. kind picks the action: 0 to 3 set an
 * input, 4 and 6 handle API responses, 5 shows or hides the keyboard, and any other value handles
 * load results.
 */
public final class LoginCallback2 extends FunctionBase implements ValueFunction {
    /** Selects which of the fragment's callbacks this instance performs. */
    public final int kind;
    public final LoginFragment fragment;

    public LoginCallback2(LoginFragment loginFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = loginFragment;
    }

    /**
     * Kind 4 navigates with the server's message and then signs out of Google. Other kinds
     * navigate with the identifier the user typed and leave the Google session alone.
     */
    public final void onResponse(ApiResult response) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 4: {
                String message = response.getMessage();
                int errorType = response.getErrorType();
                // Error types 1, 2 and 3 go to the message, existing-account and new-account
                // screens. Any other value shows the message as an error.
                if (errorType == 1) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    boolean hasNextStep = fragment.hasNextStep;
                    String responseMessage = response.getMessage();
                    viewModel.navigate(new NavigationEvent(new MessageDirection(hasNextStep, responseMessage)));
                } else if (errorType == 2) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    // Here the server message becomes the screen's identifier, so it must be
                    // non-null for types 2 and 3.
                    Preconditions2.checkNotNull(message);
                    viewModel.navigate(new NavigationEvent(new ExistingAccountDirection(message,
                            fragment.isRegistration, fragment.hasNextStep, fragment.useSecondInput)));
                } else if (errorType == 3) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    Preconditions2.checkNotNull(message);
                    viewModel.navigate(new NavigationEvent(new NewAccountDirection(message,
                            fragment.isRegistration, fragment.hasNextStep, fragment.useSecondInput)));
                } else {
                    fragment.showError(response.getMessage());
                }
                // Sign-out runs after every branch, including the error branch. It is skipped when
                // the activity holds no client.
                GoogleSignInClient client = fragment.getRegisterActivity().mGoogleSignInClient;
                if (client != null) {
                    client.signOut();
                }
                return;
            }
            default: {
                // the identifier typed by the user, taken from whichever input is in use
                String input = "";
                // A null input leaves the identifier empty, and types 2 and 3 still navigate with
                // it.
                if (fragment.useSecondInput) {
                    String value = fragment.getViewModel().secondInput;
                    if (value != null) {
                        input = TextHelpers.trim(value).toString();
                    }
                } else {
                    String value = fragment.getViewModel().firstInput;
                    if (value != null) {
                        input = TextHelpers.trim(value).toString();
                    }
                }
                int errorType = response.getErrorType();
                if (errorType == 1) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    boolean hasNextStep = fragment.hasNextStep;
                    String responseMessage = response.getMessage();
                    viewModel.navigate(new NavigationEvent(new MessageDirection(hasNextStep, responseMessage)));
                } else if (errorType == 2) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    viewModel.navigate(new NavigationEvent(new ExistingAccountDirection(input,
                            fragment.isRegistration, fragment.hasNextStep, fragment.useSecondInput)));
                } else if (errorType == 3) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    viewModel.navigate(new NavigationEvent(new NewAccountDirection(input,
                            fragment.isRegistration, fragment.hasNextStep, fragment.useSecondInput)));
                } else {
                    fragment.showError(response.getMessage());
                }
                return;
            }
        }
    }

    /**
     * Kinds 7 and 8 drive the whole flow through the activity. Other kinds only show failures and
     * toggle the login button, and they ignore success.
     */
    public final void onLoadResult(LoadResult result) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 7:
            case 8:
                if (result instanceof LoadSuccess) {
                    // With a next step, the activity advances and no token event is posted.
                    // Without one, the token is posted and the activity finishes.
                    if (fragment.hasNextStep) {
                        fragment.getRegisterActivity().goToNextStep();
                    } else {
                        // The data must be a String, or the cast throws ClassCastException.
                        fragment.getViewModel().events.post(new LoginTokenEvent((String) ((LoadSuccess) result).data));
                        fragment.getRegisterActivity().finish();
                    }
                } else if (result instanceof LoadFailure) {
                    fragment.getViewModel().events.post(new LoginErrorEvent(((LoadFailure) result).message));
                } else if (result instanceof LoadProgress) {
                    if (((LoadProgress) result).loading) {
                        DialogHelper.showProgressDialog(fragment.getRegisterActivity());
                    } else {
                        BaseRegisterActivity activity = fragment.getRegisterActivity();
                        // No dismiss is attempted on a destroyed activity, and a missing dialog is
                        // ignored.
                        if (!activity.isDestroyed()) {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                }
                return;
            default:
                if (!(result instanceof LoadSuccess)) {
                    if (result instanceof LoadFailure) {
                        fragment.showError(((LoadFailure) result).message);
                    } else if (result instanceof LoadProgress) {
                        if (((LoadProgress) result).loading) {
                            fragment.getBinding().btnLogin.showLoading();
                        } else {
                            fragment.getBinding().btnLogin.hideLoading();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Kinds 0 and 2 write the second input and every other kind writes the first. invoke sends
     * only kinds 0 to 3 here.
     */
    public final void onInputChanged(String text) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
            case 2:
                viewModel.secondInput = text;
                return;
            default:
                viewModel.firstInput = text;
                return;
        }
    }

    /**
     * Always returns Sentinel.INSTANCE. The argument type must match the kind, or a cast throws.
     */
    @Override
    public final Object invoke(Object object) {
        Sentinel sentinel = Sentinel.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                onInputChanged((String) object);
                return sentinel;
            case 4:
            case 6:
                onResponse((ApiResult) object);
                return sentinel;
            case 5: {
                boolean show = (Boolean) object;
                LoginFragment fragment = this.fragment;
                if (show) {
                    // The keyboard is shown only when the input layout has focus. Hiding goes
                    // through the root view with no focus check.
                    if (KeyboardUtils.hasFocus(fragment.getBinding().edtLoginInputLayout)) {
                        KeyboardUtils.showKeyboard(fragment.getBinding().edtLoginInputLayout);
                    }
                } else {
                    KeyboardUtils.hideKeyboard(fragment.getBinding().getRoot());
                }
                return sentinel;
            }
            default:
                onLoadResult((LoadResult) object);
                return sentinel;
        }
    }
}
