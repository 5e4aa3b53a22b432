package unnamed;

/**
 * Carries a RegisterBottomSheetRequest (MainActivity's "do this after a login") through the
 * register flow as a CompletionListener: a login runs its onSuccess, closing without one its
 * onError. Not kept across process death (the request is transient).
 */
public final class LoginRequestListener implements CompletionListener {
    private final transient RegisterBottomSheetRequest request;

    public LoginRequestListener(RegisterBottomSheetRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess() {
        if (request != null) {
            request.onSuccess();
        }
    }

    @Override
    public void onComplete() {
        if (request != null) {
            request.onError();
        }
    }
}
