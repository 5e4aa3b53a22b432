/*
 * Acts as a one-argument Kotlin callback for a LoginFragment, with kind choosing its job. Kinds 0
 * to 3 store typed email or phone text on the view model, 4 and 6 route a server answer, 5 shows
 * or hides the keyboard, and all other kinds react to loading events. Routing turns the answer's
 * status into navigation to a message, existing-account or new-account screen, or into an error
 * shown on the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import ir.privazo.register.login.LoginFragment;
import ir.privazo.register.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginCallback2 extends Lambda implements Function1 {
    /** Selects which of the fragment's callbacks this instance performs. */
    public final int kind;
    public final LoginFragment fragment;

    public LoginCallback2(LoginFragment loginFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = loginFragment;
    }

    /**
     * Status 1 leads to a message screen, 2 to the existing-account screen and 3 to the
     * new-account screen; any other status shows the message as an error. Kind 4 uses the response
     * message as the account identifier, while every other kind uses the text the user typed.
     */
    public final void onResponse(ApiResponse response) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 4: {
                String message = response.message;
                int errorType = response.status;
                if (errorType == 1) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    boolean hasNextStep = fragment.isSplash;
                    String responseMessage = response.message;
                    viewModel.navigate(new NavigateTo(new MessageDirection(hasNextStep, responseMessage)));
                } else if (errorType == 2) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    // For status 2 or 3 a null message throws NullPointerException here instead of
                    // reaching the direction.
                    Intrinsics.checkNotNull(message);
                    // The last argument is true when the email field is in use, because isPhone
                    // false means email.
                    viewModel.navigate(new NavigateTo(new ExistingAccountDirection(message,
                            fragment.isSignUp, fragment.isSplash, !fragment.isPhone)));
                } else if (errorType == 3) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    Intrinsics.checkNotNull(message);
                    viewModel.navigate(new NavigateTo(new NewAccountDirection(message,
                            fragment.isSignUp, fragment.isSplash, !fragment.isPhone)));
                } else {
                    fragment.showError(response.message);
                }
                // This runs after every status, so the Google client is signed out whether the
                // answer leads on or shows an error. Without a client, nothing happens.
                GoogleSignInClient client = fragment.getBaseActivity().mGoogleSignInClient;
                if (client != null) {
                    client.signOut();
                }
                return;
            }
            default: {
                // the identifier typed by the user, taken from whichever input is in use
                String input = "";
                if (!fragment.isPhone) {
                    String value = fragment.getViewModel().emailInput;
                    if (value != null) {
                        input = value.trim();
                    }
                } else {
                    String value = fragment.getViewModel().phoneInput;
                    if (value != null) {
                        input = value.trim();
                    }
                }
                int errorType = response.status;
                if (errorType == 1) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    boolean hasNextStep = fragment.isSplash;
                    String responseMessage = response.message;
                    viewModel.navigate(new NavigateTo(new MessageDirection(hasNextStep, responseMessage)));
                } else if (errorType == 2) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    viewModel.navigate(new NavigateTo(new ExistingAccountDirection(input,
                            fragment.isSignUp, fragment.isSplash, !fragment.isPhone)));
                } else if (errorType == 3) {
                    LoginViewModel viewModel = fragment.getViewModel();
                    viewModel.navigate(new NavigateTo(new NewAccountDirection(input,
                            fragment.isSignUp, fragment.isSplash, !fragment.isPhone)));
                } else {
                    fragment.showError(response.message);
                }
                return;
            }
        }
    }

    /**
     * Shows an error event's message on the fragment, and switches the login button between its
     * loading and normal look on progress events. Only kinds 7 and 8 act on success.
     */
    public final void onLoadResult(Event2 result) {
        LoginFragment fragment = this.fragment;
        switch (this.kind) {
            case 7:
            case 8:
                // The first-commit arm (goToNextStep, LoginTokenEvent/LoginErrorEvent posts, the activity's progressDialog) names members and events that exist nowhere and casts the result to a String token, where this version hands the login response: kept as mended
                if (result instanceof OnSuccess) {
                    // Logged in: a flow started from the intro opens the main screen, any other
                    // returns to the screen that opened the register flow.
                    fragment.getBaseActivity().startStore();
                } else if (result instanceof ErrorState2) {
                    fragment.showError(((ErrorState2) result).message);
                } else if (result instanceof InProgressState) {
                    // true means a request is running: the button keeps its loading look until an
                    // event carrying false restores the content.
                    if (((InProgressState) result).state) {
                        fragment.getBinding().btnLogin.showLoading();
                    } else {
                        fragment.getBinding().btnLogin.showContent();
                    }
                }
                return;
            default:
                // Success is ignored for these kinds; only error and progress events change the
                // screen.
                if (!(result instanceof OnSuccess)) {
                    if (result instanceof ErrorState2) {
                        fragment.showError(((ErrorState2) result).message);
                    } else if (result instanceof InProgressState) {
                        if (((InProgressState) result).state) {
                            fragment.getBinding().btnLogin.showLoading();
                        } else {
                            fragment.getBinding().btnLogin.showContent();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Kinds 0 and 2 keep the email text, and every other kind keeps the phone text. onResponse
     * later reads these fields as the user's identifier.
     */
    public final void onInputChanged(String text) {
        LoginViewModel viewModel = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
            case 2:
                viewModel.emailInput = text;
                return;
            default:
                viewModel.phoneInput = text;
                return;
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch returns Unit.INSTANCE, because a Kotlin Function1 that returns Unit must
        // return it.
        Object sentinel = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The argument must be a String; any other type throws ClassCastException.
                onInputChanged((String) object);
                return sentinel;
            case 4:
            case 6:
                onResponse((ApiResponse) object);
                return sentinel;
            case 5: {
                boolean show = (Boolean) object;
                LoginFragment fragment = this.fragment;
                // true raises the keyboard with an implicit request, and only when the input
                // layout holds focus. false hides it through the root view.
                if (show) {
                    View input = fragment.getBinding().edtLoginInputLayout;
                    if (input.hasFocus()) {
                        ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                } else {
                    KeyboardUtils.hideKeyboard(fragment.getBinding().getRoot());
                }
                return sentinel;
            }
            default:
                // Kinds 7 and above arrive here and need an Event2 argument.
                onLoadResult((Event2) object);
                return sentinel;
        }
    }
}
