package unnamed;

/**
 * Answer of the check-in calls of ApiRepository (getCheckInState, getCheckInAreas, checkIn),
 * delivered on the main thread: the result, or a message to show (no network, server error).
 */
public interface CheckInResultCallback<T> {
    void onResult(T result);

    void onError(String message);
}
