/*
 * Keeps platform calls on DecimalFormatSymbols and TextView added in API level 28 in separate
 * methods, each marked DoNotInline, so callers can guard them with a version check.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextViewApi {
    @DoNotInline
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    @DoNotInline
    public static PrecomputedText.Params getTextMetricsParamsCompat(TextView textView) {
        return textView.getTextMetricsParams();
    }

    @DoNotInline
    public static void setFirstBaselineToTopHeightCompat(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}
