/*
 * Binds a list item into a themed card. It sets the title, installs a click listener and colors
 * the card, title and icon from the theme that is current at bind time, so rebinding picks up
 * theme changes.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ThemedItemViewHolder extends BaseViewHolder {
   public final ThemedItemBinding binding;
   public final ViewTypeInfo listener;

   public ThemedItemViewHolder(ThemedItemBinding binding, ViewTypeInfo listener) {
      super(binding, listener);
      this.binding = binding;
      this.listener = listener;
   }

   public final void bind(ListItem item) {
      binding.titleView.setText(item.getTitle());
      MaterialCardView card = binding.card;
      // Each bind creates a new listener, which replaces the card's previous one.
      card.setOnClickListener(new DispatchClickListener(this, 19));
      AppTheme theme = ThemeUtils.getCurrentTheme();
      Context context = binding.root.getContext();
      card.setCardBackgroundColor(theme.getCardBackgroundColor(context));
      card.setStrokeWidth(2);
      card.setStrokeColor(theme.getCardStrokeColor(context));
      TextView[] titleViews = new TextView[]{binding.titleView};
      int textPrimary = theme.getPrimaryTextColor(context);

      // Each loop gives every view in its array the same color; adding a view to the array is
      // enough to theme it.
      for (int index = 0; index < titleViews.length; index++) {
         titleViews[index].setTextColor(textPrimary);
      }

      ImageView[] icons = new ImageView[]{binding.icon};
      int iconTint = theme.getIconTintColor(context);

      for (int index = 0; index < icons.length; index++) {
         icons[index].setColorFilter(iconTint);
      }
   }
}
