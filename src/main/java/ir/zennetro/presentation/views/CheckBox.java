/*
 * An AppCompatCheckBox that applies the app's regular font from TypefaceCache in both
 * constructors, after super has applied the XML attributes.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.TypefaceCache;

public class CheckBox extends AppCompatCheckBox {


    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }

    public CheckBox(Context context, AttributeSet attrs, int defTheme) {
        super(context, attrs, defTheme);
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }
}
