package unnamed;

import android.view.ViewGroup;

/**
 * Posted after a book cell's cover is laid out (mode 20): gives the listening-progress strip the
 * cover's width, so the bar sits exactly under the cover.
 */
public final class HolderRunnable implements Runnable {
    public final BookListItemViewHolder holder;
    public final int mode;

    public HolderRunnable(BookListItemViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (holder.progressContainer == null) {
            return;
        }
        int width = holder.coverImage.getWidth();
        if (width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = holder.progressContainer.getLayoutParams();
        if (params != null && params.width != width) {
            params.width = width;
            holder.progressContainer.setLayoutParams(params);
        }
    }
}
