/*
 * Binds avatars to a grid of image cells: setAvatars replaces the whole list, and each bind loads
 * the image round with Glide or shows the profile icon for a placeholder, rings the cell at
 * selectedPosition and sends taps on real avatars to the listener with their position.
 * selectedPosition is set from outside; changing it shows nothing until cells are rebound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.mybook.R;

/**
 * The avatar sheet's grid: each avatar round, the selected one ringed. Placeholders (id -1, shown
 * while the list loads) are plain grey circles and take no taps.
 */
public final class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.Holder> {
    private final ViewTypeInfo listener;
    private final List<Avatar> avatars = new ArrayList<>();
    /** The tapped avatar's position; -1 for none. */
    public int selectedPosition = -1;

    public AvatarAdapter(ViewTypeInfo listener) {
        this.listener = listener;
    }

    /** The avatars to show; notify redraws the grid at once. */
    public void setAvatars(List<Avatar> list, boolean notify) {
        // The caller's list is copied into the adapter's own, so later changes to it do not reach
        // the grid; with notify false the grid keeps showing the old cells until someone notifies
        // the adapter.
        avatars.clear();
        avatars.addAll(list);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Avatar avatar = avatars.get(position);
        ImageView image = holder.image;
        // Clearing any pending Glide load first keeps a recycled cell from showing an earlier
        // avatar's image when that load finishes late.
        Glide.with(image).clear(image);
        boolean placeholder = avatar.getId() == -1;
        if (placeholder) {
            image.setImageResource(R.drawable.social_ic_profile_picture);
        } else {
            Glide.with(image).load(avatar.getImageUrl()).apply(RequestOptions.circleCropTransform()).into(image);
        }
        image.setContentDescription(avatar.getName());
        // Cells other than the selected one have their background cleared, since a recycled cell
        // may still carry the ring.
        image.setBackground(position == selectedPosition
                ? ContextCompat.getDrawable(image.getContext(), R.drawable.social_avatar_selected) : null);
        // The position is read at tap time rather than captured at bind, so it stays right after
        // items move; placeholders get no click listener.
        holder.itemView.setOnClickListener(placeholder ? null : v -> listener.onItemClick(holder.getBindingAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return avatars.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.avatar_item_image);
        }
    }
}
