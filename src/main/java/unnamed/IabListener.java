package unnamed;

/**
 * The host of the market billing (MainActivity) hears here how an in-app purchase ended:
 * onSuccess with the server's message once the purchase was verified and consumed, onFailure with
 * the reason otherwise.
 */
public interface IabListener {
    void onSuccess(String message);

    void onFailure(String errorMessage);
}
