package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's EditText (carbon.*, not served by the registries): the plain
 * androidx.appcompat.widget.AppCompatEditText with Carbon's constructors; only the members that the app calls are added.
 */
public class EditText extends androidx.appcompat.widget.AppCompatEditText {
    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
