/*
 * The constructor parses year, month and day once. If any part is unreadable or out of range, it
 * sets all three to 0, so both label methods treat year == 0 as the only "no date" case.
 * persianLabel converts through toJalali before it indexes its month table.
 */
package unnamed;

import java.util.Locale;

/**
 * A date label for a Gregorian date written "yyyy/MM/dd" (or with '-'): the Persian (solar hijri)
 * label "d MonthName yyyy" and the English one "d MonthName yyyy". An unreadable date gives "".
 */
public class DateLabelFormatter {
    private static final String[] PERSIAN_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] ENGLISH_MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    public final String date;
    private final int year;
    private final int month;
    private final int day;

    public DateLabelFormatter(String date) {
        this.date = date;
        int y = 0, m = 0, d = 0;
        if (date != null) {
            // Splitting on both '/' and '-' turns "2024-05-01 10:15:30" into 2024, 05 and "01
            // 10:15:30". The day part is then cut at its first space to drop the time.
            String[] parts = date.trim().split("[/\\-]");
            if (parts.length >= 3) {
                try {
                    y = Integer.parseInt(parts[0].trim());
                    m = Integer.parseInt(parts[1].trim());
                    String dayPart = parts[2].trim();
                    int space = dayPart.indexOf(' ');
                    d = Integer.parseInt(space > 0 ? dayPart.substring(0, space) : dayPart);
                } catch (NumberFormatException e) {
                    // Any part that will not parse, including the empty one a leading '-' gives,
                    // fails the year > 0 check below.
                    y = 0;
                }
            }
        }
        // Month must be 1 to 12 so that the month arrays and daysBeforeMonth can be indexed with
        // month - 1.
        boolean valid = y > 0 && m >= 1 && m <= 12 && d >= 1 && d <= 31;
        this.year = valid ? y : 0;
        this.month = valid ? m : 0;
        this.day = valid ? d : 0;
    }

    /** The label shown in the app (the Persian one). */
    public String getLabel() {
        return persianLabel();
    }

    public String persianLabel() {
        if (year == 0) {
            return "";
        }
        int[] jalali = toJalali(year, month, day);
        return jalali[2] + " " + PERSIAN_MONTHS[jalali[1] - 1] + " " + jalali[0];
    }

    public String englishLabel() {
        if (year == 0) {
            return "";
        }
        return String.format(Locale.US, "%d %s %d", day, ENGLISH_MONTHS[month - 1], year);
    }

    /** The solar hijri (Jalali) date of a Gregorian date: {year, month, day}. */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + daysBeforeMonth[gm - 1];
        // Example: 2024/03/20 gives days = 1094997, so jy = -1595 + 33 * 90 = 1375. The remainder
        // 10227 is 7 * 1461, so jy = 1403 and days = 0, which yields 1403/1/1.
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        // The first six months have 31 days, 186 in all, and the later months have 30.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
