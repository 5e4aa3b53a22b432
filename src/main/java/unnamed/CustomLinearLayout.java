/*
 * LinearLayout from the carbon library that adds nothing; both constructors pass context, XML
 * attributes and default style straight up.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import carbon.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout
{
    public CustomLinearLayout(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public CustomLinearLayout(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
