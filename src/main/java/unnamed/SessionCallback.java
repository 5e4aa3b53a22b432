package unnamed;

import io.reactivex.functions.Consumer;

import ir.privazo.repository.model.api.ApiRepository;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/**
 * Both halves of an order subscription (ApiRepository.createOrder): an answer goes to the
 * presenter's onResult (or onError with the server's message when its status is not 0), an
 * error to onError with the order's error text.
 */
public final class SessionCallback implements Consumer<Object> {
    public final ApiRepository repository;
    public final Presenter presenter;
    public final String errorText;
    public final boolean selected;

    public SessionCallback(ApiRepository repository, Presenter presenter, String errorText, boolean selected) {
        this.repository = repository;
        this.presenter = presenter;
        this.errorText = errorText;
        this.selected = selected;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof Throwable) {
            presenter.onError(errorText);
            return;
        }
        Object body = value instanceof retrofit2.Response ? ((retrofit2.Response<?>) value).body() : value;
        if (body instanceof PostServiceResponse && !((PostServiceResponse) body).isSuccess()) {
            String message = ((PostServiceResponse) body).errorMessage;
            presenter.onError(message == null ? errorText : message);
        } else if (body instanceof com.google.gson.JsonObject && ((com.google.gson.JsonObject) body).has("status")
                && ((com.google.gson.JsonObject) body).get("status").getAsInt() != 0) {
            // The service hands the answer as a JsonObject: a refused order's status and message.
            com.google.gson.JsonElement message = ((com.google.gson.JsonObject) body).get("errorMessage");
            presenter.onError(message == null || message.isJsonNull() ? errorText : message.getAsString());
        } else {
            // An answer that carries the subscription (a borrowed book's) hands it on first, as the
            // payment's confirmation does (ApiRepository.confirmPurchase).
            com.google.gson.JsonElement subscription = body instanceof com.google.gson.JsonObject ? ((com.google.gson.JsonObject) body).get("subscription") : null;
            if (subscription != null && subscription.isJsonObject()) {
                presenter.onSubscriptionInfo(new com.google.gson.Gson().fromJson(subscription, SubscriptionInfo.class));
            }
            // The order presenters read the answer as a BookDto; the service hands a JsonObject.
            presenter.onResult(body instanceof com.google.gson.JsonElement ? BookDto.from(body) : body);
        }
    }
}
