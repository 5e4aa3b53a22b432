/*
 * Contract that a browser screen's host implements to receive content events, errors, login and
 * screenshot requests, and navigation requests; the code here only declares the methods.
 */
package unnamed;

public interface BrowserEventListener {
    void decryptChunk(DecryptChunkEvent decryptChunkEvent);

    void share(ShareEvent shareEvent);

    void actOnBoxClicked(Destination destination);

    void nativeFetch(FetchEvent fetchEvent);

    void updateTitle(TitleEditEvent titleEditEvent);

    void showError(ErrorEvent errorEvent);

    void onDisableScreenshot();

    void launchLogin();

    void navigateToExternalUrlFragment(String url);

    void goBack();

    void finishBrowsing();
}
