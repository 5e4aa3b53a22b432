/*
 * Item layout that supplies its layout and default-margin resource ids and, when measured with an
 * unspecified height, raises the measured height to at least the size carried in the height spec.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class WrapHeightLayout extends BaseItemLayout {

    public WrapHeightLayout(Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return 2131558895;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return 2131166554;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            // Holds the height spec's size; for example, a size of 300 with a measured height of
            // 200 gives 300.
            int width = View.MeasureSpec.getSize(heightMeasureSpec);
            int height = Math.max(width, this.getMeasuredHeight());
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), View.resolveSizeAndState(height, heightMeasureSpec, 0));
        }
    }
}
