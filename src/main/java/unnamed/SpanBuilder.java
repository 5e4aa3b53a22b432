package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a styled text from parts, each with its own colour and size in pixels (and struck
 * through, for a price before its discount): text holds the plain text so far, spans the parts.
 */
public final class SpanBuilder {
    public final StringBuilder text = new StringBuilder();
    public final List<Span> spans = new ArrayList<>();

    /** One part: its text, where it starts in the whole text, its colour, size and strike-through. */
    public static final class Span {
        public final String text;
        public final int start;
        public final int color;
        public final int size;
        public final boolean strikethrough;

        public Span(String text, int start, int color, int size, boolean strikethrough) {
            this.text = text;
            this.start = start;
            this.color = color;
            this.size = size;
            this.strikethrough = strikethrough;
        }
    }

    public SpanBuilder append(int color, int size, String part) {
        spans.add(new Span(part, text.length(), color, size, false));
        text.append(part);
        return this;
    }

    public SpannableStringBuilder build() {
        SpannableStringBuilder result = new SpannableStringBuilder(text);
        for (Span span : spans) {
            int end = span.start + span.text.length();
            result.setSpan(new ForegroundColorSpan(span.color), span.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new AbsoluteSizeSpan(span.size), span.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (span.strikethrough) {
                result.setSpan(new StrikethroughSpan(), span.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
