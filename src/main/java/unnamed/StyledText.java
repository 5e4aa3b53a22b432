/*
 * Serializable text run with a color string, a size relative to a base size, and a URL.
 */
package unnamed;

import android.graphics.Color;

import java.io.Serializable;

public final class StyledText implements Serializable {
    public String text;
    public String color;
    public int size;
    private int SIZE_SACLE_UNIT = 20;
    public String url;




    public int getColor() {
        int color = Color.BLACK;
        try {
            // Any exception from parsing, such as one raised for an unknown color name, leaves the
            // result black.
            color = Color.parseColor(this.color);
        } catch (Exception e) {
        }
        return color;
    }


    /**
     * A zero base returns 30 and a zero size keeps the base. Otherwise size counts twentieths of
     * the base, so size 30 with base 16 gives 24.
     */
    public float getSize(float normalSize) {
        if (normalSize == 0) {
            return 30;
        }
        if (size == 0) {
            return normalSize;
        } else {
            return (((float) size / SIZE_SACLE_UNIT) * normalSize);
        }
    }


    public String getText() {
        return text;
    }



}
