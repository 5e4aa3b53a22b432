/*
 * Adapts one session-sync task class to four owners, choosing behaviour by a taskType set in the
 * constructor: 0 for WebViewAnalyticFragment, 1 for OtpViewModel, 2 for PasswordViewModel and 3
 * for RegisterWebViewViewModel. Each lifecycle hook switches on taskType and casts target back to
 * the matching owner, so the two must always agree. Errors from onResult funnel into handleError,
 * while onSessionReady applies the success side effects to that owner's stores, live data or event
 * bus.
 */
package unnamed;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanEvent;

import ir.privazo.register.otp.OtpViewModel;
import ir.privazo.register.pass.PasswordViewModel;
import ir.privazo.register.webView.RegisterWebViewViewModel;

public final class ViewModelTaskCallback extends BaseSessionSyncTask {
    /**
     * Fixed per constructor and never changed; each switch below relies on it to know target's
     * real type.
     */
    public final int taskType;
    public final Object target;

    public ViewModelTaskCallback(PasswordViewModel viewModel, Listener listener) {
        super(viewModel.application, viewModel.apiProvider, viewModel.commonServiceProxy, viewModel.workerManager, listener, false);
        this.taskType = 2;
        this.target = viewModel;
    }

    /**
     * Types 1 and 2 make the same calls here as in onCancel. Type 0 does nothing, and type 3 falls
     * to default, posting an error resource tagged handleBodyOrResponseIsNull.
     */
    @Override
    public final void onStart() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                OtpViewModel otpViewModel = (OtpViewModel) obj;
                OtpViewModel.emitOtpSentEvent(otpViewModel);
                ViewModelBase2.notifyFailure(otpViewModel);
                return;
            case 2:
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
                PasswordViewModel.stopLoading(passwordViewModel);
                ViewModelBase2.notifyFailure(passwordViewModel);
                return;
            default:
                ((RegisterWebViewViewModel) obj).resultLiveData.setValue(new Resource2(new OnErrorState("handleBodyOrResponseIsNull", -1)));
                return;
        }
    }

    /**
     * Every branch casts the result to ApiException2 and hands it to handleError, so any other
     * ApiResult would throw ClassCastException.
     */
    @Override
    public final void onResult(ApiResult result) {
        switch (this.taskType) {
            case 0:
                handleError((ApiException2) result);
                return;
            case 1:
                handleError((ApiException2) result);
                return;
            case 2:
                handleError((ApiException2) result);
                return;
            default:
                handleError((ApiException2) result);
                return;
        }
    }

    @Override
    public final void onCancel() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            // The fragment and register web view owners take no action on cancel.
            case 0:
            case 3:
            default:
                return;
            case 1:
                OtpViewModel otpViewModel = (OtpViewModel) obj;
                OtpViewModel.emitOtpSentEvent(otpViewModel);
                ViewModelBase2.notifyFailure(otpViewModel);
                return;
            case 2:
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
                PasswordViewModel.stopLoading(passwordViewModel);
                ViewModelBase2.notifyFailure(passwordViewModel);
                return;
        }
    }

    @Override
    public final void onFinish() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
            case 3:
                return;
            case 1:
                OtpViewModel.emitOtpSentEvent((OtpViewModel) obj);
                return;
            // Reached for type 2; the PasswordViewModel cast means any unexpected taskType would
            // throw here.
            default:
                PasswordViewModel.stopLoading((PasswordViewModel) obj);
                return;
        }
    }

    @Override
    public final void onSessionReady(ApiException2 apiException2) {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            // For the fragment, writes a ThemeDisplayHelper(0) into its settings store, then posts
            // a LoginEvent aimed at SMART_LOGIN on its event bus.
            case 0:
                WebViewAnalyticFragment webViewAnalyticFragment = (WebViewAnalyticFragment) obj;
                webViewAnalyticFragment.preferences.settingsStore.update(new ThemeDisplayHelper(0));
                webViewAnalyticFragment.eventBus.post(new LoginEvent(NavigationTarget.SMART_LOGIN));
                return;
            // The OTP and password owners both wrap the session result in a
            // ViewModelSubscriptionListener and then track an event through the CallaVan SDK. They
            // differ only in the listener's last argument (0 versus 1) and in whether it goes to
            // analyticsTracker or session.
            case 1:
                OtpViewModel otpViewModel = (OtpViewModel) obj;
                ViewModelSubscriptionListener viewModelSubscriptionListener = new ViewModelSubscriptionListener(otpViewModel, apiException2, 0);
                otpViewModel.analyticsTracker.update(viewModelSubscriptionListener);
                CallaVan.trackEvent(new CallaVanEvent("YOUR_CALLAVAN_EVENT_TOKEN"));
                return;
            case 2:
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
                ViewModelSubscriptionListener viewModelSubscriptionListener2 = new ViewModelSubscriptionListener(passwordViewModel, apiException2, 1);
                passwordViewModel.session.update(viewModelSubscriptionListener2);
                CallaVan.trackEvent(new CallaVanEvent("YOUR_CALLAVAN_EVENT_TOKEN"));
                return;
            // For type 3, publishes the result as an OnSuccess resource before storing
            // ThemeDisplayHelper(1) in the settings store.
            default:
                RegisterWebViewViewModel registerWebViewViewModel = (RegisterWebViewViewModel) obj;
                registerWebViewViewModel.resultLiveData.setValue(new Resource2(new OnSuccess(apiException2)));
                registerWebViewViewModel.settingsStore.update(new ThemeDisplayHelper(1));
                return;
        }
    }

    /**
     * Applies an API error to the owner. Types 1 and 2 first call emitOtpSentEvent or stopLoading,
     * type 0 ignores the error, and type 3 posts a fixed handleErrorResponse error resource
     * without reading the exception.
     */
    public final void handleError(ApiException2 apiException2) {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 1:
                OtpViewModel otpViewModel = (OtpViewModel) obj;
                OtpViewModel.emitOtpSentEvent(otpViewModel);
                String message = apiException2.getMessage();
                // A null message leaves only the preceding emitOtpSentEvent call; no error
                // resource is posted.
                if (message != null) {
                    otpViewModel.otpSentEvent.setValue(new Resource2(new OnErrorState(message, -1)));
                    return;
                }
                return;
            case 2:
                PasswordViewModel passwordViewModel = (PasswordViewModel) obj;
                PasswordViewModel.stopLoading(passwordViewModel);
                String message2 = apiException2.getMessage();
                // The same rule holds for passwords: showError runs only for a non-null message.
                if (message2 != null) {
                    passwordViewModel.showError(message2);
                    return;
                }
                return;
            default:
                ((RegisterWebViewViewModel) obj).resultLiveData.setValue(new Resource2(new OnErrorState("handleErrorResponse", -1)));
                return;
        }
    }

    /**
     * Like the password constructor, passes the listener and false to the base task; the register
     * and fragment constructors use the shorter base constructor.
     */
    public ViewModelTaskCallback(OtpViewModel viewModel, Listener listener) {
        super(viewModel.application, viewModel.apiProvider, viewModel.commonServiceProxy, viewModel.workerManager, listener, false);
        this.taskType = 1;
        this.target = viewModel;
    }

    public ViewModelTaskCallback(RegisterWebViewViewModel viewModel) {
        super(viewModel.application, viewModel.apiProvider, viewModel.commonServiceProxy, viewModel.workerManager);
        this.taskType = 3;
        this.target = viewModel;
    }

    /**
     * Takes its context from the fragment's activity rather than an application field.
     */
    public ViewModelTaskCallback(WebViewAnalyticFragment fragment) {
        super(fragment.activity, fragment.apiProvider, fragment.commonServiceProxy, fragment.workerManager);
        this.taskType = 0;
        this.target = fragment;
    }
}
