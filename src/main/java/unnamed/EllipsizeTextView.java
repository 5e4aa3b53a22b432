package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that, when its text needs more than maxLines lines, cuts the text on the last
 * visible line and ends it with ellipsisText (which may be styled: MyEllipsizeTextView uses
 * "... more" in the accent colour). ellipsisPosition is where the ellipsis goes; 0 (the only
 * position the app uses) is the end of the last visible line.
 */
public class EllipsizeTextView extends AppCompatTextView {
    public CharSequence ellipsisText = "...";
    public int ellipsisPosition = 0;

    private CharSequence fullText;
    private BufferType fullType = BufferType.NORMAL;
    private boolean settingInternally;
    private int lastWidth = -1;
    private int lastMaxLines = -1;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingInternally) {
            fullText = text;
            fullType = type;
            lastWidth = -1;
        }
        super.setText(text, type);
    }

    /** The whole text, before any cut. */
    public CharSequence getFullText() {
        return fullText == null ? getText() : fullText;
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        lastMaxLines = -1;
        if (fullText != null) {
            setInternal(fullText);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int maxLines = getMaxLines();
        if (fullText == null || width <= 0 || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || (width == lastWidth && maxLines == lastMaxLines)) {
            return;
        }
        lastWidth = width;
        lastMaxLines = maxLines;
        CharSequence shown = ellipsize(fullText, width, maxLines);
        if (!TextUtils.equals(shown, getText())) {
            setInternal(shown);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setInternal(CharSequence text) {
        settingInternally = true;
        try {
            super.setText(text, fullType);
        } finally {
            settingInternally = false;
        }
    }

    /** The text as shown in maxLines lines of the given width, cut and ended with ellipsisText. */
    private CharSequence ellipsize(CharSequence text, int width, int maxLines) {
        Layout layout = newLayout(text, width);
        if (layout.getLineCount() <= maxLines) {
            return text;
        }
        CharSequence ellipsis = ellipsisText == null ? "" : ellipsisText;
        int end = layout.getLineEnd(maxLines - 1);
        // Shortens the cut until the text and the ellipsis fit in maxLines lines.
        while (end > 0) {
            CharSequence head = text.subSequence(0, end);
            while (head.length() > 0 && Character.isWhitespace(head.charAt(head.length() - 1))) {
                head = head.subSequence(0, head.length() - 1);
            }
            SpannableStringBuilder candidate = new SpannableStringBuilder(head).append(ellipsis);
            if (newLayout(candidate, width).getLineCount() <= maxLines) {
                return candidate;
            }
            end--;
        }
        return ellipsis;
    }

    @SuppressWarnings("deprecation")
    private Layout newLayout(CharSequence text, int width) {
        // The constructor (not StaticLayout.Builder, API 23) keeps API 21 working.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
