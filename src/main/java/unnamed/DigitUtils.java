package unnamed;

import java.util.regex.Pattern;

/**
 * Digit helpers under the names that the screens call: Persian digits for display (the
 * localize/format/convert forms), Latin digits for what is sent to the server (the normalize
 * forms), the phone pattern and e-mail checks. The work is PersianDigits'.
 */
public final class DigitUtils {
    /** An Iranian mobile number in Latin digits: 09xxxxxxxxx, 9xxxxxxxxx, +989... or 00989... */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^(\\+98|0098|0)?9\\d{9}$");
    /** A run of Latin digits. */
    public static final Pattern pattern = Pattern.compile("\\d+");

    private DigitUtils() {
    }

    public static String localizeDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toLocalDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toLocaleDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toPersianDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String toPersianDigits(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String formatDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String convertDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    /** The number in Persian digits. */
    public static String formatNumber(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    /** Persian or Arabic-Indic digits to Latin ones, as the server expects them. */
    public static String normalizeDigits(String text) {
        return PersianDigits.convertPersianNumbersToEnglishNumbers(text);
    }

    public static String normalize(String text) {
        return text == null ? null : PersianDigits.convertPersianNumbersToEnglishNumbers(text.trim());
    }

    /** A phone number in Latin digits without spaces or dashes. */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        return PersianDigits.convertPersianNumbersToEnglishNumbers(phone.trim()).replace(" ", "").replace("-", "");
    }

    public static boolean isEmail(String text) {
        return PersianDigits.isValidEmail(text);
    }

    public static boolean isValidEmail(String text) {
        return PersianDigits.isValidEmail(text);
    }
}
