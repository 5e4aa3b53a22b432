package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Callbacks from a span editor for toggling, clearing, content changes and dismissal.
 */
public interface SpannableEditListener {
    void onToggle(boolean isActive, boolean isConsumable);
    void onClear();
    void onSpannableChanged(SpannableStringBuilder newSpannable, SpannableStringBuilder oldSpannable, int cursorPosition);
    void onDismiss();
}
