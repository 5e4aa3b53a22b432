package unnamed;

/**
 * The outcome of a billing setup or operation: responseCode 0 is success (see
 * InAppBillingHelper.responseMessage for the others).
 */
public final class SetupResult {
    public final int responseCode;
    public final String message;

    public SetupResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    public boolean isSuccess() {
        return responseCode == 0;
    }
}
