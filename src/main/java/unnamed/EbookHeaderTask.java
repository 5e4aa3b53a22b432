package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Posted on the text book header once laid out (code 6): the buttons bar and the share/rating
 * panel take the screen's shorter side, one width in portrait and landscape.
 */
public final class EbookHeaderTask implements Runnable {
    public final EbookHeaderHolder holder;
    public final int code;

    public EbookHeaderTask(EbookHeaderHolder holder, int code) {
        this.holder = holder;
        this.code = code;
    }

    @Override
    public final void run() {
        int width = barWidth((Activity) holder.host);
        holder.binding.bookDetailsButtonsBar.getLayoutParams().width = width;
        holder.binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = width;
        holder.binding.bookDetailsButtonsBar.requestLayout();
    }

    static int barWidth(Activity activity) {
        return Math.min(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels, DeviceUtils.getRealDisplayHeight(activity));
    }
}
