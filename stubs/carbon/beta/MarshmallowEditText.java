package carbon.beta;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's MarshmallowEditText (carbon.*, not served by the
 * registries): the plain AppCompatEditText with Carbon's constructors.
 */
public class MarshmallowEditText extends androidx.appcompat.widget.AppCompatEditText {
    public MarshmallowEditText(Context context) {
        super(context);
    }

    public MarshmallowEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarshmallowEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
