/*
 * Observes a stream of auth and subscription responses and turns each result into flags and a
 * message. It reports success or failure to an optional ResultCallback. handleResult hands a
 * successful AuthResponse to the billing handler and copies the outcome into sessionSaved,
 * message, showDialog and success. onError and an empty result both set the same fallback message,
 * but only onError passes it to the callback.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import ir.privazo.repository.model.ResponseHandlerImpl;

public class SubscriptionPresenter implements Observer2 {

    public final Context context;
    public final ResponseHandlerImpl billing;
    public ResultCallback callback;
    public boolean allowCache;
    public boolean forceRefresh = false;
    public String message;
    public boolean success = false;
    public boolean sessionSaved = false;
    public boolean showDialog = false;
    public SubscriptionInfo subscriptionInfo;

    public SubscriptionPresenter(ResponseHandlerImpl billing, Application application, ResultCallback callback) {
        this(billing, (Context) application);
        this.callback = callback;
    }

    /**
     * Base constructor: keeps the application context, turns caching on and leaves forceRefresh
     * false; the other constructors call it first.
     */
    public SubscriptionPresenter(ResponseHandlerImpl billing, Context context) {
        this.billing = billing;
        this.context = context.getApplicationContext();
        this.allowCache = true;
    }

    /**
     * Unlike the other constructors, this one turns caching off.
     */
    public SubscriptionPresenter(ResponseHandlerImpl billing, Application application) {
        this(billing, (Context) application);
        this.forceRefresh = false;
        this.allowCache = false;
    }

    public SubscriptionPresenter(ResponseHandlerImpl billing, Context context, boolean forceRefresh) {
        this(billing, context);
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onError(Throwable throwable) {
        message = context.getResources().getString(2131953010);
        if (callback != null)
            callback.onError(message);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public void onNext(Object response) {
        // Each emitted item must be a Result2, or the cast throws.
        handleResult((Result2) response);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
    }

    public void handleResult(Result2 result) {
        // A null result or value sets the fallback message without notifying the callback.
        if (result == null || result.value == null) {
            message = context.getResources().getString(2131953010);
            return;
        }
        // An unsuccessful result changes no field and calls no callback.
        if (result.error.isSuccessful()) {
            AuthResponse authResponse = (AuthResponse) result.value;
            // The response handler keeps the session (when allowed) and reads the login flags.
            ResponseHandlerImpl.Result subscriptionSessionInfo =
                    billing.handle(authResponse, allowCache, forceRefresh);
            sessionSaved = subscriptionSessionInfo.sessionSaved;
            message = subscriptionSessionInfo.message;
            showDialog = subscriptionSessionInfo.showDialog;
            subscriptionInfo = authResponse.getSubscriptionInfo();
            // State 0 is the only one counted as success.
            success = (subscriptionSessionInfo.state == 0);

            if (callback != null) {
                if (success)
                    callback.onSuccess(message);
                else
                    callback.onError(message);
            }
        }
    }

}
