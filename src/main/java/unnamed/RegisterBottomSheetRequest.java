package unnamed;

/**
 * What to do once the user has logged in through the register sheet (MainActivity's
 * startRegisterBottomSheetActivity): onSuccess after a login, onError when the sheet is closed
 * without one. This base does nothing either way (a plain "log in" request); the callbacks of the
 * actions that needed a login extend it and carry the action on.
 */
public class RegisterBottomSheetRequest implements CompletionCallback {
    public RegisterBottomSheetRequest() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
