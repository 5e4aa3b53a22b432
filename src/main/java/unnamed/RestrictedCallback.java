package unnamed;

import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.core.MainActivity;

/**
 * The foreign-currency (restricted) status fetched from the server (a Boolean): it is saved and
 * marked received (the settings then offer the currency row), and the currency panel is offered
 * while restricted until the user has chosen, hidden otherwise.
 * A failure keeps the saved status.
 */
public final class RestrictedCallback implements retrofit.Callback<Boolean> {
    public final MainActivity activity;
    public final int kind;

    public RestrictedCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void success(Boolean result, retrofit.client.Response response) {
        boolean restricted = Boolean.TRUE.equals(result);
        RestrictedUtiles restrictedUtiles = activity.restrictedUtiles;
        restrictedUtiles.setRestricted(restricted);
        if (RestrictedUtiles.preferences == null) {
            RestrictedUtiles.preferences = restrictedUtiles.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        PrefsUtils.putBoolean(RestrictedUtiles.preferences, "PREF_IS_RESTRICTED_RESPONSE_RECEIVED", true);
        boolean configured = RestrictedUtiles.preferences.getBoolean("PREF_IS_RESTRICTED_CONFIGED", false);
        if (restricted && !configured) {
            MainActivity.dispatchShowCurrencyPanel(activity);
        } else {
            MainActivity.dispatchHideCurrencyPanel(activity);
        }
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        ErrorLogger.log(new Throwable("Restricted status: " + message));
    }
}
