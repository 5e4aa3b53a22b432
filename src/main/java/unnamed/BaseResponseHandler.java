package unnamed;

import java.io.IOException;

import io.reactivex.functions.Consumer;

/**
 * Receives what an API request ends with: the response envelope, or the throwable of a failed
 * call. A successful envelope goes to onResponse with its body; an envelope the server marked as
 * failed goes to onErrorResponse (with the envelope's message on the body); an I/O failure to
 * onNetworkError, any other failure to onServerError.
 */
public abstract class BaseResponseHandler implements Consumer<Object> {
    public final ApiProvider apiProvider;
    public final ir.privazo.repository.model.shareprefs.CommonServiceProxy commonServiceProxy;
    public final WorkerManager workerManager;
    /** Whether the envelope's message replaces an empty body message. */
    public final boolean useEnvelopeMessage;

    public BaseResponseHandler(ApiProvider apiProvider, ir.privazo.repository.model.shareprefs.CommonServiceProxy commonServiceProxy,
                               WorkerManager workerManager, boolean useEnvelopeMessage) {
        this.apiProvider = apiProvider;
        this.commonServiceProxy = commonServiceProxy;
        this.workerManager = workerManager;
        this.useEnvelopeMessage = useEnvelopeMessage;
    }

    public abstract void onResponse(ResponseBase response);

    public abstract void onErrorResponse(ResponseBase response);

    public abstract void onNetworkError();

    public abstract void onServerError();

    public abstract void onCancelled();

    @Override
    public final void accept(Object value) {
        if (value instanceof Throwable) {
            if (value instanceof IOException) {
                onNetworkError();
            } else {
                onServerError();
            }
            return;
        }
        if (value == null) {
            onCancelled();
            return;
        }
        ApiResponse envelope = (ApiResponse) value;
        ResponseBase body = envelope.data instanceof ResponseBase ? (ResponseBase) envelope.data : new ResponseBase();
        String message = body.getMessage();
        if (useEnvelopeMessage && (message == null || message.isEmpty())) {
            body.setMessage(envelope.message);
        }
        if (envelope.isSuccess()) {
            onResponse(body);
        } else {
            onErrorResponse(body);
        }
    }
}
