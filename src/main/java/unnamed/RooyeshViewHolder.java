package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemInvitationRooyeshBinding;

/**
 * Row of a points ("rooyesh") prize in the invitation history (InvitationAdapter's view type 3):
 * the card and texts take the theme current at construction, like the other prize rows.
 */
public final class RooyeshViewHolder extends RecyclerView.ViewHolder {
    public final ItemInvitationRooyeshBinding binding;

    public RooyeshViewHolder(ItemInvitationRooyeshBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        binding.carbonLayout.setBackgroundColor(theme.getThemeSize7(binding.getRoot().getContext()));
        binding.txtDescription.setTextColor(theme.getThemeSize114(binding.getRoot().getContext()));
        binding.txtPrizeValue.setTextColor(theme.getThemeSize114(binding.getRoot().getContext()));
    }
}
