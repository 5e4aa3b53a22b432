/*
 * Auto-complete text view that, in both constructors, applies the typeface TypefaceCache loads for
 * a fixed font name.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class FontAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public FontAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout inflation calls this two-argument constructor, so views declared in XML get the
        // font too.
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }

    public FontAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"));
    }
}
