/*
 * View holder for a status item that colours its views from the current theme once, at
 * construction. The description text gets the theme's background colour, and the date-time text
 * gets the theme's text colour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedViewHolder extends BaseItemViewHolder {
    public final StatusItemBinding binding;

    public ThemedViewHolder(StatusItemBinding statusItemBinding) {
        super(statusItemBinding.getRoot());
        this.binding = statusItemBinding;
        ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
        // A null current theme fails here, with a NullPointerException naming getCurrentTheme,
        // before any colour is applied.
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        // Both colours are resolved against the item root's context.
        int backgroundColor = currentTheme.getBackgroundColor(statusItemBinding.getRoot().getContext());
        statusItemBinding.statusDescTxt.setBackgroundColor(backgroundColor);
        int textColor = currentTheme.getTextColor(statusItemBinding.getRoot().getContext());
        statusItemBinding.dateTime.setTextColor(textColor);
    }
}
