/*
 * A RecyclerView view holder whose constructor only passes the item view up. The binding and the
 * icon, title and subtitle view fields stay null until something outside assigns them.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

import ir.zennetro.mybook.databinding.ItemBannerBoxImageBinding;
import ir.zennetro.presentation.views.TextView;

public final class BannerBoxImageViewHolder extends RecyclerView.ViewHolder {
   public ItemBannerBoxImageBinding binding;
   public ImageView iconView;
   public TextView titleView;
   public TextView subtitleView;

   public BannerBoxImageViewHolder(View view) {
      super(view);
   }
}
