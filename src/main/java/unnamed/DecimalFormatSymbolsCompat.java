/*
 * Static helper returning the ICU DecimalFormatSymbols for a locale; @DoNotInline keeps the ICU
 * call inside this method instead of merging it into callers.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;

import androidx.annotation.DoNotInline;

import java.util.Locale;

public abstract class DecimalFormatSymbolsCompat {
    @DoNotInline
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        DecimalFormatSymbols decimalFormatSymbols;
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale);
        return decimalFormatSymbols;
    }
}
