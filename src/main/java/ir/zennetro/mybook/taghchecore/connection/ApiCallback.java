package ir.zennetro.mybook.taghchecore.connection;

import android.content.Context;
import android.widget.Toast;

import ir.zennetro.mybook.taghchecore.data.response.AccountResponse;
import ir.zennetro.mybook.taghchecore.data.response.CheckInResponse;
import ir.zennetro.mybook.taghchecore.data.response.DialogResponse;
import ir.zennetro.mybook.taghchecore.data.response.LoginResponse;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AppResources;
import unnamed.ResultCallback;

/**
 * The base callback of Communicator's Retrofit-1 calls. onResponse reads the server's envelope
 * (PostServiceResponse: status 0 is success, errorMessage the text to show) into successful and
 * message, and what the login, check-in and dialog answers add (hasAccount, setPassword,
 * oldPassword, phoneNeeded, showDialog). A transport failure leaves successful false with the
 * network or server error text. Built with a ResultCallback, it answers that callback itself;
 * built with showErrors true, a failure's message is also toasted.
 */
public class ApiCallback<T> implements Callback<T> {
    public Context context;
    public boolean successful;
    public String message;
    public boolean hasAccount;
    /** Set from a DialogResponse: the server asks for its message to be shown in a dialog. */
    public boolean showDialog;
    public boolean phoneNeeded;
    public boolean setPassword;
    public String oldPassword;
    public boolean showErrors;
    public ResultCallback resultCallback;

    public ApiCallback(Context context) {
        this(context, false);
    }

    public ApiCallback(Context context, boolean showErrors) {
        this.context = context;
        this.showErrors = showErrors;
    }

    /** The form the nickname call uses; the marker only tells it apart from the other forms. */
    public ApiCallback(Context context, boolean showErrors, byte marker) {
        this(context, showErrors);
    }

    public ApiCallback(Context context, ResultCallback resultCallback) {
        this(context, false);
        this.resultCallback = resultCallback;
    }

    @Override
    public void success(T result, Response response) {
        onResponse(result, response);
    }

    public void onResponse(T result, Response response) {
        if (result instanceof PostServiceResponse) {
            PostServiceResponse envelope = (PostServiceResponse) result;
            successful = envelope.isSuccess();
            message = envelope.errorMessage;
        } else {
            // Answers without the envelope count as successful when they have a body.
            successful = result != null;
            message = successful ? null : errorText(AppResources.string.server_error);
        }
        if (result instanceof AccountResponse) {
            hasAccount = ((AccountResponse) result).account != null;
        }
        if (result instanceof LoginResponse) {
            setPassword = ((LoginResponse) result).setPassword;
            oldPassword = ((LoginResponse) result).oldPassword;
        }
        if (result instanceof CheckInResponse) {
            phoneNeeded = ((CheckInResponse) result).phoneNeeded;
        }
        if (result instanceof DialogResponse) {
            showDialog = ((DialogResponse) result).isShowDialog;
            if (message == null) {
                message = ((DialogResponse) result).message;
            }
        }
        if (!successful) {
            showError();
        }
        if (resultCallback != null) {
            if (successful) {
                resultCallback.onSuccess(message);
            } else {
                resultCallback.onError(message);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        successful = false;
        boolean network = retrofitError != null && retrofitError.getKind() == RetrofitError.Kind.NETWORK;
        message = errorText(network ? AppResources.string.network_error : AppResources.string.server_error);
        showError();
        if (resultCallback != null) {
            resultCallback.onError(message);
        }
    }

    private void showError() {
        if (showErrors && context != null && message != null && message.length() > 0) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private String errorText(int id) {
        return context == null ? null : context.getResources().getString(id);
    }
}
