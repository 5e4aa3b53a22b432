package unnamed;

/** Checks and forms of the user names the older account screens take: a phone number or an e-mail. */
public final class AccountUtils {
    private AccountUtils() {
    }

    /** Whether the text (Persian digits allowed) is an Iranian mobile number. */
    public static boolean isPhoneNumber(String text) {
        String number = DigitUtils.normalizePhone(text);
        return number != null && DigitUtils.PHONE_PATTERN.matcher(number).matches();
    }

    public static boolean isEmail(String text) {
        return DigitUtils.isEmail(text);
    }

    /** The number in Latin digits without spaces or dashes. */
    public static String normalizeNumber(String text) {
        return DigitUtils.normalizePhone(text);
    }

    /** The number as shown to the user, in Persian digits. */
    public static String formatForDisplay(String phone) {
        return PersianDigits.convertAllNumbersToPersian(phone);
    }
}
