package unnamed;

import android.content.Context;

import ir.privazo.repository.callback.GenericPostServiceResponseCallback;
import ir.privazo.repository.model.ResponseHandlerImpl;
import ir.privazo.repository.model.api.ApiRepository;

import retrofit2.Response;

/**
 * An account answer (keep-update, refresh): the response handler keeps a session the answer
 * carries and a keep-update answer's settings are stored; then the holder hears the outcome (a
 * TaggedHolder through onSuccess/onFail, a Displayable through onSuccess/onError).
 */
public final class RepositoryResponseCallback extends GenericPostServiceResponseCallback<Object> {
    public final ApiRepository repository;
    public final Object holder;
    public final int mode;

    public RepositoryResponseCallback(ApiRepository repository, ResponseHandler responseHandler, Context context,
                                      Object holder, int mode) {
        super(responseHandler, context);
        this.repository = repository;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void handleResponse(Response<?> response) {
        super.handleResponse(response);
        if (success && body != null && responseHandler instanceof ResponseHandlerImpl) {
            ((ResponseHandlerImpl) responseHandler).handle(body, true, false);
        }
        // The keep-update answer's systemParams are the app's settings (support phone, intervals, flags).
        if (success && body instanceof SystemStatus && ((SystemStatus) body).systemParams != null) {
            repository.commonServiceProxy.setAppConfig(((SystemStatus) body).systemParams);
        }
        tell();
    }

    @Override
    public void onError(Throwable e) {
        success = false;
        message = CONNECTION_ERROR;
        tell();
    }

    private void tell() {
        if (holder instanceof TaggedHolder) {
            if (success) ((TaggedHolder) holder).onSuccess(message);
            else ((TaggedHolder) holder).onFail(message == null ? CONNECTION_ERROR : message);
        } else if (holder instanceof Displayable) {
            if (success) ((Displayable) holder).onSuccess(message);
            else ((Displayable) holder).onError(message);
        }
    }
}
