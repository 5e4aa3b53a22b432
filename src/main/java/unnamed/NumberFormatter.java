package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.regex.Pattern;

/** Number and digit texts of the screens (see PersianDigits). */
public final class NumberFormatter {
    /** An HTML tag. */
    public static final Pattern htmlTagPattern = Pattern.compile("<[^>]+>");
    /** An Iranian mobile number in Latin digits. */
    public static final Pattern phonePattern = DigitUtils.PHONE_PATTERN;

    private NumberFormatter() {
    }

    public static String format(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    /** Persian digits, except when latinDigits (a dollar price), which keeps the text as it is. */
    public static String format(String text, boolean latinDigits) {
        return latinDigits ? text : format(text);
    }

    public static String format(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String formatNumber(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String formatDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String localize(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String localizeDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toLocalDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toPersian(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toPersianDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    /** A phone number shown with Persian digits. */
    public static String formatPhone(String phone) {
        return PersianDigits.convertAllNumbersToPersian(phone);
    }

    /** A price with its currency (see PersianDigits.getPersianPriceString). */
    public static SpannableStringBuilder formatPrice(float price, boolean isFreeText, String currency, Context context, int tagSize) {
        return PersianDigits.getPersianPriceString(price, isFreeText, currency, context, tagSize);
    }

    public static boolean isEmail(String text) {
        return PersianDigits.isValidEmail(text);
    }

    public static boolean isValidEmail(String text) {
        return PersianDigits.isValidEmail(text);
    }

    /** Whether the text has no Persian or Arabic-Indic digits. */
    public static boolean isEnglishDigits(String text) {
        return text == null || text.equals(PersianDigits.convertPersianNumbersToEnglishNumbers(text));
    }

    public static String toEnglishDigits(String text) {
        return PersianDigits.convertPersianNumbersToEnglishNumbers(text);
    }

    public static String normalize(String text) {
        return DigitUtils.normalizePhone(text);
    }

    public static String normalizeNumber(String text) {
        return DigitUtils.normalizePhone(text);
    }
}
