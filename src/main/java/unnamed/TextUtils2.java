package unnamed;

import android.graphics.Color;

/** Text helpers of the book cells. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A colour written as "#rrggbb" (or "#aarrggbb"); an unreadable one gives black. */
    public static int parseColorSafe(String color) {
        if (color == null) {
            return Color.BLACK;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }
}
