/*
 * TextView that keeps the untruncated text in fullText. Each measure pass restores that text and
 * lays it out; if it exceeds maxLines or the content height, the shown text becomes a cut prefix
 * plus the ellipsis and a kept tail. setText records new text only while allowTextUpdate is true,
 * and ellipsize turns it off around its own setText and append calls so the truncated version
 * never replaces fullText.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EllipsizingTextView extends TextView {
    public CharSequence fullText;
    public int maxLines;
    public boolean isExactWidth;
    public boolean allowTextUpdate = true;
    public int ellipsisTailLength;
    public CharSequence ellipsis;

    public EllipsizingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.fullText = getText();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttrs.attrs);
        // Attribute 0 of ThemeAttrs.attrs gives the tail length, defaulting to 0, and attribute 1
        // gives the ellipsis text, defaulting to three dots.
        this.ellipsisTailLength = obtainStyledAttributes.getInt(0, 0);
        CharSequence text = obtainStyledAttributes.getText(1);
        this.ellipsis = text == null ? "..." : text;
        obtainStyledAttributes.recycle();
    }

    /**
     * Cuts the text at the last fully visible line and appends the ellipsis followed by the last
     * {@link #ellipsisTailLength} characters, never cutting inside a styled span.
     */
    public final void ellipsize(Layout layout) {
        CharSequence fullText = this.fullText;
        // The tail to keep; a tail length larger than the text makes subSequence throw, which
        // onMeasure catches and prints.
        CharSequence subSequence = fullText.subSequence(fullText.length() - this.ellipsisTailLength, fullText.length());
        int width = (layout.getWidth() - getPaddingLeft()) - getPaddingRight();
        int measuredHeight = (getMeasuredHeight() - getPaddingTop()) - getPaddingBottom();
        int i3 = 0;
        // Counts the lines whose bottom fits inside the content height, stopping at the first that
        // does not; if every line fits, the count is the line count.
        while (true) {
            if (i3 >= layout.getLineCount()) {
                i3 = layout.getLineCount();
                break;
            } else if (measuredHeight < layout.getLineBottom(i3)) {
                break;
            } else {
                i3++;
            }
        }
        int max = Math.max(1, i3) - 1;
        int lineWidth = (int) layout.getLineWidth(max);
        int lineEnd = layout.getLineEnd(max);
        float ellipsisWidth = Layout.getDesiredWidth(this.ellipsis, getPaint());
        // Width reserved for the ellipsis plus the tail, summed, truncated to int and padded by
        // one pixel.
        int suffixWidth = (int) (Layout.getDesiredWidth(subSequence, getPaint()) + ellipsisWidth) + 1;
        this.allowTextUpdate = false;
        int totalWidth = lineWidth + suffixWidth;
        if (totalWidth > width) {
            int i4 = totalWidth - width;
            CharSequence subSequence2 = fullText.subSequence(0, lineEnd);
            int i2;
            if (TextUtils.isEmpty(subSequence2)) {
                i2 = 0;
            } else {
                SpannableStringBuilder valueOf = SpannableStringBuilder.valueOf(subSequence2);
                // Collects the ranges of character styles in the prefix so trimming can drop a
                // whole styled run instead of splitting it.
                CharacterStyle[] characterStyleArr = valueOf.getSpans(0, valueOf.length(), CharacterStyle.class);
                List spanRanges;
                if (characterStyleArr == null || characterStyleArr.length == 0) {
                    spanRanges = Collections.EMPTY_LIST;
                } else {
                    ArrayList arrayList = new ArrayList<>();
                    spanRanges = arrayList;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        arrayList.add(new SpanRange(Integer.valueOf(valueOf.getSpanStart(characterStyle)), Integer.valueOf(valueOf.getSpanEnd(characterStyle))));
                    }
                }
                String obj = subSequence2.toString();
                int codePointCount = obj.codePointCount(0, subSequence2.length());
                int i5 = 0;
                // Steps back one code point at a time until the width of the removed end reaches
                // the overflow; at 8 px per character and 20 px of overflow it stops after
                // removing 3, since 8 and 16 fall short and 24 does not.
                while (codePointCount > 0 && i4 > i5) {
                    codePointCount--;
                    int offsetByCodePoints = obj.offsetByCodePoints(0, codePointCount);
                    SpanRange spanRangeForPosition = null;
                    if (spanRanges != null && !spanRanges.isEmpty()) {
                        Iterator it = spanRanges.iterator();
                        while (it.hasNext()) {
                            SpanRange spanRange = (SpanRange) it.next();
                            Integer position = offsetByCodePoints;
                            boolean afterStart = ((Comparable) position).compareTo(spanRange.start) >= 0;
                            boolean beforeEnd = ((Comparable) position).compareTo(spanRange.end) < 0;
                            if (afterStart && beforeEnd) {
                                spanRangeForPosition = spanRange;
                                break;
                            }
                        }
                    }
                    // A cut point inside a styled range moves back to the range's start, and the
                    // code-point count is recomputed there so the next step continues before the
                    // span.
                    if (spanRangeForPosition != null) {
                        offsetByCodePoints = (Integer) spanRangeForPosition.start;
                        codePointCount = obj.codePointCount(0, offsetByCodePoints);
                    }
                    i5 = (int) Layout.getDesiredWidth(subSequence2.subSequence(offsetByCodePoints, subSequence2.length()), getPaint());
                }
                // Number of chars, not code points, to remove from the line end; it is 0 when the
                // prefix is empty.
                i2 = subSequence2.length() - obj.offsetByCodePoints(0, codePointCount);
            }
            setText(fullText.subSequence(0, lineEnd - i2));
            append(this.ellipsis);
            append(subSequence);
        } else {
            setText(fullText.subSequence(0, lineEnd));
            append(this.ellipsis);
            append(subSequence);
        }
        this.allowTextUpdate = true;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Restores the full text before measuring so truncation always starts from the original,
        // not from the last ellipsized result.
        setText(this.fullText);
        super.onMeasure(i, i2);
        try {
            // 1073741824 is MeasureSpec.EXACTLY, so isExactWidth is true only under an exact width
            // spec.
            this.isExactWidth = View.MeasureSpec.getMode(i) == 1073741824;
            Layout layout = getLayout();
            if (layout != null) {
                int lineCount = layout.getLineCount();
                int maxLines = this.maxLines;
                // A maxLines of 0 or less disables the line check, leaving only the height check.
                if ((lineCount > maxLines && maxLines > 0)
                        || layout.getHeight() > (getMeasuredHeight() - getPaddingBottom()) - getPaddingTop()) {
                    ellipsize(layout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int i) {
        if (this.maxLines != i) {
            super.setMaxLines(i);
            this.maxLines = i;
        }
    }

    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        if (this.allowTextUpdate) {
            this.fullText = charSequence;
        }
        super.setText(charSequence, bufferType);
        // With an exact width, new text requests a fresh layout so onMeasure re-ellipsizes it.
        if (this.isExactWidth) {
            requestLayout();
        }
    }
}
