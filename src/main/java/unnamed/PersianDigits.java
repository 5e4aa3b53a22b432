package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Digit and number text helpers of the app: Latin digits to Persian (Extended Arabic-Indic) digits
 * and back, e-mail and phone checks, and the size, duration and price texts that the book details
 * show. The other digit helpers (DigitUtils, StringUtils ...) hand on to these.
 */
public final class PersianDigits {
    private static final char[] PERSIAN = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    private PersianDigits() {
    }

    /** Every Latin digit of the text becomes its Persian digit; null stays null. */
    public static String convertAllNumbersToPersian(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? PERSIAN[c - '0'] : c);
        }
        return out.toString();
    }

    public static String convertAllNumbersToPersian(int number) {
        return convertAllNumbersToPersian(String.valueOf(number));
    }

    public static String convertAllNumbersToPersian(long number) {
        return convertAllNumbersToPersian(String.valueOf(number));
    }

    /** Persian and Arabic-Indic digits become Latin digits; null stays null. */
    public static String convertPersianNumbersToEnglishNumbers(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '۰' && c <= '۹') {
                out.append((char) ('0' + (c - '۰')));
            } else if (c >= '٠' && c <= '٩') {
                out.append((char) ('0' + (c - '٠')));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static boolean isValidEmail(String email) {
        return email != null && !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** An Iranian mobile number: 09xxxxxxxxx, +989xxxxxxxxx or 00989xxxxxxxxx (any digit script). */
    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null) {
            return false;
        }
        String p = convertPersianNumbersToEnglishNumbers(phone.trim()).replace(" ", "");
        return p.matches("^(\\+98|0098|0)?9\\d{9}$");
    }

    /** A duration in seconds as "h:mm:ss" (or "m:ss" under an hour). */
    public static String secondText(Context context, long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** A file size in bytes as Persian digits with its unit (KB, MB, GB), the unit in a smaller size. */
    public static SpannableStringBuilder sizeToString(Context context, long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        SpannableStringBuilder builder = new SpannableStringBuilder(convertAllNumbersToPersian(number));
        builder.append(' ');
        int start = builder.length();
        builder.append(units[unit]);
        if (context != null) {
            float scaled = context.getResources().getDisplayMetrics().scaledDensity;
            builder.setSpan(new AbsoluteSizeSpan((int) (12 * scaled)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * A price with thousands separators in Persian digits, followed by its currency title in
     * tagSize pixels. A zero price reads "free" when isFreeText is set.
     */
    public static SpannableStringBuilder getPersianPriceString(float price, boolean isFreeText, String currency, Context context, int tagSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (price == 0f && isFreeText) {
            builder.append("رایگان");
            return builder;
        }
        builder.append(convertAllNumbersToPersian(formatNumber(price)));
        if (currency != null && !currency.isEmpty()) {
            builder.append(' ');
            int start = builder.length();
            builder.append(currency);
            if (tagSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan(tagSize), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Thousands separators, at most two decimals, Latin digits. */
    public static String formatNumber(double value) {
        return new DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
