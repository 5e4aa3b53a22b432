package unnamed;

import android.content.Context;

import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.repository.model.ResponseHandlerImpl;
import ir.privazo.repository.model.api.ApiRepository;

import retrofit2.Response;

/**
 * The answer to a submitted login code (ApiRepository.submitAuth): a successful answer's session
 * is stored by the response handler before the listener hears the outcome.
 */
public final class SubmitResponseCallback extends GenericPostServiceResponseCallback<Object> {
    public final ApiRepository repository;
    public final int mode;

    public SubmitResponseCallback(ApiRepository repository, ResponseHandler responseHandler, Context context,
                                  Displayable listener, int mode) {
        super(responseHandler, context, listener);
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public void handleResponse(Response<?> response) {
        Object value = response == null ? null : response.body();
        if (response != null && response.isSuccessful() && value != null && responseHandler instanceof ResponseHandlerImpl) {
            ((ResponseHandlerImpl) responseHandler).handle(value, true, false);
        }
        super.handleResponse(response);
    }
}
