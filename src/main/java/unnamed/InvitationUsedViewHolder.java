/*
 * Holds one list row for an invitation that has been used, and colors its card, description and
 * used label from the theme current when the holder is created.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemInvitationIsUsedBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationUsedViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemInvitationIsUsedBinding binding;
    public final ThemeProvider theme;

    public InvitationUsedViewHolder(ItemInvitationIsUsedBinding itemInvitationIsUsedBinding) {
        super(itemInvitationIsUsedBinding.getRoot());
        this.binding = itemInvitationIsUsedBinding;
        // Colors are read only once here, so holders built before a theme change keep the old
        // colors until they are recreated. A null theme makes the check throw.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        this.theme = theme;
        itemInvitationIsUsedBinding.carbonLayout.setBackgroundColor(theme.getCardBackgroundColor(itemInvitationIsUsedBinding.getRoot().getContext()));
        itemInvitationIsUsedBinding.txtDescription.setTextColor(theme.getDescriptionTextColor(itemInvitationIsUsedBinding.getRoot().getContext()));
        itemInvitationIsUsedBinding.txtUsed.setTextColor(theme.getThemeSize74(itemInvitationIsUsedBinding.getRoot().getContext()));
    }
}
