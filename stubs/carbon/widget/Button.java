package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's Button (carbon.*, not served by the registries): the plain
 * androidx.appcompat.widget.AppCompatButton with Carbon's constructors; only the members that the app calls are added.
 */
public class Button extends androidx.appcompat.widget.AppCompatButton {
    public Button(Context context) {
        super(context);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
