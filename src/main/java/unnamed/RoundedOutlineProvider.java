/*
 * Outline provider for an ImageFilterView that clips it to a rounded rectangle over its full
 * bounds. Mode 0 uses a radius relative to the shorter side, and any other mode uses a fixed
 * radius. Both read the stored view, not the view passed in.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView imageFilterView, int mode) {
        this.mode = mode;
        this.view = imageFilterView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0:
                ImageFilterView imageFilterView = this.view;
                int width = imageFilterView.getWidth();
                int height = imageFilterView.getHeight();
                // The radius is half the shorter side times roundPercent: 200 by 100 with percent
                // 1.0 gives 50, a full pill, and 0.5 gives 25.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * imageFilterView.getRoundPercent()) / 2.0f);
                return;
            default:
                ImageFilterView imageFilterView2 = this.view;
                outline.setRoundRect(0, 0, imageFilterView2.getWidth(), imageFilterView2.getHeight(), imageFilterView2.getRound());
        }
    }
}
