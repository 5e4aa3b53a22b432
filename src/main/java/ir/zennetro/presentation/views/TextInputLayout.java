package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text input layout: Material's TextInputLayout, themed by the screens that hold it.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
