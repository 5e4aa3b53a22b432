package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ir.zennetro.presentation.views.TextView;

/**
 * A simple list adapter for the rows of the store home that show items side by side (shortcuts,
 * generic items, slider banners). Each item is drawn as an image with an optional title; a tap
 * goes to itemListener with the item and its position.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {

    /** Told when an item is tapped. */
    public interface ItemListener {
        void onItemClicked(Object item, int position);
    }

    public final ArrayList<Object> items = new ArrayList<>();
    public ItemListener itemListener;
    public int itemLayout;

    public ItemsAdapter() {
        this(0);
    }

    /** itemLayout 0 builds a plain image+title view in code. */
    public ItemsAdapter(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    /** Replaces the items; notify redraws the list at once. */
    public void setItems(List<?> newItems, boolean notify) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (itemLayout != 0) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
        }
        android.widget.LinearLayout layout = new android.widget.LinearLayout(parent.getContext());
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        float density = parent.getResources().getDisplayMetrics().density;
        // A cell as wide as a name of two words (80dp), 4dp apart: its title, as wide as the cell
        // and measured at that width, wraps onto the lines it needs under the centred picture.
        RecyclerView.LayoutParams cell = new RecyclerView.LayoutParams((int) (80 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        cell.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
        layout.setLayoutParams(cell);
        layout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(parent.getContext());
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new android.widget.LinearLayout.LayoutParams(size, size));
        layout.addView(image);
        TextView title = new TextView(parent.getContext());
        title.setGravity(android.view.Gravity.CENTER);
        title.setTextColor(ThemeManager.current().textColor(parent.getContext()));
        layout.addView(title);
        return new ItemHolder(layout);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Object item = items.get(position);
        String title = null;
        String imageUrl = null;
        if (item instanceof Shortcut) {
            title = ((Shortcut) item).title;
            imageUrl = ((Shortcut) item).iconUrl;
        } else if (item instanceof Banner) {
            title = ((Banner) item).footer;
            imageUrl = ((Banner) item).imageUrl;
        } else if (item instanceof GenericItem) {
            title = ((GenericItem) item).title;
            imageUrl = ((GenericItem) item).getImage();
        } else if (item != null) {
            title = item.toString();
        }
        if (holder.title != null) {
            holder.title.setText(title == null ? "" : title);
            holder.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (holder.image != null) {
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(holder.image).load(imageUrl).into(holder.image);
            } else {
                holder.image.setImageDrawable(null);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (itemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                itemListener.onItemClicked(items.get(adapterPosition), adapterPosition);
            }
        });
    }

    /** The views of one item: the first ImageView and first TextView found in it. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final android.widget.TextView title;

        public ItemHolder(View view) {
            super(view);
            this.image = find(view, ImageView.class);
            this.title = find(view, android.widget.TextView.class);
        }

        private static <T extends View> T find(View view, Class<T> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    T found = find(group.getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
