/*
 * View holder that finds an icon and a title in its item view and paints them, along with the item
 * background, in the current theme's colors. The constructor applies the theme once, and calling
 * applyTheme again with another provider repaints the same views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import ir.zennetro.presentation.views.TextView;

public final class ThemedCardViewHolder extends BaseViewHolder2 {
    public final View itemView;
    public final ImageView iconView;
    public final TextView titleView;

    public ThemedCardViewHolder(View itemView) {
        this.itemView = itemView;
        iconView = (ImageView) itemView.findViewById(2131362596);
        titleView = (TextView) itemView.findViewById(2131362597);
        applyTheme(ThemeManager.getCurrentTheme());
    }

    @Override
    public final View getRootView() {
        return itemView;
    }

    @Override
    public final void applyTheme(ThemeResourceProvider themeResourceProvider) {
        itemView.setBackgroundColor(themeResourceProvider.getItemBackgroundColor(itemView.getContext()));
        titleView.setTextColor(themeResourceProvider.getPrimaryTextColor(itemView.getContext()));
        // The icon is tinted with the primary text color, the same color the title uses.
        iconView.setColorFilter(themeResourceProvider.getPrimaryTextColor(itemView.getContext()));
    }
}
