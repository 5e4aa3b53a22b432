/*
 * Recycler view holder for an invitation item binding that applies the current theme's colors
 * once, at construction. One color goes to the carbon layout background and one shared color goes
 * to the description and coupon text. Because the colors are set only here, a theme change leaves
 * existing holders as they are.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemInvitationBookOffBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationBookOffViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemInvitationBookOffBinding binding;

    public InvitationBookOffViewHolder(ItemInvitationBookOffBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        binding.carbonLayout.setBackgroundColor(theme.getThemeSize7(binding.getRoot().getContext()));
        binding.txtDescription.setTextColor(theme.getThemeSize114(binding.getRoot().getContext()));
        binding.txtCopoun.setTextColor(theme.getThemeSize114(binding.getRoot().getContext()));
    }
}
