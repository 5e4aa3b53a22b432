package ir.privazo.repository.model.shareprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import ir.zennetro.mybook.R;

/**
 * The price currency the user sees. "Restricted" is the foreign-currency mode (prices in dollars,
 * the books' currencyPrice fields); otherwise prices are in toman (the price fields). The choice
 * lives in the app's shared preference file; MainActivity marks it configured once the user or
 * the server picked it.
 */
public class RestrictedUtiles {

    public static final String PREF_IS_RESTRICTED = "PREF_IS_RESTRICTED";

    /** The app's preference file, opened on first use (MainActivity opens it the same way). */
    public static SharedPreferences preferences;

    public final Context context;

    @Inject
    public RestrictedUtiles(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        return preferences;
    }

    /** The foreign-currency mode read without an instance (false before any instance was made). */
    public static boolean isRestrictedStatic() {
        return preferences != null && preferences.getBoolean(PREF_IS_RESTRICTED, false);
    }

    /** True in the foreign-currency mode. */
    public final boolean isRestricted() {
        return prefs().getBoolean(PREF_IS_RESTRICTED, false);
    }

    public final void setRestricted(boolean restricted) {
        prefs().edit().putBoolean(PREF_IS_RESTRICTED, restricted).apply();
    }

    /** The unit written after a price: dollar in the foreign-currency mode, else toman. */
    public final String getCurrencyName() {
        return context.getString(isRestricted() ? R.string.data_currency_dollar : R.string.data_currency_toman);
    }

    /** The name of the foreign currency on the currency switch (the toman button has its own text). */
    public final String getCurrencyTitle() {
        return context.getString(R.string.data_currency_dollar_title);
    }

    // The decompiled callers name the three calls above in several ways; these are the same calls.
    public final boolean useAlternatePrice() {
        return isRestricted();
    }

    public final boolean isPricingEnabled() {
        return isRestricted();
    }

    public final String getCurrency() {
        return getCurrencyName();
    }

    public final String getCurrencyUnit() {
        return getCurrencyName();
    }

    public final String getCurrencyLabel() {
        return getCurrencyName();
    }

    /**
     * A price as text: dollars keep up to two decimals ("4.99", "5"); toman are whole numbers
     * with thousands separators ("25,000").
     */
    public final String formatPrice(float price) {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        if (isRestricted()) {
            return new DecimalFormat("0.##", symbols).format(price);
        }
        return new DecimalFormat("#,##0", symbols).format(Math.round(price));
    }
}
