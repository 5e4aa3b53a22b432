/*
 * RecyclerView adapter that shows each item's toString in a checkable view and tracks checked rows
 * by adapter position in checkedItems. Binding sets the check state from that list and installs a
 * click listener that flips both the list entry and the view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SelectableItemAdapter extends DiffListAdapter {
		/**
		 * Has to be set before the first bind, since onBindViewHolder calls contains on it.
		 */
		public ArrayList checkedItems;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.item_selectable, parent, false);
			return new SelectableViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			final SelectableViewHolder selectableHolder = ((SelectableViewHolder) holder);
			selectableHolder.checkable.setText(items.get(position).toString());
			// The listener reads the holder's current adapter position on each click.
			selectableHolder.checkable.setChecked(checkedItems.contains(position));

			// Each bind replaces the previous listener, so a recycled holder does not keep one
			// from an older item.
			selectableHolder.itemView.setOnClickListener(view -> {
                        final int currentPosition = selectableHolder.getAdapterPosition();
                        // A click while the holder has no adapter position changes nothing.
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if(checkedItems.contains(currentPosition)) {
                            // Integer.valueOf selects remove(Object); remove(int) would remove by
                            // index. Example: with checked [5], remove(5) by index would throw
                            // IndexOutOfBoundsException.
                            checkedItems.remove(Integer.valueOf(currentPosition));
                        } else {
                            checkedItems.add(currentPosition);
                        }

                        // Toggling the view directly keeps it in step with the list without
                        // rebinding the row.
                        selectableHolder.checkable.toggle();
                    }
			);
		}
	}
