package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ir.zennetro.mybook.R;

/**
 * The sticky chapter header of the reader's highlight list (HighlightListAdapter): the chapter
 * title, the count of highlights under it and the arrow that turns when the group is collapsed.
 * divider is the row itself, which takes the click that collapses or opens the group.
 */
public final class ViewHolder2 {
    public final HighlightListAdapter owner;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View iconView;

    public ViewHolder2(HighlightListAdapter owner, View view) {
        this.owner = owner;
        this.divider = view;
        this.titleView = (TextView) view.findViewById(R.id.toc_text);
        this.subtitleView = (TextView) view.findViewById(R.id.page_number);
        this.iconView = view.findViewById(R.id.arrow);
        Context context = view.getContext();
        ReaderThemeResources theme = owner.theme;
        titleView.setTypeface(owner.typeface);
        subtitleView.setTypeface(owner.typeface);
        titleView.setTextColor(theme.getSecondaryColor(context));
        subtitleView.setTextColor(theme.getSecondaryColor(context));
        // The header is the list background (the contents dialog's page colour) shaded: lighter on a
        // dark theme, darker on a light one, as far as its words still read on it.
        int background = theme.getPanelColor(context);
        view.setBackgroundColor(DeviceUtils.isDarkColor(background) ? DeviceUtils.scaleColorBrightness(1.2f, background)
                : DeviceUtils.scaleColorBrightness(0.92f, background));
    }
}
