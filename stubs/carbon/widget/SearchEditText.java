package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's SearchEditText (carbon.*, not served by the registries): the plain
 * androidx.appcompat.widget.AppCompatEditText with Carbon's constructors; only the members that the app calls are added.
 */
public class SearchEditText extends androidx.appcompat.widget.AppCompatEditText {
    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
