/*
 * Shows quote filters as a horizontal row of checkable chips built in code, with no layout file.
 * setFilters replaces the array and rebinds every chip, and each bind points the chip's click at
 * select with the holder's current position. select makes the tapped filter the only selected one
 * and passes its id, or "" for a null id, to filterSelector.onFilterSelected when one is set. The
 * adapter and select share the filters array, which is never null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import io.reactivex.functions.Consumer;

/**
 * The filters header of the quotes page (QuoteListFragment type 3): one row of chips, one per
 * filter; the selected filter's chip is checked. Choosing another chip selects it and hands its
 * id to filterSelector.onFilterSelected.
 */
public final class QuoteFiltersView {
    /** Where a chosen filter's id goes. */
    public static final class FilterSelector {
        /**
         * Called with the chosen id. If it stays null, a choice only changes the chips.
         */
        public Consumer onFilterSelected;
    }

    public final View rootView;
    public final RecyclerView recyclerView;
    public final FilterSelector filterSelector = new FilterSelector();
    private QuoteFilter[] filters = new QuoteFilter[0];

    public QuoteFiltersView(Context context) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new FilterAdapter());
        // Converts 8 dp to pixels: at density 2.0 this gives 16 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        // Lets chips scroll through the padding area instead of being cut off at its edge.
        recyclerView.setClipToPadding(false);
        LinearLayout root = new LinearLayout(context);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = root;
    }

    public void setFilters(QuoteFilter[] filters) {
        this.filters = filters == null ? new QuoteFilter[0] : filters;
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void select(int position) {
        // A click on a holder that is no longer bound to a position is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        QuoteFilter chosen = filters[position];
        // Tapping the chip that is already selected only rebinds it, restoring the checked state
        // the Chip toggled on click, and fires no callback.
        if (chosen.selected) {
            recyclerView.getAdapter().notifyItemChanged(position);
            return;
        }
        for (QuoteFilter filter : filters) {
            filter.selected = filter == chosen;
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        if (filterSelector.onFilterSelected != null) {
            try {
                filterSelector.onFilterSelected.accept(chosen.id == null ? "" : chosen.id);
            } catch (Exception e) {
                // Consumer.accept declares Exception, so a failure is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    private final class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Chip chip = new Chip(parent.getContext());
            chip.setCheckable(true);
            return new RecyclerView.ViewHolder(chip) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Chip chip = (Chip) holder.itemView;
            QuoteFilter filter = filters[position];
            chip.setText(filter.title);
            chip.setChecked(filter.selected);
            chip.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return filters.length;
        }
    }
}
