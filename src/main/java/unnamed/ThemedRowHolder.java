package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import ir.zennetro.presentation.views.MyEllipsizeTextView;

/**
 * Theme colors depend on context being a Context, since it is cast for every lookup.
 */
public final class ThemedRowHolder extends BaseViewHolder2 {

    public MainActivityInterface context;
    public VersionBinding views;

    @Override
    public View getRootLayout() {
        return (LinearLayout) views.rootLayout;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        // Title and badge share one theme color, subtitle and description another. The badge also
        // gets a themed background.
        VersionBinding binding = this.views;
        ((ir.zennetro.presentation.views.TextView) binding.titleText).setTextColor(theme.resolveValue92((Context) context));
        ((ir.zennetro.presentation.views.TextView) binding.subtitleText).setTextColor(theme.resolveValue65((Context) context));
        ((MyEllipsizeTextView) binding.descriptionText).setTextColor(theme.resolveValue65((Context) context));
        ((ir.zennetro.presentation.views.TextView) binding.badgeText).setTextColor(theme.resolveValue92((Context) context));
        ((ir.zennetro.presentation.views.TextView) binding.badgeText).setBackground(theme.resolveDrawable23((Context) context));
    }
}
