package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.zennetro.mybook.R;

/**
 * The sticky chapter header of the reader's page list (PageListAdapter): the chapter title, the
 * count of rows under it, and the arrow that turns when the group is collapsed. The whole row
 * takes the click that collapses or opens the group.
 */
public final class HeaderViewHolder {
    public final PageListAdapter adapter;
    public final View container;
    public final TextView title;
    public final TextView count;
    public final View arrow;

    public HeaderViewHolder(PageListAdapter adapter, View view) {
        this.adapter = adapter;
        this.container = view;
        this.title = (TextView) view.findViewById(R.id.toc_text);
        this.count = (TextView) view.findViewById(R.id.page_number);
        this.arrow = view.findViewById(R.id.arrow);
        Context context = view.getContext();
        ReaderThemeResources theme = adapter.theme;
        title.setTypeface(adapter.typeface);
        count.setTypeface(adapter.typeface);
        title.setTextColor(theme.getSecondaryColor(context));
        count.setTextColor(theme.getSecondaryColor(context));
        // The header is the list background (the dialog's face: the search dialog passes its
        // activity) shaded: lighter on a dark theme, as far as its words still read on Gray's page,
        // darker on a light one.
        int background = theme.getBackgroundColor((androidx.fragment.app.FragmentActivity) adapter.context);
        view.setBackgroundColor(DeviceUtils.isDarkColor(background) ? DeviceUtils.scaleColorBrightness(1.2f, background)
                : DeviceUtils.scaleColorBrightness(0.85f, background));
    }
}
