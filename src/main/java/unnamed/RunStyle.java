package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * How an atom's text is styled before it is laid out: by the atom's element, as the page's
 * blocks are (ConnectionCallback.applyStyle: headings bold and larger, th and dt bold).
 */
public final class RunStyle {
    public final ProgressSliderState settings;

    public RunStyle(ProgressSliderState settings) {
        this.settings = settings;
    }

    public final Spannable apply(TextSegment segment, String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        if (segment.tag != null) {
            ConnectionCallback.applyStyle(spannable, segment.tag, 0, text.length());
        }
        return spannable;
    }
}
