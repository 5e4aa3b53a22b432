package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.ContentConfig;

import android.view.View;

import ir.zennetro.presentation.views.MyEllipsizeTextView;

/**
 * Taps on a text box row (store home view type 12): mode 0 (the content) expands or collapses the
 * text; mode 1 (the action link) opens the box's destination.
 */
public final class TextBoxClickListener implements View.OnClickListener {
    public final ThemedRowHolder holder;
    public final BannerData box;
    public final int mode;

    public TextBoxClickListener(ThemedRowHolder holder, BannerData box, int mode) {
        this.holder = holder;
        this.box = box;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            ContentConfig config = box.getContentConfig();
            config.isCollapsed = !config.isCollapsed;
            ((MyEllipsizeTextView) holder.binding.contentView).setMaxLines(config.isCollapsed ? 5 : 1000);
        } else {
            holder.activity.actOnBoxClicked(box.getDestination());
        }
    }
}
