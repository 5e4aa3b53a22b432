/*
 * A horizontal row showing a text label followed by an 18 dp icon, centred over a fixed background
 * drawable. Both constructors build the children through initViews, so both fields are set once
 * construction ends. The setters then change the label's text and colour and the icon's image and
 * background.
 */
package ir.zennetro.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;

import unnamed.ViewUtils2;

public class TextWithIcon extends LinearLayout {
    public TextView textView;
    public ImageView iconView;

    public TextWithIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TextWithIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setBackground(ContextCompat.getDrawable(context, 2131231092));

        textView = new TextView(context);
        // Starts with a fixed default label and colour, which setText and setTextColor replace.
        textView.setTextColor(context.getResources().getColor(2131100362));
        textView.setGravity(Gravity.CENTER);
        textView.setText("کپی کردن");

        iconView = new ImageView(context);
        LayoutParams lp = new LayoutParams(
                ViewUtils2.dpToPx(18, context),
                ViewUtils2.dpToPx(18, context));
        lp.gravity = Gravity.CENTER;
        // A 4 dp left margin keeps the icon apart from the label before it.
        lp.setMargins(ViewUtils2.dpToPx(4, context), 0, 0, 0);
        iconView.setLayoutParams(lp);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, 2131231451));

        // Indexes 0 and 1 place the label first and the icon second.
        addView(textView, 0);
        addView(iconView, 1);
    }

    /**
     * Changes the drawable behind the icon; the image set by setImageDrawable stays on top of it.
     */
    public void setImageBackground(@DrawableRes int res) {
        iconView.setBackground(ContextCompat.getDrawable(iconView.getContext(), res));
    }

    public void setImageDrawable(@DrawableRes int res) {
        iconView.setImageDrawable(ContextCompat.getDrawable(iconView.getContext(), res));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the text view's
     * context.
     */
    public void setTextColor(@ColorRes int colorResId) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorResId));
    }
}
