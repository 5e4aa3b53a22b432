package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ContentConfig;

import android.view.View;

/**
 * Taps on a book panel box of the store home (BookPanelViewHolder, view type 11): part 2 (the
 * content) expands or collapses the text; the logo (0), title (1) and action button (3) open the
 * box's destination.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BookPanelViewHolder holder;
    public final BannerData box;
    public final int part;

    public BannerClickListener(BookPanelViewHolder holder, BannerData box, int part) {
        this.holder = holder;
        this.box = box;
        this.part = part;
    }

    @Override
    public void onClick(View view) {
        if (part == 2) {
            ContentConfig config = box.getContentConfig();
            config.isCollapsed = !config.isCollapsed;
            holder.contentView.setMaxLines(config.isCollapsed ? 5 : 1000);
        } else {
            holder.context.actOnBoxClicked(box.getDestination());
        }
    }
}
