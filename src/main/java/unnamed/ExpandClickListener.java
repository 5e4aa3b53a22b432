/*
 * Click handler for a themed row. Mode 0 expands the row's collapsed text in place, and any other
 * mode opens the item's destination through the host activity.
 */
package unnamed;

import android.view.View;

import ir.zennetro.presentation.views.MyEllipsizeTextView;

public final class ExpandClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerData item;
    public final ThemedRowHolder owner;

    public ExpandClickListener(ThemedRowHolder themedRowHolder, BannerData bannerData, int mode) {
        this.mode = mode;
        this.owner = themedRowHolder;
        this.item = bannerData;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ThemedRowHolder themedRowHolder = this.owner;
                themedRowHolder.getClass();
                // The expanded flag is kept on the item's content config, not on the view.
                this.item.getContentConfig().isCollapsed = false;
                ((MyEllipsizeTextView) themedRowHolder.binding.contentView).setMaxLines(1000);
                return;
            default:
                this.owner.activity.actOnBoxClicked(this.item.getDestination());
        }
    }
}
