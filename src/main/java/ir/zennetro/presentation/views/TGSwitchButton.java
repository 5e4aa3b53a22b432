/*
 * A SwitchCompat subclass that adds no behaviour; the three constructors forward to SwitchCompat
 * for creation in code or from XML, with or without a default style attribute.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's on/off switch.
 */
public class TGSwitchButton extends SwitchCompat {
    public TGSwitchButton(Context context) {
        super(context);
    }

    public TGSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TGSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
