/*
 * Declares one callback that receives a SpannableStringBuilder, slider state, text, and start and
 * end indexes.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public interface SpanFormatter {
    void applySpan(SpannableStringBuilder builder, ProgressSliderState state, String text,
                   int start, int end);
}
