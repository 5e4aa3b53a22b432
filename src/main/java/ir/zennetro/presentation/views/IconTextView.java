/*
 * A text view that, after each constructor hands off to the AppCompat superclass, replaces its
 * typeface with the "Socicon" face from FontLoader, so all of its text draws in that font.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.presentation.R;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import unnamed.FontLoader;

public class IconTextView extends AppCompatTextView {
    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyIconTypeface(context);
    }

    /**
     * Final, so the constructors always run this exact code and no subclass override is invoked
     * before that subclass is built.
     */
    public final void applyIconTypeface(Context context) {
        Typeface typeFace = FontLoader.getTypeface(context, "Socicon");
        this.setTypeface(typeFace);
    }

    public IconTextView(Context context) {
        // Passing the theme's textViewStyle keeps the default text styling.
        super(context, null, android.R.attr.textViewStyle);
        applyIconTypeface(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        applyIconTypeface(context);
    }
}
