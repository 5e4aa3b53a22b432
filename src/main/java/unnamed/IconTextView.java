/*
 * View that reads a text, a drawable and a resource id from the IconTextView styleable attributes
 * once, at construction, into final fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

public class IconTextView extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int resId;

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0, 1 and 2 below are positions within the Styleable.IconTextView attribute
        // array.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, Styleable.IconTextView);
        this.text = typedArray.getText(2);
        this.icon = typedArray.getDrawable(0);
        // Falls back to 0 when the attribute is not set in the layout.
        this.resId = typedArray.getResourceId(1, 0);
        // Recycling must come after every read, since the typed array cannot be used once
        // returned.
        typedArray.recycle();
    }
}
