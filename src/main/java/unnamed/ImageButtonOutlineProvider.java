/*
 * Gives an image filter button a rounded-rectangle outline covering its full size, with either a
 * percentage-based or an absolute corner radius, depending on type.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageButtonOutlineProvider extends ViewOutlineProvider {
    public final ImageFilterButton imageButton;
    public final int type;

    public ImageButtonOutlineProvider(ImageFilterButton imageButton, int type) {
        this.type = type;
        this.imageButton = imageButton;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0:
                ImageFilterButton imgButton = this.imageButton;
                int w = imgButton.getWidth();
                int h = imgButton.getHeight();
                // Percentage radius: a 200 by 100 button at 0.5 gets 100 * 0.5 / 2 = 25.
                float round = Math.min(w, h) * imgButton.getRoundPercent() / 2f;
                outline.setRoundRect(0, 0, w, h, round);
                return;
            default:
                ImageFilterButton imgButton2 = this.imageButton;
                // Any other type uses the button's absolute round value as the radius.
                outline.setRoundRect(0, 0, imgButton2.getWidth(), imgButton2.getHeight(), imgButton2.getRound());
        }
    }
}
