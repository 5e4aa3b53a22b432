package ir.privazo.repository.callback;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

import retrofit2.Response;

import unnamed.BaseSyncResponse;
import unnamed.Displayable;
import unnamed.ResponseHandler;

/**
 * Receives one API answer (a Retrofit Response, or its body) and tells the listener: onSuccess
 * with the server's message when the call went through and the answer's status is 0, onError with
 * the message (or a connection error text) otherwise. deliverOnSuccess/deliverOnFailure choose
 * which outcomes reach the listener. Subclasses (ServiceResponseCallback) read success/successful
 * and message after calling handleResponse.
 */
public class GenericPostServiceResponseCallback<T> implements Observer<T> {

    public static final String CONNECTION_ERROR = "خطا در برقراری ارتباط، لطفا دوباره تلاش کنید.";

    public final ResponseHandler responseHandler;
    public final Context context;
    public Object listener;
    public boolean deliverOnSuccess = true;
    public boolean deliverOnFailure = true;
    public boolean success;
    public boolean successful;
    public String message;
    public boolean showDialog;
    public Object body;
    public Disposable disposable;

    public GenericPostServiceResponseCallback(ResponseHandler responseHandler, Context context) {
        this.responseHandler = responseHandler;
        this.context = context;
    }

    public GenericPostServiceResponseCallback(ResponseHandler responseHandler, Context context, Object listener) {
        this(responseHandler, context);
        this.listener = listener;
    }

    public GenericPostServiceResponseCallback(ResponseHandler responseHandler, Context context, boolean showErrors) {
        this(responseHandler, context);
    }

    public GenericPostServiceResponseCallback(ResponseHandler responseHandler, Context context, int mode) {
        this(responseHandler, context);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(T value) {
        dispatchResponse(value);
    }

    @Override
    public void onError(Throwable e) {
        success = false;
        successful = false;
        message = CONNECTION_ERROR;
        deliver();
    }

    @Override
    public void onComplete() {
    }

    /** Subclasses route an answer to their own handling; by default it is handled here. */
    public void dispatchResponse(Object response) {
        handleResponse(response instanceof Response ? (Response<?>) response : Response.success(response));
    }

    /** Reads the outcome (success, message, body) of an answer and tells the listener. */
    public void handleResponse(Response<?> response) {
        Object value = response == null ? null : response.body();
        this.body = value;
        if (response == null || !response.isSuccessful()) {
            success = false;
            message = CONNECTION_ERROR;
        } else if (value instanceof PostServiceResponse) {
            PostServiceResponse answer = (PostServiceResponse) value;
            success = answer.isSuccess();
            message = answer.errorMessage;
        } else if (value instanceof BaseSyncResponse) {
            BaseSyncResponse answer = (BaseSyncResponse) value;
            success = answer.isSuccess();
            message = answer.message;
            showDialog = answer.showDialog;
        } else {
            success = true;
            message = null;
        }
        successful = success;
        if (responseHandler != null && value instanceof PostServiceResponse) {
            responseHandler.onStatus(((PostServiceResponse) value).status, message);
        } else if (responseHandler != null && value instanceof BaseSyncResponse) {
            responseHandler.onStatus(((BaseSyncResponse) value).status, message);
        }
        deliver();
    }

    private void deliver() {
        if (!(listener instanceof Displayable)) return;
        Displayable target = (Displayable) listener;
        if (success && deliverOnSuccess) target.onSuccess(message);
        else if (!success && deliverOnFailure) target.onError(message);
    }
}
