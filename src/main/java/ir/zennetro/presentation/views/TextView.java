/*
 * Text view that sets one of two cached typefaces, bold or regular, chosen by the styleable isBold
 * attribute or by a constructor flag. Text passed to setText gets a right-to-left mark in front.
 * The other setters call the parent's setText directly and so skip that prefix.
 */
package ir.zennetro.presentation.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import ir.zennetro.mybook.R;

import unnamed.TypefaceCache;

public class TextView extends android.widget.TextView {


    public TextView(Context context) {
        super(context);
        applyAttributes(context, null);
    }


    public TextView(Context context, boolean isBold) {
        super(context);
        applyTypeface(context, isBold);
    }


    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Bold stays false when there are no attributes or the attribute is absent, and the TypedArray
     * is recycled as soon as the value is read.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        boolean isBold = false;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.MyTextView, 0, 0);
            isBold = array.getBoolean(R.styleable.MyTextView_mtvA_isBold, false);
            array.recycle();
        }
        applyTypeface(context, isBold);
    }

    public final void applyTypeface(Context context, boolean isBold) {
        if (isBold)
            setTypeface(TypefaceCache.loadTypeface(context, "NazanintarBold"));
        else
            setTypeface(TypefaceCache.loadTypeface(context, "Nazanintar"));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Prefix with a right-to-left mark
        if (text != null)
            text = "\u200f" + text.toString();
        // Converting to a String drops any spans the incoming text had, and null text is passed on
        // unchanged.
        super.setText(text, type);
    }

    public void setTextNormally(CharSequence text) {
        super.setText(text, BufferType.NORMAL);
    }

    public void setHtmlText(CharSequence text) {
        super.setText(text, BufferType.NORMAL);
    }

    @SuppressLint("SetTextI18n")
    public void setSpannableStringBuilder(SpannableStringBuilder text) {
        super.setText(text, BufferType.SPANNABLE);
    }

    /**
     * Always loads the regular face and applies the style argument on top of it, even when the
     * view was created bold.
     */
    public void setTypeFaceStyle(int style) {
        setTypeface(TypefaceCache.loadTypeface(getContext(), "Nazanintar"), style);
    }
}
