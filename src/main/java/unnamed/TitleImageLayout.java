/*
 * Frame layout that shows a title text filling the view, with an optional icon at its left edge,
 * set up once from XML attributes at construction. init reads the styled attributes, loads the
 * three icon drawables, builds the text and image children, picks which icon to show, and adds
 * both views.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;

public class TitleImageLayout extends FrameLayout {
    public Drawable defaultIcon;
    public Drawable selectedIcon;
    public Drawable disabledIcon;
    public ImageView imageView;
    /**
     * Used only when there are no attributes; otherwise attribute index 5 replaces it, and that
     * read gives null when the attribute is absent.
     */
    public String titleText = "[field name]";
    public boolean showImage = false;
    public boolean selected = false;
    public boolean useDefaultIcon = false;

    public TitleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TitleImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray style = null;
        if (attrs != null) {
            style = context.obtainStyledAttributes(attrs, AttrIds.titleImageLayout);
        }
        float defTextSize = context.getResources().getDimension(2131166246);
        // This value becomes the width of the image's layout params below.
        int imagePadding = (int) context.getResources().getDimension(2131166305);
        // Opaque black, 0xFF000000, unless attribute index 6 sets another color.
        int textColor = -16777216;
        float textSize;
        if (null != style) {
            titleText = style.getString(5);
            showImage = style.getBoolean(4, false);
            selected = style.getBoolean(0, false);
            useDefaultIcon = style.getBoolean(3, true);
            float dimension = style.getDimension(2, defTextSize);
            // The pixel size is divided by scaledDensity and truncated, giving sp for setTextSize,
            // which reads its argument as sp: 43 px at scaledDensity 3.0 gives 14 sp, about 42 px
            // on screen.
            textSize = (int) (dimension /
                    AppUtils3.getDisplayMetrics2(context).scaledDensity);
            imagePadding = (int) style.getDimension(1, imagePadding);
            textColor = style.getColor(6, -16777216);
            // recycle releases the TypedArray, so every read from style must come before it.
            style.recycle();
        } else {
            textSize = (int) (defTextSize /
                    AppUtils3.getDisplayMetrics2(context).scaledDensity);
        }
        defaultIcon = ContextCompat.getDrawable(context, 2131231411);
        selectedIcon = ContextCompat.getDrawable(context, 2131231006);
        disabledIcon = ContextCompat.getDrawable(context, 2131230817);
        TextView tvTitle = new TextView(context);
        tvTitle.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tvTitle.setBackgroundColor(0);
        // The text is centered vertically and aligned to the right, leaving the left side free for
        // the icon.
        tvTitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        tvTitle.setPadding(0, 0, (int) getResources().getDimension(2131166356), 0);
        tvTitle.setText(titleText);
        tvTitle.setTextColor(textColor);
        tvTitle.setTextSize(textSize);

        imageView = new ImageView(context);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(imagePadding, FrameLayout.LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.LEFT;
        imageView.setLayoutParams(imageParams);

        imageView.setContentDescription(null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // Without attributes showImage stays false, so the icon is not shown in that case.
        if (showImage) {
            boolean select = selected;
            showImage = true;
            selected = select;
            // useDefaultIcon false shows defaultIcon; otherwise selected picks selectedIcon and
            // unselected picks disabledIcon, so useDefaultIcon true with selected false gives
            // disabledIcon.
            if (!useDefaultIcon) {
                imageView.setImageDrawable(defaultIcon);
            } else if (select) {
                imageView.setImageDrawable(selectedIcon);
            } else {
                imageView.setImageDrawable(disabledIcon);
            }
            imageView.setVisibility(View.VISIBLE);
        } else {
            showImage = false;
            // INVISIBLE keeps the slot's width.
            imageView.setVisibility(View.INVISIBLE);
        }
        // Because the image is added after the text, it is drawn on top of the text where the two
        // overlap.
        addView(tvTitle);
        addView(imageView);
    }
}
