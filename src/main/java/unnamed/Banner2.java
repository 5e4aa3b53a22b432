/*
 * Builds a banner with an optional icon, a line of text and a row of buttons, filled from XML
 * attributes and child tags. Each constructor inflates the layout into the banner, caches the four
 * inner views, then applies the icon and text attributes. The addView override sends Button
 * children into the buttons container after inflation, and onMeasure decides whether that
 * container sits beside the content, takes its own row, or stacks its buttons.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public class Banner2 extends LinearLayout {
    /**
     * False while inflate runs, because a final boolean field reads as false until it is assigned;
     * addView relies on this so the layout's own views are added to the banner itself.
     */
    public final boolean inflated;
    public final LinearLayout buttonsContainer;
    public final View contentView;
    public final ImageView iconView;
    public final TextView textView;

    public Banner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before the findViewById lookups, and inflated is set only after it,
        // so the inflated views skip the Button routing in addView.
        inflate(getContext(), 2131558471, this);
        this.inflated = true;
        View findViewById = findViewById(2131362220);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.carbon_banner_buttons)");
        this.buttonsContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(2131362221);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.carbon_banner_content)");
        this.contentView = findViewById2;
        View findViewById3 = findViewById(2131362218);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.carbon_bannerIcon)");
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = findViewById(2131362219);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.carbon_bannerText)");
        this.textView = (TextView) findViewById4;
        // Index 1 of StyleableArrays.BANNER gives the icon and index 0 the text; a missing
        // attribute gives null, which setIcon hides and setText turns into an empty string.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, StyleableArrays.BANNER);
        setIcon(obtainStyledAttributes.getDrawable(1));
        setText(obtainStyledAttributes.getString(0));
        obtainStyledAttributes.recycle();
    }

    private final void setIcon(Drawable icon) {
        // A null icon makes the view GONE (8) so it takes no space; any drawable makes it VISIBLE
        // (0).
        this.iconView.setVisibility(icon == null ? 8 : 0);
        this.iconView.setImageDrawable(icon);
    }

    private final void setText(String text) {
        this.textView.setText(text == null ? "" : text);
    }

    @Override // android.view.ViewGroup
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // After inflation only Button children are kept, each at wrap-content size (-2) whatever
        // params the caller passed; any other child is not added anywhere.
        if (!this.inflated) {
            super.addView(child, index, params);
        } else if (child instanceof Button) {
            LinearLayout.a layoutParams = new LinearLayout.a(-2, -2);
            // The first button gets no margins; each later one gets the same dimension on top and
            // at the start and left, so the gap works whether the buttons end up in a row or a
            // column.
            if (this.buttonsContainer.getChildCount() > 0) {
                layoutParams.topMargin = getResources().getDimensionPixelSize(2131166118);
                layoutParams.setMarginStart(getResources().getDimensionPixelSize(2131166118));
                layoutParams.leftMargin = getResources().getDimensionPixelSize(2131166118);
            }
            this.buttonsContainer.addView(child, index, layoutParams);
        }
    }

    @Override // android.widget.LinearLayout, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If the buttons are wider than the space beside the content, the container takes
        // match-parent width (-1) and the banner is measured again. Example: banner 400, content
        // 300, buttons 150: 150 > 100, so the buttons take a full row.
        if (this.buttonsContainer.getWidth() > getWidth() - this.contentView.getWidth()) {
            this.buttonsContainer.getLayoutParams().width = -1;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // If even a full row cannot hold them, the buttons are stacked vertically (orientation 1)
        // and measured once more.
        if (this.buttonsContainer.getWidth() >= getWidth()) {
            this.buttonsContainer.setOrientation(1);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Same setup as the two-argument constructor, with defStyleAttr passed on; any change to one
     * constructor must be repeated here.
     */
    public Banner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), 2131558471, this);
        this.inflated = true;
        View findViewById = findViewById(2131362220);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.carbon_banner_buttons)");
        this.buttonsContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(2131362221);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.carbon_banner_content)");
        this.contentView = findViewById2;
        View findViewById3 = findViewById(2131362218);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.carbon_bannerIcon)");
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = findViewById(2131362219);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.carbon_bannerText)");
        this.textView = (TextView) findViewById4;
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, StyleableArrays.BANNER);
        setIcon(obtainStyledAttributes.getDrawable(1));
        setText(obtainStyledAttributes.getString(0));
        obtainStyledAttributes.recycle();
    }
}
