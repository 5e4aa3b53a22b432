/*
 * Handles the result of a login or sign-up request for LoginViewModel, with mode choosing the
 * flow. Mode 0 stops the normal loading state and posts success to resultLiveData, while any other
 * mode stops the sign-up loading state and posts to signUpResultLiveData. Network and server
 * errors stop loading and then call notifyFailure. An error response is first given a non-empty
 * message, using fallbackMessage if needed, and posted as an error before loading stops.
 * Cancellation only stops loading.
 */
package unnamed;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanEvent;

import ir.privazo.register.login.LoginViewModel;

public final class LoginRequestCallback extends SessionResponseHandler {
	public final int mode;
	public final LoginViewModel viewModel;
	/**
	 * Used in place of the server's message when the error response carries a null or empty one.
	 */
	public final String fallbackMessage;

	public LoginRequestCallback(LoginViewModel loginViewModel, SessionEvent requestSource, String str, int i) {
		super(loginViewModel.application, loginViewModel.apiProvider, loginViewModel.appPreferences, loginViewModel.workerManager, requestSource, false);
		this.mode = i;
		// Both branches store the same fields, so only mode changes later behavior.
		switch (i) {
			case 0:
				this.viewModel = loginViewModel;
				this.fallbackMessage = str;
				return;
			default:
				this.viewModel = loginViewModel;
				this.fallbackMessage = str;
				return;
		}
	}

	@Override
	public final void onNetworkError() {
		switch (mode) {
			case 0:
				LoginViewModel loginViewModel = viewModel;
				LoginViewModel.stopLoading(loginViewModel);
				loginViewModel.notifyFailure();
				return;
			default:
				LoginViewModel loginViewModel2 = viewModel;
				LoginViewModel.stopSignUpLoading(loginViewModel2);
				loginViewModel2.notifyFailure();
				return;
		}
	}
	
	@Override
	public final void onErrorResponse(ResponseBase responseBase) {
		switch (mode) {
			case 0:
				// Cast to NewLoginResponse, so any other ResponseBase subtype throws
				// ClassCastException here.
				ResponseBase response = (NewLoginResponse) responseBase;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
				// For example, a null or "" message becomes fallbackMessage, while "Wrong code" is
				// kept as is.
				if (response.getMessage() != null) {
					String message = response.getMessage();
					kotlin.jvm.internal.Intrinsics.checkNotNull(message);
					if (message.length() == 0) {
						response.setMessage(fallbackMessage);
					}
				} else {
					response.setMessage(fallbackMessage);
				}
				// In both modes the error is posted first and loading is stopped after it.
				LoginViewModel loginViewModel = viewModel;
				loginViewModel.postError(response.getMessage());
				LoginViewModel.stopLoading(loginViewModel);
				return;
			default:
				ResponseBase response1 = (NewLoginResponse) responseBase;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response1, "response");
				if (response1.getMessage() != null) {
					String message1 = response1.getMessage();
					kotlin.jvm.internal.Intrinsics.checkNotNull(message1);
					if (message1.length() == 0) {
						response1.setMessage(fallbackMessage);
					}
				} else {
					response1.setMessage(fallbackMessage);
				}
				LoginViewModel loginViewModel2 = viewModel;
				loginViewModel2.postError(response1.getMessage());
				LoginViewModel.stopSignUpLoading(loginViewModel2);
				return;
		}
	}

	@Override
	public final void onServerError() {
		switch (mode) {
			case 0:
				LoginViewModel loginViewModel = viewModel;
				LoginViewModel.stopLoading(loginViewModel);
				loginViewModel.notifyFailure();
				return;
			default:
				LoginViewModel loginViewModel2 = viewModel;
				LoginViewModel.stopSignUpLoading(loginViewModel2);
				loginViewModel2.notifyFailure();
				return;
		}
	}

	@Override
	public final void onCancelled() {
		// Neither posts an error nor calls notifyFailure. It only clears the loading state for
		// this mode.
		switch (mode) {
			case 0:
				LoginViewModel.stopLoading(viewModel);
				return;
			default:
				LoginViewModel.stopSignUpLoading(viewModel);
				return;
		}
	}

	@Override
	public final void handleResponse(NewLoginResponse newLoginResponse) {
		switch (mode) {
			case 0:
				NewLoginResponse response = newLoginResponse;
				// A null response throws here, before any result is posted. The result is set with
				// LiveData.setValue, which must be called on the main thread.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
				// The result is posted before the tracking event is sent. Both modes send the same
				// tracking event.
				viewModel.resultLiveData.setValue(new ResourceState(new OnSuccess(response)));
				CallaVan.trackEvent(new CallaVanEvent("CALLAVAN_EVENT_TOKEN"));
				return;
			default:
				NewLoginResponse response2 = newLoginResponse;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response2, "response");
				// The sign-up result goes to its own LiveData, so observers of the login result
				// are not triggered.
				viewModel.signUpResultLiveData.setValue(new ResourceState(new OnSuccess(response2)));
				CallaVan.trackEvent(new CallaVanEvent("CALLAVAN_EVENT_TOKEN"));
				return;
		}
	}
}
