package ir.zennetro.mybook.fragments;

/**
 * The answer of an API-layer request (IApiRepository.checkAppVersion, from AboutUsFragment's update
 * check): processFinish with the parsed result, remote true when it came from the server, or
 * hasError with what failed.
 */
public interface RequestCallback {
    void hasError(NetworkCallbackResult result);

    void processFinish(Object res, boolean remote);
}
