/*
 * An AppCompatImageView subclass that adds no behaviour; its three constructors pass through
 * unchanged, so it draws and measures exactly like its parent whether built in code or inflated
 * from XML.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image of the check-in screen's header, drawn under its gradient.
 */
public class CheckInGradientImageView extends androidx.appcompat.widget.AppCompatImageView {
    public CheckInGradientImageView(Context context) {
        super(context);
    }

    public CheckInGradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckInGradientImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
