package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ContentConfig;

import android.view.View;

/**
 * Tap on the review text of a book card: expands a collapsed review to its full length or
 * collapses it back to five lines, keeping the state in the box's content config.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final int mode;
    public final BookCardHolder holder;
    public final BannerData box;

    public ReviewClickListener(int mode, BookCardHolder holder, BannerData box) {
        this.mode = mode;
        this.holder = holder;
        this.box = box;
    }

    @Override
    public void onClick(View view) {
        ContentConfig config = box.getContentConfig();
        config.isCollapsed = !config.isCollapsed;
        holder.reviewView.setMaxLines(config.isCollapsed ? 5 : 1000);
    }
}
