/*
 * An AppCompatRatingBar subclass that adds nothing; the three constructors forward unchanged, so
 * rating, stepping and drawing all come from AppCompatRatingBar.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's star rating bar.
 */
public class RatingBar extends androidx.appcompat.widget.AppCompatRatingBar {
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
