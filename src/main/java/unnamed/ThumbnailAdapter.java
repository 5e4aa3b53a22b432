package unnamed;

/**
 * The thumbnail strip under the store home's auto slider: the slider's banners, with the one at
 * selectedPosition marked as current.
 */
public final class ThumbnailAdapter extends ItemsAdapter {
    public int selectedPosition;

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setAlpha(position == selectedPosition ? 1.0f : 0.5f);
    }

    /** Moves the mark to position and redraws the two affected thumbnails. */
    public void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }
}
