// Stand-in for the CallaVan attribution SDK (own code).
package io.callavan.sdk;

import android.content.Context;

/** The SDK's start configuration (app token, environment and options). */
public class CallaVanConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public final Context context;
    public final String appToken;
    public final String environment;
    public final boolean allowSuppressLogLevel;
    public LogLevel logLevel = LogLevel.INFO;
    public boolean sendInBackground;
    public boolean sendInstalledApps = true;

    public CallaVanConfig(Context context, String appToken, String environment) {
        this(context, appToken, environment, false);
    }

    public CallaVanConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
        this.allowSuppressLogLevel = allowSuppressLogLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    public void enableSendInstalledApps(boolean enable) {
        this.sendInstalledApps = enable;
    }

    public boolean isValid() {
        return context != null && appToken != null && !appToken.isEmpty();
    }
}
