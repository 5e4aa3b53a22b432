/*
 * Handles a request's result or error for one of two callers, chosen by constructor: mode 0
 * reports to a Callback3 and mode 1 to a ResultListener2, both stored in callback2. Each path runs
 * the superclass handling first and then reads the inherited sessionSaved and message state to
 * choose between success and failure reporting.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class LoadCallback extends SubscriptionPresenter {
  public final int mode;

  public final ApiRepositoryImpl helper;
  /**
   * Cast to Callback3 or ResultListener2 according to mode; the other cast would throw
   * ClassCastException.
   */
  public final Object callback2;

  public LoadCallback(ApiRepositoryImpl helper, Request3 request,
                Application context, ResultListener2 callback) {
    super(request, (Context) context);
    mode = 1;
    this.helper = helper;
    this.callback2 = callback;
  }

  public LoadCallback(ApiRepositoryImpl helper, Request3 request,
                Application context, Callback3 callback) {
    super(request, context, false);
    mode = 0;
    this.helper = helper;
    this.callback2 = callback;
  }

  @Override
  public final void onResult(Object result) {
    switch (mode) {
      case 0:
        handleResult((Result2) result);
        break;
      default:
        handleResult((Result2) result);
        break;
    }
  }

  @Override
  public final void handleResult(Result2 result) {
    ResultListener2 localCallback2;
    switch (mode) {
      case 0:
        super.handleResult(result);
        // On success the payload reaches the callback before DialogManager shows the message for
        // the callback's screen and then runs showPending.
        if (sessionSaved) {
          Callback3 callback = (Callback3) callback2;
          callback.onSuccess((Payload) result.value);
          DialogManager dialogManager = DialogManager.INSTANCE;
          dialogManager.showMessage(callback.screen.messageTarget, message);
          DialogManager.showPending();
        } else {
          ((Callback3) callback2).onFailure(message);
        }
        break;
      default:
        super.handleResult(result);
        if (sessionSaved) {
          // The result value must be a SignInResult here; the subscription info and the account
          // update are each applied only when their own condition holds.
          AccountResponse signInResult = (SignInResult) result.value;
          if (subscriptionInfo != null) {
            ((ResultListener2) callback2).handle(subscriptionInfo);
          }
          if (showDialog) {
            AppPreferences appPreferences = (AppPreferences) helper.session;
            appPreferences.updateAccount(signInResult.account);
          }
        }
        // Dispatch happens whether or not the session was saved.
        localCallback2 = (ResultListener2) callback2;
        ApiRepositoryImpl.dispatchResult(helper, this, localCallback2);
        break;
    }
  }

  @Override
  public final void onError(Throwable e) {
    Callback3 callback;
    switch (mode) {
      case 0:
        super.onError(e);
        callback = (Callback3) callback2;
        callback.onFailure(message);
        break;
      default:
        super.onError(e);
        ResultListener2 localCallback2 = (ResultListener2) callback2;
        localCallback2.onFailure(message);
        break;
    }
  }
}
