/*
 * Passes the TextView's text direction heuristic to a StaticLayout.Builder through
 * ContextServices.setTextDirection, and reports horizontal scrollability straight from the view.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelperApi23 extends TextDirectionHelper {

    @Override
    public void applyTextDirection(StaticLayout.Builder builderObj, TextView textView) {
        ContextServices.setTextDirection(builderObj, textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isScrollableHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }

}
