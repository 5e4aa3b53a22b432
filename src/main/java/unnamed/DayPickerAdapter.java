package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reminder sheet's weekdays: one chip per day, marked while picked; a tap hands the position
 * to the listener, which flips the day.
 */
public final class DayPickerAdapter extends BaseRecyclerAdapter {

    public DayPickerAdapter(ListAdapter2 itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ClickableViewHolder createHolder(ViewGroup parent, ListAdapter2 listener) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(ThemeManager.current().primaryTextColor(parent.getContext()));
        return new ClickableViewHolder(() -> text, listener) {
        };
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        PickerItem item = (PickerItem) items.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(item.title);
        text.setSelected(item.selected);
        // Picked days stand out: full colour, the others faded.
        text.setAlpha(item.selected ? 1f : 0.4f);
    }
}
