/*
 * The holder inflates its own root binding and fills its horizontal list with an inner TileAdapter
 * that reads the shared items list by position. updateCounts writes the downloaded count into the
 * matching ArrangementItem objects and re-binds only those tiles. Each tile binds its icon, title
 * and count from the item's fields, and a click goes through open to the activity. The items list
 * is shared by reference, so any change to it needs a notify call on tileAdapter before the strip
 * shows it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.zennetro.mybook.databinding.ItemLibraryDefaultCategoryBinding;
import ir.zennetro.mybook.databinding.ItemLibraryDefaultCategoryRootBinding;

import java.util.List;

/**
 * The first row of the shelves page (LibraryCategoriesAdapter type 0): a horizontal strip with one
 * tile per library list (ArrangementItem). A tile opens its list the way the library's shelf
 * tiles do: type 8 the bookmarked books, any other type the library list of that type.
 */
public final class LibraryCategoriesHorizontalHolder extends BaseViewHolder2 {
    /** The list type whose count is the downloaded books (the one tile counted later). */
    private static final int TYPE_DOWNLOADED = 12;

    public final LibraryCategoriesAdapter owner;
    public final MainActivityInterface activity;
    public final List<ArrangementItem> items;
    public final ItemLibraryDefaultCategoryRootBinding binding;
    public final View container;
    public final RecyclerView rvArrangement;
    public final TileAdapter tileAdapter;

    /**
     * The activity is cast to Context here and for inflation, so the object passed in must be a
     * Context as well as a MainActivityInterface.
     */
    public LibraryCategoriesHorizontalHolder(LibraryCategoriesAdapter owner, MainActivityInterface activity, List<ArrangementItem> items) {
        super((Context) activity);
        this.owner = owner;
        this.activity = activity;
        this.items = items;
        // The root is inflated with no parent and is not attached, so it gets layout params only
        // when the adapter's container adds it.
        this.binding = ItemLibraryDefaultCategoryRootBinding.inflate(LayoutInflater.from((Context) activity), null, false);
        this.container = binding.getRoot();
        this.rvArrangement = binding.rcvLayout;
        // reverseLayout is false, so tiles follow the list order from the layout's start.
        rvArrangement.setLayoutManager(new LinearLayoutManager((Context) activity, RecyclerView.HORIZONTAL, false));
        this.tileAdapter = new TileAdapter();
        rvArrangement.setAdapter(tileAdapter);
    }

    /** The downloaded-books count, once LibraryCategoriesV2ViewModel has it. */
    public void updateCounts(int downloadedCount) {
        // Every item of type 12 is updated, not just the first, and each one is re-bound through
        // notifyItemChanged at its position, so the other tiles are not redrawn.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == TYPE_DOWNLOADED) {
                items.get(i).count = downloadedCount;
                tileAdapter.notifyItemChanged(i);
            }
        }
    }

    void open(ArrangementItem item) {
        // Type 8 opens BookmarkedBooksFragment; any other type passes its type and title to
        // startLibraryListFragment.
        if (item.type == 8) {
            activity.startFragment(new BookmarkedBooksFragment());
        } else {
            activity.startLibraryListFragment(item.type, item.title);
        }
    }

    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }

    final class TileAdapter extends RecyclerView.Adapter<TileAdapter.Tile> {
        final class Tile extends RecyclerView.ViewHolder {
            final ItemLibraryDefaultCategoryBinding tile;

            Tile(ItemLibraryDefaultCategoryBinding tile) {
                super(tile.getRoot());
                this.tile = tile;
            }
        }

        @NonNull
        @Override
        public Tile onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout params; attach is false because the
            // RecyclerView adds the view itself.
            return new Tile(ItemLibraryDefaultCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Tile holder, int position) {
            ArrangementItem item = items.get(position);
            holder.tile.imgCategory.setImageResource(item.iconRes);
            holder.tile.txtTitle.setText(item.title);
            // -1: this list shows no count.
            holder.tile.txtCount.setVisibility(item.count < 0 ? View.GONE : View.VISIBLE);
            // The count text is set even when hidden, so a hidden count shows the -1 if the
            // visibility ever changes.
            holder.tile.txtCount.setText(String.valueOf(item.count));
            // The listener is replaced on every bind and captures this bind's item, so a recycled
            // tile opens the item it now shows.
            holder.itemView.setOnClickListener(v -> open(item));
        }

        @Override
        public int getItemCount() {
            // The tile count is read live from items, and updateCounts changes only fields, so the
            // count stays stable.
            return items.size();
        }
    }
}
