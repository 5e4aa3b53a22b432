package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import ir.zennetro.presentation.views.MyEllipsizeTextView;

/**
 * Theme colors depend on activity being a Context, since it is cast for every lookup. The store
 * home's text-box row (BoxAdapter type 12): binding holds its title, subtitle, content and action
 * views (the decompiled holder named them views.titleText / subtitleText / descriptionText /
 * badgeText and the host context).
 */
public final class ThemedRowHolder extends BaseViewHolder2 {

    public MainActivityInterface activity;
    public ThemedRowBinding binding;

    @Override
    public View getRootView() {
        return (LinearLayout) binding.root;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        // Title and badge share one theme color, subtitle and description another. The badge also
        // gets a themed background.
        ThemedRowBinding binding = this.binding;
        ((ir.zennetro.presentation.views.TextView) binding.titleView).setTextColor(theme.resolveValue92((Context) activity));
        ((ir.zennetro.presentation.views.TextView) binding.subtitleView).setTextColor(theme.resolveValue65((Context) activity));
        ((MyEllipsizeTextView) binding.contentView).setTextColor(theme.resolveValue65((Context) activity));
        ((ir.zennetro.presentation.views.TextView) binding.actionView).setTextColor(theme.resolveValue92((Context) activity));
        ((ir.zennetro.presentation.views.TextView) binding.actionView).setBackground(theme.resolveDrawable23((Context) activity));
    }
}
