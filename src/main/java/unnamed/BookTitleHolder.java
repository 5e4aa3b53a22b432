package unnamed;

import android.view.View;

import ir.zennetro.presentation.views.TextView;

/**
 * Holder of a box header row (view type 7) or a section title (view type 20) of the store home:
 * title, subtitle and an extra "more" view.
 */
public final class BookTitleHolder extends BaseViewHolder2 {
    public final View rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View extraView;

    public BookTitleHolder(View view) {
        super();
        this.rootView = view;
        this.titleView = view.findViewById(ir.zennetro.mybook.R.id.title);
        this.subtitleView = view.findViewById(ir.zennetro.mybook.R.id.subtitle);
        this.extraView = view.findViewById(ir.zennetro.mybook.R.id.more);
    }

    /** Paints the row with its box's background and the theme's text colours (the more link too). */
    public void applyTheme(BannerData box, ThemeResourceProvider theme) {
        if (box != null) {
            box.applyBoxTheme(rootView, theme);
        }
        applyTheme(theme);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        if (theme == null) {
            return;
        }
        titleView.setTextColor(theme.getTextColor(rootView.getContext()));
        subtitleView.setTextColor(theme.getTextColor(rootView.getContext()));
        ((TextView) extraView).setTextColor(theme.getSecondaryTextColor(rootView.getContext()));
    }
}
