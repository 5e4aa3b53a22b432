package unnamed;

import android.widget.TextView;

/**
 * Told when an ExpandableTextView opens or closes its text (ExpandableTextView's
 * setOnExpandStateChangeListener).
 */
public interface ExpandStateListener {
    void onExpandStateChanged(TextView textView, boolean isExpanded);
}
