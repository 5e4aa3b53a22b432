package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * The texts that the cells show for numbers, dates and prices, in Persian digits
 * (PersianDigits does the conversion).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** The text with its digits in Persian. */
    public static String format(String text) {
        return text == null ? "" : PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String formatNumber(String text) {
        return format(text);
    }

    public static String formatNumber(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String formatNumber(long number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    /** A date as the server wrote it, in Persian digits. */
    public static String formatDate(String date) {
        return format(date);
    }

    /** A price with separators and its currency in textSize pixels; 0 reads "free" when freeText. */
    public static SpannableStringBuilder formatPrice(float price, boolean freeText, String currency, Context context, int textSize) {
        return PersianDigits.getPersianPriceString(price, freeText, currency, context, textSize);
    }
}
