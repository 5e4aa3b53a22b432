package unnamed;

import android.content.Context;

/**
 * What the screens and helpers ask of MainActivity as the app's main screen: its context,
 * toasts, progress with a message, the login sheet, the market billing check and the audio book
 * download.
 */
public interface MainHost {
    Context getContext();

    void showToast(String message, String actionText, ToastMessageType type);

    void startProgress(boolean cancelable, String message, Runnable onCancel);

    void startRegisterBottomSheetActivity(RegisterBottomSheetRequest loginCallback);

    boolean isIabProviderInstalled();

    void startDownloadAll();
}
