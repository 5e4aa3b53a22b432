/*
 * Shows a paged list of invitation prizes and picks one of five row layouts for each item.
 * getItemViewType maps each item to an int, and onCreateViewHolder inflates the matching
 * data-binding layout and holder for that int. onBindViewHolder later recognises the holder by its
 * class, sets the item as the binding's prize variable, and applies text, theme colors, borders
 * and click handlers. The listener given at construction is shared by every row and receives
 * clicks from subscription, book-off and generic rows. Binding is skipped while a paging slot
 * holds no item yet.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemInvitationBookOffBinding;
import ir.zennetro.mybook.databinding.ItemInvitationGenericsBinding;
import ir.zennetro.mybook.databinding.ItemInvitationIsUsedBinding;
import ir.zennetro.mybook.databinding.ItemInvitationRooyeshBinding;
import ir.zennetro.mybook.databinding.ItemInvitationSubscriptionBinding;

/**
 * Items come from PagingDataAdapter's paged snapshot, so getItem can return null for positions
 * whose page is not loaded yet; both getItemViewType and onBindViewHolder guard against that.
 */
public final class InvitationAdapter extends PagingDataAdapter<InvitationItem, RecyclerView.ViewHolder> {
    /**
     * Shared by all rows this adapter binds, though used rows and Rooyesh rows never attach a
     * click to it.
     */
    public final InvitationListener listener;

    /**
     * The diff callback goes to PagingDataAdapter, which uses it to compare old and new items when
     * fresh paging data is submitted.
     */
    public InvitationAdapter(DiffUtil.ItemCallback<InvitationItem> diffCallback, InvitationListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    // Used or expired invitations share view type 0; a missing item gets -1
    @Override
    public final int getItemViewType(int position) {
        InvitationItem currentItem = this.getItem(position);
        // Worked example: an unused item with expiration status 1 and type 3 maps to 3, the
        // Rooyesh layout, while the same item with status 2 maps to 0. Any type outside 0 to 3,
        // including the -1 of a missing item, is inflated with the generic layout.
        return currentItem != null ? (!currentItem.isUsed() && currentItem.getExpirationStatus() != 2 ? currentItem.getType() : 0) : -1;
    }

    /**
     * Each view type yields a holder of a distinct class, and onBindViewHolder tests for that
     * class with instanceof. Adding a type therefore needs a case here and a matching branch
     * there.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Object viewHolder;
        switch (viewType) {
            case 0: {
                ItemInvitationIsUsedBinding binding = ItemInvitationIsUsedBinding.inflate(layoutInflater, parent, false);
                viewHolder = new InvitationUsedViewHolder(binding);
                break;
            }
            case 1: {
                ItemInvitationSubscriptionBinding binding = ItemInvitationSubscriptionBinding.inflate(layoutInflater, parent, false);
                viewHolder = new SubscriptionViewHolder(binding);
                break;
            }
            case 2: {
                ItemInvitationBookOffBinding binding = ItemInvitationBookOffBinding.inflate(layoutInflater, parent, false);
                viewHolder = new InvitationBookOffViewHolder(binding);
                break;
            }
            case 3: {
                ItemInvitationRooyeshBinding binding = ItemInvitationRooyeshBinding.inflate(layoutInflater, parent, false);
                viewHolder = new RooyeshViewHolder(binding);
                break;
            }
            // Reached by -1 for a not-yet-loaded item and by any type above 3, so all of these
            // share the generic invitation holder.
            default: {
                ItemInvitationGenericsBinding binding = ItemInvitationGenericsBinding.inflate(layoutInflater, parent, false);
                viewHolder = new InvitationViewHolder(binding);
            }
        }

        return (RecyclerView.ViewHolder) viewHolder;
    }

    /**
     * Relies on RecyclerView binding each position to a holder created for that position's view
     * type. The instanceof chain then selects the binding logic, and a holder that matches none of
     * the branches is left unchanged.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvitationItem currentItem = this.getItem(position);
        // A null placeholder item leaves the row exactly as it was inflated, with no prize
        // variable and no listeners set.
        if (currentItem != null) {
            InvitationListener itemListener = this.listener;
            if (holder instanceof InvitationUsedViewHolder) {
                InvitationUsedViewHolder invitationAdapter = (InvitationUsedViewHolder) holder;
                ItemInvitationIsUsedBinding binding = invitationAdapter.binding;
                // Hands the item to the layout's binding expressions under the prize variable; the
                // explicit view changes that follow are applied on top of that.
                binding.setVariable(ir.zennetro.mybook.BR.prize, currentItem);
                // View type 0 also covers unused items that have expired, so the text shown
                // depends on whether the item was actually used.
                if (currentItem.isUsed()) {
                    binding.txtUsed.setText(binding.getRoot().getContext().getString(2131952320));
                } else {
                    binding.txtUsed.setText(binding.getRoot().getContext().getString(2131952317));
                }
                TextView txtUsed = binding.txtUsed;
                Context context = binding.getRoot().getContext();
                // Takes the text color from the theme held by the holder itself, resolved with the
                // row's Context.
                txtUsed.setTextColor(invitationAdapter.theme.getThemeSize74(context));
                // executePendingBindings applies the prize variable immediately instead of on the
                // next frame, so a recycled row does not briefly show the previous item's data.
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings();
                }
            } else if (holder instanceof SubscriptionViewHolder) {
                SubscriptionViewHolder subscriptionAdapter = (SubscriptionViewHolder) holder;
                ItemInvitationSubscriptionBinding binding = subscriptionAdapter.binding;
                binding.setVariable(ir.zennetro.mybook.BR.prize, currentItem);
                // Tapping the activation title reports this item to the shared listener with
                // action code 1; the book-off row uses code 0 for its copy-code button.
                binding.txtActivationTitle.setOnClickListener(new InvitationClickListener(itemListener, currentItem, 1));
                // Unlike the used and generic rows, this branch looks up the theme from
                // ThemeManager at bind time instead of taking it from the holder.
                ThemeProvider theme = ThemeManager.getCurrentTheme();
                int expirationStatus = currentItem.getExpirationStatus();
                // Status 0 clears the border and colors the date with getThemeSize74. Status 1
                // draws a 1 dp border in getThemeSize104 and colors the date with getThemeSize52.
                // Any other status keeps whatever border and date color the holder already had;
                // status 2 items never reach this branch because they get view type 0.
                if (expirationStatus != 0) {
                    if (expirationStatus == 1) {
                        binding.carbonLayout.setStrokeWidth(UiUtils.dpToPx(1.0F, binding.getRoot().getContext()));
                        binding.carbonLayout.setStroke(theme.getThemeSize104(binding.getRoot().getContext()));
                        binding.txtExpirationDate.setTextColor(theme.getThemeSize52(binding.getRoot().getContext()));
                    }
                } else {
                    // Both the width and the stroke color are reset because holders are recycled
                    // and may still carry a border from a status-1 item.
                    binding.carbonLayout.setStrokeWidth(0.0F);
                    binding.carbonLayout.setStroke(0);
                    binding.txtExpirationDate.setTextColor(theme.getThemeSize74(binding.getRoot().getContext()));
                }
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings();
                }
            } else if (holder instanceof InvitationBookOffViewHolder) {
                InvitationBookOffViewHolder bookOffAdapter = (InvitationBookOffViewHolder) holder;
                ItemInvitationBookOffBinding binding = bookOffAdapter.binding;
                binding.setVariable(ir.zennetro.mybook.BR.prize, currentItem);
                // Expiration styling mirrors the subscription branch; only the clickable view and
                // action code 0 differ.
                binding.txtCopyCode.setOnClickListener(new InvitationClickListener(itemListener, currentItem, 0));
                ThemeProvider theme = ThemeManager.getCurrentTheme();
                int expirationStatus = currentItem.getExpirationStatus();
                if (expirationStatus != 0) {
                    if (expirationStatus == 1) {
                        binding.carbonLayout.setStrokeWidth(UiUtils.dpToPx(1.0F, binding.getRoot().getContext()));
                        binding.carbonLayout.setStroke(theme.getThemeSize104(binding.getRoot().getContext()));
                        binding.txtExpirationDate.setTextColor(theme.getThemeSize52(binding.getRoot().getContext()));
                    }
                } else {
                    binding.carbonLayout.setStrokeWidth(0.0F);
                    binding.carbonLayout.setStroke(0);
                    binding.txtExpirationDate.setTextColor(theme.getThemeSize74(binding.getRoot().getContext()));
                }
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings();
                }
            } else if (holder instanceof RooyeshViewHolder) {
                RooyeshViewHolder rooyeshAdapter = (RooyeshViewHolder) holder;
                ItemInvitationRooyeshBinding binding = rooyeshAdapter.binding;
                binding.setVariable(ir.zennetro.mybook.BR.prize, currentItem);
                binding.getRoot().getContext();
                // Appends " +" to the point count before formatting, so 50 points becomes "50 +"
                // before it is passed to TextFormatter.format.
                binding.txtPrizeValue.setText(TextFormatter.format(currentItem.getPoints() + " +"));
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings();
                }
            } else if (holder instanceof InvitationViewHolder) {
                InvitationViewHolder adapter = (InvitationViewHolder) holder;
                ItemInvitationGenericsBinding binding = adapter.binding;
                binding.setVariable(ir.zennetro.mybook.BR.prize, currentItem);
                Context context = binding.getRoot().getContext();
                // If the drawable cannot be loaded, the update text stays as inflated, but the
                // border and click handler below are still applied.
                Drawable drawable = ContextCompat.getDrawable(context, 2131231260);
                ThemeProvider theme = adapter.theme;
                if (drawable != null) {
                    // DrawableCompat.wrap returns a drawable that accepts setTint on every API
                    // level the compat library supports.
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, theme.getThemeSize52(binding.getRoot().getContext()));
                    // For n characters of text followed by the icon character, the span covers
                    // indices 0 to n-1 and leaves the final character uncolored. Flag 17 is
                    // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    SpannableString text = DimensionUtils.buildIconSpannable(context, binding.getRoot().getContext().getString(2131952318), wrappedDrawable);
                    // Color the text but not the trailing icon
                    text.setSpan(new ForegroundColorSpan(theme.getThemeSize52(binding.getRoot().getContext())), 0, text.length() - 1, 17);
                    binding.txtUpdateApp.setText(text);
                }
                // Generic rows always get the 1 dp border in getThemeSize104, whatever their
                // expiration status.
                binding.carbonLayout.setStrokeWidth(UiUtils.dpToPx(1.0F, binding.getRoot().getContext()));
                binding.carbonLayout.setStroke(theme.getThemeSize104(binding.getRoot().getContext()));
                // This click passes only action code 19 to the listener, not the item.
                binding.txtUpdateApp.setOnClickListener(new ListenerClickAction(itemListener, 19));
                if (binding.hasPendingBindings()) {
                    binding.executePendingBindings();
                }
            }
        }

    }
}
