/*
 * Shows items as centred text cells: each cell is a TextView built in code, showing a
 * Contributor's full name or any other item's String.valueOf, coloured by the current theme, and
 * passing taps to callback with its item.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;

/**
 * The cells of the book details' horizontal authors row (view type 23): one cell per item of
 * ListItemType.authors, showing the contributor's full name (any other item its text). Its owner
 * sets items.
 */
public final class AuthorsAdapter extends RecyclerView.Adapter<AuthorsAdapter.CellHolder> {
    public final Context context;
    public final PrivazoAppRepository repository;
    public ArrayList items = new ArrayList();
    /** Taps on the cells (BookDetailsAdapter sets it on bind). */
    public ItemCallback callback;

    public AuthorsAdapter(Context context, PrivazoAppRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty, so no cells are drawn.
        return items == null ? 0 : items.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // 12dp converted to pixels for this screen's density; vertical padding is half of it, so
        // at density 2 a cell gets 24px sides and 12px top and bottom.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        cell.setPadding(pad, pad / 2, pad, pad / 2);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CellHolder(cell);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        Object item = items.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(item instanceof Contributor ? ((Contributor) item).getFullName() : String.valueOf(item));
        cell.setTextColor(ThemeManager.current().getDescriptionTextColor(context));
        // callback is read at tap time, so one set after binding still gets the tap; with none set
        // the tap is dropped.
        cell.setOnClickListener(v -> {
            if (callback != null) callback.onItemClicked(item);
        });
    }

    public static final class CellHolder extends RecyclerView.ViewHolder {
        public CellHolder(TextView itemView) {
            super(itemView);
        }
    }
}
