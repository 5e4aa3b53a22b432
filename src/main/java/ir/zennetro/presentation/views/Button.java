/*
 * An AppCompatButton whose constructors apply the app's regular font from TypefaceCache. Two
 * methods switch between the bold and regular faces by name.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.TypefaceCache;

public class Button extends AppCompatButton {
    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The typeface is set after super, so it replaces any typeface that the XML attributes or
        // style chose.
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }


    public Button(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }

    /** The bold face of the app's font (as TextView's isBold). */
    public void setBoldFont() {
        setTypeface(TypefaceCache.loadTypeface(getContext(), "NazanintarBold"));
    }

    /** Back to the app's regular font. */
    public void setRegularFont() {
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }
}
