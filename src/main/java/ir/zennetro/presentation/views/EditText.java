/*
 * Edit field that, when built with XML attributes, applies a named typeface from TypefaceCache and
 * fixed highlight and hint colors; the one-argument constructor leaves the default styling.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.TypefaceCache;

public class EditText extends AppCompatEditText {
    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextStyle(context);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextStyle(context);
    }

    public final void applyTextStyle(Context context) {
        setTypeface(TypefaceCache.loadTypeface(context, "Nazanintar"));
        // The colors are read through Resources.getColor without a theme, from fixed resource ids.
        setHighlightColor(context.getResources().getColor(2131100658));
        setHintTextColor(context.getResources().getColor(2131100662));
    }
}
