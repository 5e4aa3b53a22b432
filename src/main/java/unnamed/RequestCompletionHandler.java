/*
 * Turns a finished request's response into an error type and reports failure to the tracker. On
 * lost connectivity it schedules NavigationRunnable, and it records any error on the shared state.
 */
package unnamed;

import com.facebook.FacebookRequestError;

public final class RequestCompletionHandler implements ResponseCallback {
    public final RequestOwner owner;
    public final RequestTracker listener;
    public final RotatingBitmapTransformation state;

    public RequestCompletionHandler(RequestOwner owner, ApiRequest endpoint, RequestTracker listener, RotatingBitmapTransformation state) {
        this.owner = owner;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void onCompleted(ApiResponse response) {
        RequestOwner owner = this.owner;
        RequestTracker listener = this.listener;
        RotatingBitmapTransformation state = this.state;

        FacebookRequestError exception = response.error;

        ErrorType errorType = ErrorType.SUCCESS;
        // No error means SUCCESS; an error whose b is -1 means NO_CONNECTIVITY, and any other
        // error means SERVER_ERROR.
        if (exception != null) {
            switch (exception.b) {
                case -1:
                    errorType = ErrorType.NO_CONNECTIVITY;
                    break;
                default:
                    String.format("Failed:\n  Response: %s\n  Error %s", response.toString(),  exception.toString());
                    errorType = ErrorType.SERVER_ERROR;
                    break;
            }
        }
        AppGlobals.checkInitialized();
        listener.setFailed(exception != null);

        if (errorType == ErrorType.NO_CONNECTIVITY) {
            AppGlobals.getExecutor().execute(new NavigationRunnable(owner, listener, 17));
        }

        // SUCCESS never writes, and a stored NO_CONNECTIVITY is kept. With NO_CONNECTIVITY stored,
        // a later SERVER_ERROR leaves it unchanged, while a stored SERVER_ERROR is replaced by
        // NO_CONNECTIVITY.
        if ((errorType != ErrorType.SUCCESS) && (ErrorType)state.state != ErrorType.NO_CONNECTIVITY) {
            state.state = errorType;
        }
    }
}
