package unnamed;

/**
 * The envelope of the app API's answers: a status (0 or 200..299 is success), a message for the
 * user, and the data. (Where the decompiled code reads `.body`/`.raw` of an executed call, that is
 * Retrofit's retrofit2.Response, not this.)
 */
public class ApiResponse<T> {
    public int status;
    public String message;
    public T data;

    public ApiResponse() {
    }

    public ApiResponse(int status, String message, T data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return status == 0 || (status >= 200 && status < 300);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
