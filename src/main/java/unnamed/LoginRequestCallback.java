package unnamed;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanEvent;

import ir.privazo.register.login.LoginViewModel;

/**
 * Mode 0 drives the view model's main loading indicator. Any other mode uses the alternate one and
 * posts its result event with false instead of true.
 */
public final class LoginRequestCallback extends SessionResponseHandler {
	public final int mode;
	public final LoginViewModel viewModel;
	public final String fallbackMessage;

	public LoginRequestCallback(LoginViewModel loginViewModel, RequestSource requestSource, String str, int i) {
		super(loginViewModel.application, loginViewModel.apiService, loginViewModel.commonServiceProxy, loginViewModel.sessionManager, requestSource, false);
		this.mode = i;
		// Both branches assign the same fields; mode only changes behaviour in the callbacks.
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
				loginViewModel.hideLoading();
				// Network and server errors hide loading and dispatch the view model. Cancellation
				// only hides loading.
				EventDispatcher.dispatch(loginViewModel);
				return;
			default:
				LoginViewModel loginViewModel2 = viewModel;
				LoginViewModel.hideAlternateLoading(loginViewModel2);
				EventDispatcher.dispatch(loginViewModel2);
				return;
		}
	}
	
	@Override
	public final void onErrorResponse(ResponseBase responseBase) {
		switch (mode) {
			case 0:
				// The cast throws ClassCastException for any response that is not a
				// NewLoginResponse.
				ResponseBase response = (NewLoginResponse) responseBase;
				ma3.checkNotNullParameter(response, "response");
				// A null or empty message is replaced by fallbackMessage. The posted state then
				// has a message unless fallbackMessage itself is null or empty.
				if (response.getMessage() != null) {
					String message = response.getMessage();
					ma3.checkNotNull(message);
					if (message.length() == 0) {
						response.setMessage(fallbackMessage);
					}
				} else {
					response.setMessage(fallbackMessage);
				}
				LoginViewModel loginViewModel = viewModel;
				// The error state is set before the loading indicator is hidden.
				loginViewModel.responseState.setValue(new ResourceState(response));
				loginViewModel.hideLoading();
				return;
			default:
				ResponseBase response1 = (NewLoginResponse) responseBase;
				ma3.checkNotNullParameter(response1, "response");
				if (response1.getMessage() != null) {
					String message1 = response1.getMessage();
					ma3.checkNotNull(message1);
					if (message1.length() == 0) {
						response1.setMessage(fallbackMessage);
					}
				} else {
					response1.setMessage(fallbackMessage);
				}
				LoginViewModel loginViewModel2 = viewModel;
				loginViewModel2.responseState.setValue(new ResourceState(response1));
				LoginViewModel.hideAlternateLoading(loginViewModel2);
				return;
		}
	}

	@Override
	public final void onServerError() {
		switch (mode) {
			case 0:
				LoginViewModel loginViewModel = viewModel;
				loginViewModel.hideLoading();
				EventDispatcher.dispatch(loginViewModel);
				return;
			default:
				LoginViewModel loginViewModel2 = viewModel;
				LoginViewModel.hideAlternateLoading(loginViewModel2);
				EventDispatcher.dispatch(loginViewModel2);
				return;
		}
	}

	@Override
	public final void onCancelled() {
		switch (mode) {
			case 0:
				viewModel.hideLoading();
				return;
			default:
				LoginViewModel.hideAlternateLoading(viewModel);
				return;
		}
	}

	@Override
	public final void handleResponse(NewLoginResponse newLoginResponse) {
		switch (mode) {
			case 0:
				NewLoginResponse response = newLoginResponse;
				ma3.checkNotNullParameter(response, "response");
				viewModel.getClass();
				// The FilterState is posted before the tracking event is sent. Both modes send the
				// same tracking event.
				FilterState loginSocialEvent = new FilterState(true, viewModel, response);
				viewModel.events.post(loginSocialEvent);
				CallaVan.trackEvent(new CallaVanEvent("CALLAVAN_EVENT_TOKEN"));
				return;
			default:
				NewLoginResponse response2 = newLoginResponse;
				ma3.checkNotNullParameter(response2, "response");
				viewModel.getClass();
				FilterState loginEvent = new FilterState(false, viewModel, response2);
				viewModel.events.post(loginEvent);
				CallaVan.trackEvent(new CallaVanEvent("CALLAVAN_EVENT_TOKEN"));
				return;
		}
	}
}
