/*
 * Contract for views whose outline width and colour can be set.
 */
package unnamed;

import android.content.res.ColorStateList;

public interface StrokeStyle {
    void setStrokeWidth(float width);
    void setStroke(ColorStateList color);
}
