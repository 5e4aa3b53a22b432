/*
 * Platform RadioButton whose three constructors each pass their arguments to the superclass and
 * then set the typeface that TypefaceCache loads for the name Nazanintar.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.TypefaceCache;

public class RadioButton extends android.widget.RadioButton {

	public RadioButton(Context context) {
		super(context);
		applyCustomFont();
	}

	public RadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont();
	}
	
    public RadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont();
    }
	private void applyCustomFont() {
		Typeface customFont;
		// This runs after the superclass constructor, so the typeface replaces any typeface set
		// from XML attributes or styles.
		customFont = TypefaceCache.loadTypeface(getContext(),"Nazanintar");
		setTypeface(customFont);
	}
}
