/*
 * Converts java.sql.Date to and from "MMM d, yyyy" text for a JSON adapter. Both directions lock
 * on the instance while using the shared SimpleDateFormat, which is not thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends kn7 {
    public static final du6 FACTORY = new du6();
    /**
     * Built with the default locale, so month names depend on the device language.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    /**
     * The int argument is ignored.
     */
    public SqlDateTypeAdapter(int i) {
        this();
    }

    private SqlDateTypeAdapter() {
    }

    @Override
    public final Object read(vg3 in) {
        // a JSON null value
        if (in.Y() == 9) {
            in.U();
            return null;
        }
        String str = in.W();
        try {
            java.util.Date date;
            synchronized (this) {
                date = this.dateFormat.parse(str);
            }
            // Only the millisecond value is kept, wrapped as a java.sql.Date.
            return new Date(date.getTime());
        } catch (ParseException e) {
            // The message includes the bad text and the reader's path from in.K(), and the
            // ParseException is kept as the cause.
            throw new JsonSyntaxException(Strings.concat("Failed parsing '", str, "' as SQL Date; at path ") + in.K(), e);
        }
    }

    @Override
    public final void write(ch3 out, Object obj) {
        String format;
        Date date = (Date) obj;
        // A null date is written through out.K() and nothing is formatted.
        if (date == null) {
            out.K();
            return;
        }
        synchronized (this) {
            format = this.dateFormat.format(date);
        }
        out.R(format);
    }
}
