package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * How an atom's text is styled before it is laid out: headings are bold and larger (h1 1.5 times
 * the text size down to h6 at the text size); other atoms keep the plain text.
 */
public final class RunStyle {
    public final ProgressSliderState settings;

    public RunStyle(ProgressSliderState settings) {
        this.settings = settings;
    }

    public final Spannable apply(TextSegment segment, String text) {
        SpannableString spannable = new SpannableString(text);
        String tag = segment.tag;
        if (tag != null && tag.length() == 2 && tag.charAt(0) == 'h' && tag.charAt(1) >= '1' && tag.charAt(1) <= '6' && text.length() > 0) {
            int level = tag.charAt(1) - '0';
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.0F + (6 - level) * 0.1F), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
