package unnamed;

import ir.privazo.register.otp.OtpViewModel;

/**
 * Result of signing in or up with a one-time code. SessionResponseHandler stores the new session
 * and the account; the code screen is then told through phoneResult: success with the login
 * response, or the server's message as an error.
 */
public final class OtpResultHandler extends SessionResponseHandler {
    public final OtpViewModel viewModel;

    public OtpResultHandler(OtpViewModel viewModel, SessionEvent sessionEvent) {
        super(viewModel.application, viewModel.apiProvider, viewModel.commonServiceProxy, viewModel.workerManager, sessionEvent, true);
        this.viewModel = viewModel;
    }

    @Override
    public final void handleResponse(NewLoginResponse response) {
        viewModel.phoneResult.setValue(new ResourceState(new OnSuccess(response)));
    }

    @Override
    public final void onErrorResponse(ResponseBase response) {
        viewModel.phoneResult.setValue(new ResourceState(new ErrorState2(response.getMessage(), -1)));
    }

    @Override
    public final void onNetworkError() {
        OtpViewModel.resetPhoneResult(viewModel);
        viewModel.handleNoNetwork();
    }

    @Override
    public final void onServerError() {
        OtpViewModel.resetPhoneResult(viewModel);
        viewModel.notifyFailure();
    }

    @Override
    public final void onCancelled() {
        OtpViewModel.resetPhoneResult(viewModel);
    }
}
