package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's TextMarker (carbon.*, not served by the registries): the plain
 * android.view.View (a marker view aligned to text) with Carbon's constructors; only the members that the app calls are added.
 */
public class TextMarker extends android.view.View {
    public TextMarker(Context context) {
        super(context);
    }

    public TextMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextMarker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
