/*
 * Filter chip for search results: a centered label with a small round badge pinned to the label's
 * top-right corner that shows a count. Both constructors read largePadding first and then call
 * setupViews, which builds both views and needs largePadding for the badge's size. setBadge and
 * setText update the views afterwards, and setText clears the badge when the label is blank.
 */
package ir.privazo.features.search.searchResult.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AppUtils3;
import unnamed.ErrorLogger;
import unnamed.NumberFormatter;

public final class SearchFilterView extends RelativeLayout {
    /**
     * Last count passed to setBadge; it is 0 while setupViews runs in the constructor, so the
     * badge starts hidden.
     */
    public int badgeCount;
    /**
     * Used as both the width and height of the round badge, in pixels.
     */
    public final int largePadding;
    public TextView labelView;
    public TextView badgeView;
    public SearchFilterView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.largePadding = (int) this.getResources().getDimension(2131166356);
        Intrinsics.checkNotNullParameter(context, "context");
        setupViews();
    }


    public SearchFilterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.largePadding = (int) this.getResources().getDimension(2131166356);
        Intrinsics.checkNotNullParameter(context, "context");
        setupViews();
    }


    public final int getLargePadding() {
        return this.largePadding;
    }

    /**
     * This overload takes GradientDrawable, so it styles only the label; a call with any other
     * Drawable type resolves to View.setBackground and paints the whole layout instead.
     */
    public final void setBackground(final GradientDrawable gradientDrawable) {
        Intrinsics.checkNotNullParameter(gradientDrawable, "background");
        TextView textView = this.labelView;
        if (textView != null) {
            textView.setBackground(gradientDrawable);
        }
    }

    /**
     * For example, setBadge(3) shows the formatted 3; setBadge(0) or setBadge(-2) still formats
     * the number but hides the badge.
     */
    public final void setBadge(final int n) {
        this.badgeCount = n;
        TextView textView = this.badgeView;
        if (textView != null) {
            textView.setText(NumberFormatter.format(n));
        }
        View badgeView = this.badgeView;
        if (badgeView != null) {
            // A hidden badge is INVISIBLE, so it still keeps its space in the layout.
            badgeView.setVisibility((n > 0) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public final void setLeftDrawable(final Drawable drawable) {
        TextView view = this.labelView;
        if (view != null) {
            // Relative (start) placement puts the drawable on the left in left-to-right layouts
            // and on the right in right-to-left ones.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }


    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // A blank label resets the count: setText("  ") calls setBadge(0) and hides the badge,
        // while setText("Price") leaves the count as it was.
        if (text.length() == 0 || StringsKt.isBlank(text)) {
            this.setBadge(0);
        }
        TextView label = this.labelView;
        if (label != null) {
            label.setText(text);
        }
    }


    public final void setTextColor(int color) {
        TextView label = this.labelView;
        if (label != null) {
            label.setTextColor(color);
        }
    }

    public final void setupViews() {
        TextView labelTv = new TextView(this.getContext());
        labelTv.setGravity(Gravity.CENTER);
        // The dimension is already in pixels.
        labelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTv.getContext().getResources().getDimension(2131166833));
        labelTv.setTextColor(ContextCompat.getColor(labelTv.getContext(), 2131100651));
        labelTv.setText(labelTv.getContext().getString(2131952283));
        // Minimum size is 18 dp wide and 8 dp tall; the padding set below is 16 dp left and right
        // and 8 dp top and bottom.
        labelTv.setMinWidth(AppUtils3.dpToPx(18, labelTv.getContext()));
        labelTv.setMinHeight(AppUtils3.dpToPx(8, labelTv.getContext()));
        // A generated id is needed because the badge's layout rules refer to the label by id.
        labelTv.setId(View.generateViewId());
        this.labelView = labelTv;
        labelTv.setPadding(AppUtils3.dpToPx(16, this.getContext()), AppUtils3.dpToPx(8, this.getContext()), AppUtils3.dpToPx(16, this.getContext()), AppUtils3.dpToPx(8, this.getContext()));
        TextView label = this.labelView;
        if (label != null) {
            label.setCompoundDrawablePadding(AppUtils3.dpToPx(6, this.getContext()));
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, so the label sits in the centre of this layout.
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        View labelContainer = this.labelView;
        if (labelContainer != null) {
            labelContainer.setLayoutParams(lp);
        }
        addView(labelView);
        // Oval with equal intrinsic width and height, so the badge background is a circle of
        // diameter largePadding.
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.setIntrinsicWidth(this.largePadding);
        shape.setIntrinsicHeight(this.largePadding);
        shape.getPaint().setColor(ContextCompat.getColor(this.getContext(), 2131100362));
        TextView badge = new TextView(this.getContext());
        badge.setText(NumberFormatter.format(badgeCount));
        badge.setTextColor(ContextCompat.getColor(badge.getContext(), 2131100686));
        badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils3.pxToDp(badge.getResources().getDimension(2131166823), badge.getContext()));
        badge.setGravity(Gravity.CENTER);
        badge.setSingleLine();
        badge.setBackgroundDrawable(shape);
        try {
            badge.setVisibility((badgeCount > 0) ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            ErrorLogger.logError(e);
            badge.setVisibility(View.INVISIBLE);
        }

        badgeView = badge;

        RelativeLayout.LayoutParams badgeLp = new RelativeLayout.LayoutParams(largePadding, largePadding);
        // Child 0 is the label because it was added first; aligning the badge's top and right
        // edges with the label's puts it over the label's top-right corner.
        badgeLp.addRule(ALIGN_TOP, this.getChildAt(0).getId());
        badgeLp.addRule(ALIGN_RIGHT, this.getChildAt(0).getId());
        addView(badgeView, badgeLp);
    }


}
