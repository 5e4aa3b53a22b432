package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's InputLayout (carbon.*, not served by the registries): the plain
 * android.widget.LinearLayout (Carbon's labelled input container) with Carbon's constructors; only the members that the app calls are added.
 */
public class InputLayout extends android.widget.LinearLayout {
    private android.widget.TextView labelView;

    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The label shown above the input; null or empty hides it. */
    public void setLabel(CharSequence label) {
        if (labelView == null) {
            if (label == null || label.length() == 0) {
                return;
            }
            setOrientation(VERTICAL);
            labelView = new android.widget.TextView(getContext());
            addView(labelView, 0);
        }
        labelView.setText(label);
        labelView.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
    }

    public CharSequence getLabel() {
        return labelView == null ? null : labelView.getText();
    }
}
