/*
 * RecyclerView holder for an invitation item that colors the item's layout background and its
 * description text from the theme that is current when the holder is built. The theme is read only
 * once, so a holder created earlier keeps its colors if the theme changes later.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemInvitationGenericsBinding;

public final class InvitationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG;
    public final ItemInvitationGenericsBinding binding;
    public final ThemeProvider theme;

    static {
        DEFAULT_FLAG = 0;
    }

    public InvitationViewHolder(ItemInvitationGenericsBinding itemInvitationGenericsBinding) {
        super(itemInvitationGenericsBinding.getRoot());
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        this.theme = theme;
        itemInvitationGenericsBinding.carbonLayout.setBackgroundColor(this.theme.getBackgroundColor(itemInvitationGenericsBinding.getRoot().getContext()));
        itemInvitationGenericsBinding.txtDescription.setTextColor(this.theme.getTextColor(itemInvitationGenericsBinding.getRoot().getContext()));
        this.binding = itemInvitationGenericsBinding;
    }
}
