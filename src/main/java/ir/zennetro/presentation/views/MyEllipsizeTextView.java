/*
 * EllipsizeTextView that chooses a regular or bold named typeface from a boolean XML attribute and
 * supplies its own suffix as ellipsisText, styled with a color and a bold typeface. The suffix is
 * built by updateEllipsis, which the constructor and setEllipsizeColor call. setText drops one
 * trailing newline before passing the text on.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import ir.zennetro.presentation.CustomTypefaceSpan;

import unnamed.AttrIds;
import unnamed.EllipsizeTextView;
import unnamed.ThemeManager;
import unnamed.TypefaceCache;

public class MyEllipsizeTextView extends EllipsizeTextView {

    public final String ellipsis = "... بیشتر";
    /**
     * -1 marks the color as not yet chosen; in the constructor it is still -1, so the theme's
     * accent color is taken there.
     */
    public int ellipsizeColor = -1;

    public MyEllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean isBold = false;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attrs,
                    AttrIds.MyEllipsizeTextView,
                    0,
                    0
            );

            // Index 1 of AttrIds.MyEllipsizeTextView picks the bold typeface; it defaults to false
            // when no attributes are given.
            isBold = ta.getBoolean(1, false);
            ta.recycle();
        }

        if (isBold) {
            setTypeface(TypefaceCache.loadTypeface(context, "NazanintarB"));
        } else {
            setTypeface(TypefaceCache.loadTypeface(context, "Nazanintar"));
        }

        if (ellipsizeColor == -1)
            ellipsizeColor = ThemeManager.getCurrentTheme().getAccentColor(context);
        updateEllipsis();
    }

    public final void updateEllipsis() {
        SpannableString ellipsisSpannable = new SpannableString(ellipsis);
        // The spans begin at index 3, so the three leading dots keep the view's normal style while
        // the rest gets the color and the bold typeface.
        ellipsisSpannable.setSpan(new ForegroundColorSpan(ellipsizeColor), 3, ellipsisSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typeface = TypefaceCache.loadTypeface(getContext(), "NazanintarB");
        ellipsisSpannable.setSpan(new CustomTypefaceSpan(typeface), 3, ellipsisSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ellipsisText = ellipsisSpannable;
        ellipsisPosition = 0;
    }

    public void setEllipsizeColor(@ColorInt int ellipsizeColor) {
        this.ellipsizeColor = ellipsizeColor;
        // Rebuilt because the existing span holds the color it was created with, so changing the
        // field alone would not change the suffix.
        updateEllipsis();
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Only one trailing newline is removed; other text is passed on unchanged.
        if (text != null && text.length() != 0 && text.charAt(text.length() - 1) == '\n')
            super.setText(text.subSequence(0, text.length() - 1), type);
        else
            super.setText(text, type);
    }
}
