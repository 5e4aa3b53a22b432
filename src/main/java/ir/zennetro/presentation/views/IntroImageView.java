/*
 * An AppCompatImageView subclass with no added behaviour; the three constructors only forward to
 * the parent, covering creation from code, from XML, and with a default style attribute.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image of the intro slides.
 */
public class IntroImageView extends androidx.appcompat.widget.AppCompatImageView {
    public IntroImageView(Context context) {
        super(context);
    }

    public IntroImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
