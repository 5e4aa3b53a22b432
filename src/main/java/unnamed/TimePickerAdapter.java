package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The reminder sheet's hour or minute wheel: the items repeat without end (position modulo the
 * item count), so the wheel scrolls both ways from the middle; a tap on a number hands its
 * position to the listener (the sheet then opens the typed editor).
 */
public final class TimePickerAdapter extends BaseRecyclerAdapter {

    public TimePickerAdapter(ListAdapter2 itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public ClickableViewHolder createHolder(ViewGroup parent, ListAdapter2 listener) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(20f);
        text.setTextColor(ThemeManager.current().primaryTextColor(parent.getContext()));
        // 60dp rows leave the third row of the 150dp wheel partly shown, so the last fully shown
        // row, which the sheet takes as the picked value, is the middle one.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (60 * parent.getResources().getDisplayMetrics().density)));
        return new ClickableViewHolder(() -> text, listener) {
        };
    }

    @Override
    public void bindItemHolder(RecyclerView.ViewHolder holder, int position) {
        PickerItem item = (PickerItem) items.get(position % items.size());
        ((TextView) holder.itemView).setText(item.title);
    }
}
