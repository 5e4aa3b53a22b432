package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's DropDown (carbon.*, not served by the registries): the plain
 * androidx.appcompat.widget.AppCompatEditText (Carbon's drop-down field) with Carbon's constructors; only the members that the app calls are added.
 */
public class DropDown extends androidx.appcompat.widget.AppCompatEditText {
    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
