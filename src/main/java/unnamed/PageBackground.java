/*
 * A serializable page background record: three type constants, a type field, two strings, and a
 * colour parser.
 */
package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public final class PageBackground implements Serializable {
    public static final int BACKGROUND_COLOR = 1;
    public static final int BACKGROUND_IMAGE = 2;
    public static final int BACKGROUND_NONE = 0;

    public int type;
    public String imgUri;
    public String value;

    public final int parseColor(String value) {
        try {
            // An unparsable or null string falls back to fully transparent (0) instead of
            // throwing.
            return Color.parseColor(value);
        } catch (Exception e) {
            return Color.parseColor("#00000000");
        }
    }
}
