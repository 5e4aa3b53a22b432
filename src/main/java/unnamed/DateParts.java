package unnamed;

/**
 * The year, month and day numbers of a stored "yyyy/m/d" date (CreationDateMigration rebuilds
 * notification dates from them with two-digit month and day). A part that is missing or not a
 * number reads as 0.
 */
public final class DateParts {
    public final int year;
    public final int month;
    public final int day;

    public DateParts(String date) {
        String[] parts = date == null ? new String[0] : date.trim().split("/");
        this.year = part(parts, 0);
        this.month = part(parts, 1);
        this.day = part(parts, 2);
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) return 0;
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
