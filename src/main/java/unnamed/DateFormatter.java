package unnamed;

/**
 * The notifications list's date (MyNotificationsFragment's rows): the stored creation date,
 * "yyyy-MM-dd HH:mm:ss" (ErrorLogger.formatDate), as its solar date (DateLabelFormatter) in
 * Persian digits; a date it cannot read stays as it came, in Persian digits.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(String date) {
        String label = new DateLabelFormatter(date).getLabel();
        return NumberFormatter.localize(label.isEmpty() ? date : label);
    }
}
