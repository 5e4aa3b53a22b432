package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Measured height always follows the width spec, so any height constraint from the parent is
 * ignored.
 */
public class SquareImageButton extends AppCompatImageButton {
    public SquareImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec for both dimensions to keep the button square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
