package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBinding;

/**
 * Row of a subscription prize in the invitation history (InvitationAdapter's view type 1): the
 * card and texts take the theme current at construction, like the other prize rows.
 */
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final ItemInvitationSubscriptionBinding binding;

    public SubscriptionViewHolder(ItemInvitationSubscriptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        binding.carbonLayout.setBackgroundColor(theme.getThemeSize7(binding.getRoot().getContext()));
        binding.txtDescription.setTextColor(theme.getThemeSize114(binding.getRoot().getContext()));
    }
}
