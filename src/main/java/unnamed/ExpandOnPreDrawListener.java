/*
 * One-shot pre-draw hook on the anchor view. It unregisters itself, then calls the behavior's a
 * method with the expanded component, cast to a floating action button, and the anchor, but only
 * when the behavior's a field equals the expected id.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View anchorView;
    public final ExpandableBehavior behavior;
    public final int expandedId;
    public final ExpandableComponent expandedComponent;

    public ExpandOnPreDrawListener(
            ExpandableBehavior behavior,
            View anchorView,
            int expandedId,
            ExpandableComponent expandedComponent) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedId = expandedId;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so this check runs at most once for each registration.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == expandedId) {
            FloatingActionButton expanded = (FloatingActionButton) expandedComponent;
            behavior.a(
                    (View) expanded, anchorView, expanded.o.a, false);
        }
        // Returning false cancels the current drawing pass, as the OnPreDrawListener contract
        // defines.
        return false;
    }
}
