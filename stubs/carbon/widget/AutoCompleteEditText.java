package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's AutoCompleteEditText (carbon.*, not served by the registries): the plain
 * androidx.appcompat.widget.AppCompatAutoCompleteTextView with Carbon's constructors; only the members that the app calls are added.
 */
public class AutoCompleteEditText extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    public AutoCompleteEditText(Context context) {
        super(context);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
