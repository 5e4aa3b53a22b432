/*
 * A TextView that sets one of two FontLoader faces, bold or regular, at construction, chosen by an
 * isBold attribute or a constructor flag. Text passed through setText gets a right-to-left mark in
 * front of it. setTextNormally, setHtmlText and setSpannableStringBuilder call the superclass
 * method directly, so they bypass the override and add no mark.
 */
package com.privazo.uiutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import unnamed.FontLoader;
import unnamed.ResourceIds;

public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
        loadAttributes(context, (AttributeSet) null);
    }

    public TextView(Context context, boolean isBold) {
        super(context);
        applyFont(context, isBold);
    }

    public TextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadAttributes(context, attributeSet);
    }

    public TextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        loadAttributes(context, attributeSet);
    }

    private void applyFont(Context context, boolean isBold) {
        if (isBold)
            setTypeface(FontLoader.getTypeface(context, "NazanintarBold"));
        else
            setTypeface(FontLoader.getTypeface(context, "Nazanintar"));
    }

    /**
     * Without an attribute set the regular face is used; the TypedArray is recycled right after
     * its one flag is read.
     */
    private void loadAttributes(Context context, AttributeSet attr) {
        boolean isBold;
        if (attr != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attr, ResourceIds.styleable.MyTextView, 0, 0);
            isBold = typedArray.getBoolean(ResourceIds.styleable.MyTextView_isBold, false);
            typedArray.recycle();
        } else {
            isBold = false;
        }

        applyFont(context, isBold);
    }

    public void setTextNormally(CharSequence text) {
        super.setText(text, BufferType.NORMAL);
    }

    public void setSpannableStringBuilder(SpannableStringBuilder builder) {
        super.setText(builder, BufferType.SPANNABLE);
    }

    public void setTypeFaceStyle(int style) {
        // Always starts from the regular family and applies the given style, such as
        // Typeface.BOLD, on top of it.
        setTypeface(FontLoader.getTypeface(getContext(), "Nazanintar"), style);
    }

    public void setHtmlText(CharSequence text) {
        super.setText(text, BufferType.NORMAL);
    }

    // Prefixes the text with a right-to-left mark.
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null passes through unchanged. toString keeps only the characters, so spans are not
        // carried over. Example: "abc" becomes a 4-character string that begins with U+200F.
        if (text != null)
            text = "\u200f" + text.toString();
        super.setText(text, type);
    }
}
