package unnamed;

import android.view.View;

/**
 * The expand/collapse toggle's handler (ExpandableTextView.toggleHandler): it is first handed the
 * toggle view, then told each time the text switches between collapsed and expanded.
 */
public interface SelectionCallback2 {
    void onItemClicked(View view);

    void onSelectionModeChanged(boolean selected);
}
