/*
 * Text view that renders with the typeface TypefaceCache loads under the name "Socicon". Both
 * constructors apply it right after the parent set-up, so views inflated from XML get it whether
 * or not a default style attribute is given.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SociconTextView extends AppCompatTextView {
    public SociconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceCache.loadTypeface(context, "Socicon"));
    }

    public SociconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypefaceCache.loadTypeface(context, "Socicon"));
    }
}
