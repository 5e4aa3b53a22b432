/*
 * A text view that keeps the full text a caller sets and, on every measure, cuts it so it fits the
 * lines it may show, then appends a styled "more" suffix. Callers go through setText, which stores
 * the text in originalText. onMeasure always starts again from originalText, measures, works out
 * how many lines are visible and, if the text overflows, shrinks the last visible line until that
 * line plus ellipsisSpan fits the width. The internalUpdate flag marks these internal setText
 * calls so they neither overwrite originalText nor request another layout.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import ir.zennetro.presentation.CustomTypefaceSpan;

import unnamed.AttrIds;
import unnamed.ThemeManager;
import unnamed.TypefaceCache;

public class MyEllipsizeTextViewV2 extends AppCompatTextView {

    /**
     * Full text from the last external setText call, with at most one trailing newline removed;
     * each truncation starts from this, so text that is already cut is never cut again.
     */
    public CharSequence originalText;
    /**
     * Suffix appended to truncated text, rebuilt by updateEllipsisSpan whenever its colour
     * changes.
     */
    public SpannableString ellipsisSpan;
    public boolean useEnglishEllipsis = true;
    /**
     * True only inside setTextInternal, so the setText override keeps originalText and does not
     * call requestLayout, which would otherwise start another measure from inside onMeasure.
     */
    public boolean internalUpdate;
    /**
     * -1 marks the colour as unset; the constructor then replaces it with the theme accent colour.
     */
    public int ellipsizeColor = -1;
    public float ellipsizeTextSize;

    /**
     * Both suffix variants begin with three dots, which updateEllipsisSpan leaves in the view's
     * own style.
     */
    private String getElapsString() {
        return  this.useEnglishEllipsis ? "... more" : "... بیشتر";
    }

    public MyEllipsizeTextViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean useBoldTypeface = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.MyEllipsizeTextViewV2, 0, 0);
            useBoldTypeface = typedArray.getBoolean(1, false);
            // Without attrs the field initializer keeps the English suffix; when attrs are present
            // and the attribute is absent, the default here is false.
            this.useEnglishEllipsis = typedArray.getBoolean(2, false);
            // Suffix text size in pixels; when the attribute is absent it falls back to the view's
            // current text size.
            this.ellipsizeTextSize = typedArray.getDimension(0, getTextSize());
            typedArray.recycle();
        }
        if (useBoldTypeface) {
            setTypeface(TypefaceCache.loadTypeface(context, "NazanintarB"));
        } else {
            setTypeface(TypefaceCache.loadTypeface(context, "Nazanintar"));
        }
        // Field initializers run before this constructor body, so the colour is still -1 here and
        // the accent colour is always applied.
        if (this.ellipsizeColor == -1) {
            this.ellipsizeColor = ThemeManager.getInstance().getAccentColor(context);
        }
        // Built last because the span copies the colour and size that were just settled.
        updateEllipsisSpan();
    }

    /**
     * Sets text without touching originalText; the flag is reset right after, so only this one
     * call counts as internal.
     */
    private void setTextInternal(CharSequence text) {
        this.internalUpdate = true;
        setText(text, BufferType.NORMAL);
        this.internalUpdate = false;
    }

    public final void updateEllipsisSpan() {
        SpannableString spannable = new SpannableString(getElapsString());
        // Spans cover index 3 to the end, so the three dots keep the view's style and only the
        // rest gets the colour, bold face and size; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new ForegroundColorSpan(this.ellipsizeColor), 3, spannable.length(), 33);
        Typeface typeface = TypefaceCache.loadTypeface(getContext(), "NazanintarB");
        spannable.setSpan(new CustomTypefaceSpan(typeface), 3, spannable.length(), 33);
        spannable.setSpan(new AbsoluteSizeSpan(Math.round(this.ellipsizeTextSize)), 3, spannable.length(), 33);
        this.ellipsisSpan = spannable;
    }

    public final boolean endsWithEllipsis() {
        // Plain-string check, so it is true once onMeasure has cut the text and appended the
        // suffix.
        return getText().toString().endsWith(getElapsString());
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Put the full text back first so the layout below shows how many lines the untruncated
        // text needs.
        setTextInternal(this.originalText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        if (layout != null) {
            if (TextUtils.isEmpty(this.originalText)) {
                return;
            }
            // Visible lines are the layout's line count, capped by maxLines when it is set; for
            // example, 5 layout lines with maxLines 2 gives 2.
            int lines = layout.getLineCount();
            int maxLines = getMaxLines();
            if (maxLines > 0 && maxLines < lines) {
                lines = maxLines;
            }
            // With an exact height, lines whose bottom falls below the content area are dropped;
            // for example, a content height of 100 px and line bottoms 40, 80, 120 leave 2 lines.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                int maxVisibleHeight = (getMeasuredHeight() - getCompoundPaddingTop()) - getCompoundPaddingBottom();
                for (int i = 0; i < lines; i++) {
                    if (layout.getLineBottom(i) > maxVisibleHeight) {
                        lines = i;
                        break;
                    }
                }
            }
            // Keeps at least one line, even when not even the first line fits the exact height.
            lines = Math.max(1, lines);
            // Truncate only when the text has more lines than can be shown; otherwise the full
            // text measured above stays.
            if (layout.getLineCount() > lines) {
                int lastLineIndex = lines - 1;
                int lastLineStart = layout.getLineStart(lastLineIndex);
                int viewWidth = layout.getWidth();
                int endCharPos = layout.getLineEnd(lastLineIndex);
                // Drop trailing whitespace on the last visible line so the suffix follows the last
                // visible character.
                while (endCharPos > lastLineStart && Character.isWhitespace(this.originalText.charAt(endCharPos - 1))) {
                    endCharPos--;
                }
                // Remove one character at a time until the last line's remaining text plus the
                // suffix fits the layout width; if nothing fits, endCharPos reaches the line start
                // and that line shows only the suffix.
                while (endCharPos > lastLineStart) {
                    SpannableStringBuilder sb = new SpannableStringBuilder(this.originalText, lastLineStart, endCharPos).append(this.ellipsisSpan);
                    if (Layout.getDesiredWidth(sb, getPaint()) <= viewWidth) {
                        break;
                    }
                    endCharPos--;
                    if (endCharPos > lastLineStart) {
                        // Step back over a whole surrogate pair so a cut never splits a
                        // supplementary character.
                        if (Character.isLowSurrogate(this.originalText.charAt(endCharPos)) && Character.isHighSurrogate(this.originalText.charAt(endCharPos - 1))) {
                            endCharPos--;
                        }
                    }
                    while (endCharPos > lastLineStart && Character.isWhitespace(this.originalText.charAt(endCharPos - 1))) {
                        endCharPos--;
                    }
                }
                // Show everything before the cut, plus the suffix, and measure again so the size
                // reported matches the text actually shown.
                setTextInternal(new SpannableStringBuilder(this.originalText, 0, endCharPos).append(this.ellipsisSpan));
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public void setEllipsizeColor(@ColorInt int color) {
        // The span holds the old colour, so it is rebuilt; requestLayout makes the next measure
        // append the new one.
        this.ellipsizeColor = color;
        updateEllipsisSpan();
        requestLayout();
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        // External calls: store the text as the new source for truncation.
        if (!this.internalUpdate) {
            int length;
            if (!(text == null || text.length() == 0)) {
                length = text.length() - 1;
                // Removes one trailing newline only; "a\n\n" is stored as "a\n".
                if (text.charAt(length) == '\n') {
                    text = text.subSequence(0, length);
                }
            }
            this.originalText = text;
        }
        super.setText(text, type);
        if (!this.internalUpdate) {
            // onMeasure truncates, so new external text needs a fresh measure pass.
            requestLayout();
        }
    }
}
