/*
 * Text view that shows its text either collapsed to the max lines it started with, ending in a
 * clickable expand suffix, or in full, ending in a collapse suffix. Outside callers reach setText,
 * which stores their text in fullText. onMeasure then rebuilds the displayed text from fullText on
 * every pass, and when collapsed it trims the last visible line until it and the suffix fit.
 * setTextInternal raises settingInternally, so that these rebuilds do not overwrite fullText or
 * request another layout. setViewExpanded switches between the two modes.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import ir.zennetro.presentation.views.TextView;

import unnamed.SuffixClickSpan;

public class ExpandableEllipsizeTextView extends TextView {
    /**
     * Both suffixes are built once in the constructor, from the text size in effect at that
     * moment.
     */
    public final SpannableString moreSuffix;
    public final SpannableString lessSuffix;
    /**
     * Max lines taken from the XML at construction; collapsing always returns to this value.
     */
    public final int collapsedMaxLines;
    public boolean expanded;
    public boolean settingInternally;
    public String fullText;

    public ExpandableEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreSuffix = createSuffix("... \u0628\u06cc\u0634\u062a\u0631", true);
        lessSuffix = createSuffix(" \u06a9\u0645\u062a\u0631", false);
        collapsedMaxLines = getMaxLines();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setViewExpanded(ExpandableEllipsizeTextView view, boolean expanded) {
        view.setExpanded(expanded);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Calls the superclass directly and requests layout, so that onMeasure rebuilds the text
        // for the new mode.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedMaxLines);
        requestLayout();
    }

    private void setTextInternal(CharSequence text) {
        // The flag must be cleared afterwards; if it stayed set, later outside calls would stop
        // updating fullText.
        settingInternally = true;
        setText(text, BufferType.NORMAL);
        settingInternally = false;
    }

    public final SpannableString createSuffix(String label, boolean expandAction) {
        SpannableString spannable = new SpannableString(label);
        // The styled part starts after the first space. A label without a space gives -1 + 1 = 0,
        // so the whole label is styled.
        int start = label.indexOf(' ') + 1;
        float shrink = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 4f, getResources().getDisplayMetrics());
        // The clickable part is 4 sp smaller than the body text, and never less than 1 pixel.
        int targetSize = Math.round(getTextSize() - shrink);
        spannable.setSpan(new AbsoluteSizeSpan(Math.max(1, targetSize)), start, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new SuffixClickSpan(this, expandAction), start, spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            SpannableStringBuilder expandedText =
                    new SpannableStringBuilder(fullText).append(lessSuffix);
            setTextInternal(expandedText);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        setTextInternal(fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();
        // Trimming needs a layout from the pass just made, and an empty text has nothing to trim.
        if (layout == null || TextUtils.isEmpty(fullText)) return;

        int maxLines = getMaxLines();
        int visibleLines = Math.min(layout.getLineCount(), maxLines);

        // With an exact height, only lines whose bottom fits inside the padding count as visible.
        // For example, 100 pixels available and line bottoms at 40, 80 and 120 leave 2 lines.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int available = getMeasuredHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
            for (int i = 0; i < visibleLines; i++) {
                if (layout.getLineBottom(i) > available) {
                    visibleLines = i;
                    break;
                }
            }
        }

        // At least one line is kept; text that already fits is shown whole, without a suffix.
        int cutoffLine = Math.max(1, visibleLines);
        if (layout.getLineCount() <= cutoffLine) return;

        int lineIndex = cutoffLine - 1;
        int lineStart = layout.getLineStart(lineIndex);
        int lineEnd = layout.getLineEnd(lineIndex);
        int availableWidth = layout.getWidth();

        // Trailing whitespace is dropped so that the suffix follows the last visible character
        // directly.
        while (lineEnd > lineStart && Character.isWhitespace(fullText.charAt(lineEnd - 1))) {
            lineEnd--;
        }

        // Removes one character at a time until the last visible line plus the suffix fits the
        // layout width, measured with the view's paint.
        while (lineEnd > lineStart) {
            SpannableStringBuilder candidate =
                    new SpannableStringBuilder(fullText, lineStart, lineEnd).append(moreSuffix);
            if (Layout.getDesiredWidth(candidate, getPaint()) <= availableWidth) break;

            int nextEnd = lineEnd - 1;
            // Steps back over a whole surrogate pair, so that a character outside the basic plane
            // is never split.
            if (nextEnd > lineStart && Character.isLowSurrogate(fullText.charAt(nextEnd)) &&
                    Character.isHighSurrogate(fullText.charAt(nextEnd - 1))) {
                nextEnd--;
            }

            lineEnd = nextEnd;
            while (lineEnd > lineStart && Character.isWhitespace(fullText.charAt(lineEnd - 1))) {
                lineEnd--;
            }
        }

        // The shown text is everything before the cutoff plus the suffix, and it is measured again
        // so that the final size matches.
        SpannableStringBuilder ellipsized =
                new SpannableStringBuilder(fullText, 0, lineEnd).append(moreSuffix);
        setTextInternal(ellipsized);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        if (!settingInternally) {
            // One trailing newline from outside callers is dropped.
            if (text != null && text.length() != 0 && text.charAt(text.length() - 1) == '\n') {
                text = text.subSequence(0, text.length() - 1);
            }

            // A fixed character is put in front of the stored text; null stays null.
            String newText = text == null ? null : "\u200F" + text;
            // Only a real change of text collapses an expanded view back to collapsedMaxLines.
            if (!TextUtils.equals(newText, fullText)) {
                if (expanded) {
                    expanded = false;
                    super.setMaxLines(collapsedMaxLines);
                }
                fullText = newText;
            }
        }

        // Outside calls display the stored fullText, internal calls display what they were given,
        // and only outside calls request a new layout.
        setTextNormally(settingInternally ? text : fullText);
        if (!settingInternally) {
            requestLayout();
        }
    }
}
