package unnamed;

import android.content.Context;
import android.content.Intent;

import ir.privazo.register.RegisterActivity;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * The login questions of the screens and data bindings: is a user logged in, is the network up,
 * who is logged in; requestLogin opens the login screen; messages shows a message dialog.
 */
public final class LoginUtils {
    public static final DialogManager messages = DialogManager.INSTANCE;
    /** The logger of credit charges (start's ChargeEventLogger; set by whoever owns one). */
    public static ChargeEventLogger chargeEventLogger;

    private LoginUtils() {
    }

    public static boolean isLoggedIn() {
        return FeatureFlags.isLoggedIn();
    }

    public static boolean isConnected() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return FeatureFlags.isNetworkAvailable();
    }

    /** The logged-in account (id -1 when none). */
    public static UserInfo getCurrentAccount() {
        CommonServiceProxy proxy = FeatureFlags.repository != null ? FeatureFlags.repository.commonServiceProxy : null;
        return proxy != null ? proxy.getAccount() : UserInfo.LoggedOutState();
    }

    public static UserInfo getCurrentUser() {
        return getCurrentAccount();
    }

    /** Opens the login screen. */
    public static void requestLogin() {
        Context context = FeatureFlags.context;
        if (context != null) {
            Intent intent = new Intent(context, RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * A web page of the app's own site (reading campaign, message box, device management) with
     * the session token added to its query, so the page knows the user; webview marks a page
     * shown inside the app. A null or empty address gives "".
     */
    public static String buildUrl(String url, String token, boolean webview) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        android.net.Uri.Builder builder = android.net.Uri.parse(url).buildUpon();
        if (token != null && !token.isEmpty()) {
            builder.appendQueryParameter("token", token);
        }
        if (webview) {
            builder.appendQueryParameter("webview", "true");
        }
        return builder.build().toString();
    }
}
