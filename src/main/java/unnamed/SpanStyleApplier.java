/*
 * Single-method contract for styling a SpannableStringBuilder, given a Bridge, a string and two
 * ints.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface SpanStyleApplier {
    void applySpan(SpannableStringBuilder spannableStringBuilder, Bridge bridge, String str, int i, int i2);
}
