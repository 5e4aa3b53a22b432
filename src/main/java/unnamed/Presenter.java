package unnamed;

/**
 * The callback of an API request: the answer comes to onResult (also named onSuccess/onResponse
 * by its subclasses), a failure's message to onError (also onFailure), a subscription's details
 * to onSubscriptionInfo. Subclasses override the ones they handle; the others do nothing.
 */
public abstract class Presenter {
    public void onResult(Object result) {
        onSuccess(result);
    }

    public void onSuccess(Object result) {
    }

    public void onResponse(Object response) {
        onResult(response);
    }

    public void onError(String message) {
        onFailure(message);
    }

    public void onFailure(String message) {
    }

    public void onSubscriptionInfo(SubscriptionInfo subscriptionInfo) {
    }
}
