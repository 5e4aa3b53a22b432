/*
 * Lays out an optional header above a required item, both at full width, with the item filling the
 * rest of the height. Without a header, a shadow drawable can occupy a strip of shadowHeight at
 * the top and is drawn after the children. headerHeight records how far down the item was placed
 * at the last layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class HeaderItemLayout extends ViewGroup {
    /**
     * header and shadow may be null, but item is dereferenced in measure, layout and draw, so it
     * must be set before the first pass.
     */
    public View header;
    public int headerHeight;
    public View item;
    public Drawable shadow;
    public int shadowHeight;

    @Override // android.view.ViewGroup, android.view.View
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the shadow paints over the top of the item.
        super.dispatchDraw(canvas);
        // The shadow is drawn only when there is no header and the item is not GONE.
        if (this.header == null && this.shadow != null && this.item.getVisibility() != View.GONE) {
            this.shadow.draw(canvas);
        }
    }

    public View getHeader() {
        return this.header;
    }

    public View getItem() {
        return this.item;
    }

    public HeaderItemLayout(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int width = getWidth();
        int height = getHeight();
        View view = this.header;
        if (view != null) {
            int measuredHeight = view.getMeasuredHeight();
            this.header.layout(0, 0, width, measuredHeight);
            // headerHeight becomes the item's top offset: header height, shadowHeight or 0.
            this.headerHeight = measuredHeight;
            this.item.layout(0, measuredHeight, width, height);
            return;
        }
        Drawable drawable = this.shadow;
        if (drawable != null) {
            // Shadow bounds are set here in layout and used in dispatchDraw, so the shadow only
            // appears after a layout pass.
            drawable.setBounds(0, 0, width, this.shadowHeight);
            int i5 = this.shadowHeight;
            this.headerHeight = i5;
            this.item.layout(0, i5, width, height);
            return;
        }
        this.headerHeight = 0;
        this.item.layout(0, 0, width, height);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        // Both children are measured EXACTLY at the full available width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        View view = this.header;
        int i3 = 0;
        if (view != null) {
            android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A header height of 0 or below, such as MATCH_PARENT or WRAP_CONTENT, is measured
            // UNSPECIFIED so it takes its own content height.
            if (layoutParams == null || layoutParams.height <= 0) {
                this.header.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            } else {
                this.header.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY));
            }
            i3 = this.header.getMeasuredHeight() + 0;
        } else {
            Drawable drawable = this.shadow;
            // Shadow space is counted only while the item is not GONE, so a hidden item with a
            // shadow measures 0 tall.
            if (drawable != null && this.item.getVisibility() != View.GONE) {
                i3 = this.shadowHeight + 0;
            }
        }
        android.view.ViewGroup.LayoutParams layoutParams2 = this.item.getLayoutParams();
        // A GONE item is forced to 0 height and adds nothing to the total.
        if (this.item.getVisibility() == View.GONE) {
            this.item.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        } else if (layoutParams2 == null || layoutParams2.height < 0) {
            // Negative heights, such as WRAP_CONTENT and MATCH_PARENT, let the item choose its
            // height; zero or positive values are applied exactly.
            this.item.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            i3 += this.item.getMeasuredHeight();
        } else {
            this.item.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(layoutParams2.height, View.MeasureSpec.EXACTLY));
            i3 += this.item.getMeasuredHeight();
        }
        setMeasuredDimension(size, i3);
    }
}
