package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ir.privazo.generics.base.EndlessSpinnerListFragment;

/**
 * The rows of an EndlessSpinnerListFragment: its items laid out by view type. The fragment says
 * which view type an item has (getItemViewType(item)); items of a type with more than one column
 * are packed side by side, that many to a row, with the type's spacing between them; a type the
 * fragment did not declare is a one-column row of that type.
 * Each cell's view comes from the fragment's getItemView.
 */
public class ViewTypeListAdapter<Item> extends BaseAdapter {
    /** One list row: its view type and the items (indexes into items) it shows. */
    static final class Row {
        final ListViewType type;
        final ArrayList<Integer> itemIndexes = new ArrayList<>();

        Row(ListViewType type) {
            this.type = type;
        }
    }

    public final EndlessSpinnerListFragment<Item> fragment;
    public final ArrayList<Item> items = new ArrayList<>();
    private final ArrayList<Row> rows = new ArrayList<>();
    private List<ListViewType> viewTypes = new ArrayList<>();
    private final java.util.HashMap<Integer, ListViewType> undeclared = new java.util.HashMap<>();
    public int currentViewTypeId;
    /** Columns of the current view type (onColumnCountChanged compares the old and new counts). */
    public int columnCount = 1;

    public ViewTypeListAdapter(EndlessSpinnerListFragment<Item> fragment, List<ListViewType> viewTypes,
                               int defaultViewTypeId) {
        this.fragment = fragment;
        this.currentViewTypeId = defaultViewTypeId;
        setViewTypes(viewTypes);
    }

    public void setViewTypes(List<ListViewType> viewTypes) {
        this.viewTypes = viewTypes != null ? viewTypes : new ArrayList<>();
        rebuildRows();
    }

    private ListViewType typeById(int id) {
        for (ListViewType type : viewTypes) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    private ListViewType typeOf(Item item) {
        int id = fragment.getItemViewType(item);
        ListViewType type = typeById(id);
        // An id the fragment gives but did not declare (BookListFragment's box rows, listType 0
        // included) is a one-column row of its own, so its view is built for that id.
        if (type == null) {
            type = undeclared.computeIfAbsent(id, key -> new ListViewType(null, key, 1, 0));
        }
        return type;
    }

    private static int columnsOf(ListViewType type) {
        return type == null ? 1 : Math.max(1, type.columns);
    }

    /** Regroups the items into rows (after a change of items, view types or configuration). */
    public void rebuildRows() {
        rows.clear();
        ListViewType current = typeById(currentViewTypeId);
        columnCount = columnsOf(current);
        Row row = null;
        for (int i = 0; i < items.size(); i++) {
            ListViewType type = typeOf(items.get(i));
            int columns = columnsOf(type);
            if (row == null || row.type != type || row.itemIndexes.size() >= columns) {
                row = new Row(type);
                rows.add(row);
            }
            row.itemIndexes.add(i);
        }
    }

    /** Told after switchToViewType regrouped the rows; lists that care override it. */
    public void onColumnCountChanged(int previousColumnCount, int columnCount) {
    }

    public void appendItems(List<Item> data) {
        items.addAll(data);
        rebuildRows();
        notifyDataSetChanged();
    }

    public void addEnd(Item item) {
        items.add(item);
        rebuildRows();
        notifyDataSetChanged();
    }

    public void addFirst(Item item) {
        items.add(0, item);
        rebuildRows();
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        if (items.remove(item)) {
            rebuildRows();
            notifyDataSetChanged();
        }
    }

    /** Replaces the item equal to the given one (same position). */
    public void updateItem(Item item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            items.set(index, item);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        rows.clear();
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * An item can change its kind in place (an overlay box ignored becomes a box of books) while
     * the list hears of it only through its outer adapter: its rows are regrouped when counted.
     */
    @Override
    public int getCount() {
        for (Row row : rows) {
            for (int index : row.itemIndexes) {
                if (typeOf(items.get(index)) != row.type) {
                    rebuildRows();
                    return rows.size();
                }
            }
        }
        return rows.size();
    }

    /** The row's first item. */
    @Override
    public Object getItem(int position) {
        Row row = rows.get(position);
        return row.itemIndexes.isEmpty() ? null : items.get(row.itemIndexes.get(0));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The view type id (0..28, see LoadMoreAdapter.getViewTypeCount). */
    @Override
    public int getItemViewType(int position) {
        ListViewType type = rows.get(position).type;
        int id = type == null ? 0 : type.id;
        return id >= 0 && id < 29 ? id : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 29;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Row row = rows.get(position);
        int viewType = getItemViewType(position);
        int columns = columnsOf(row.type);
        if (columns == 1) {
            int index = row.itemIndexes.get(0);
            return fragment.getItemView(items.get(index), convertView, index, viewType, parent);
        }
        // A row of several cells: a horizontal strip with equal-width cells.
        LinearLayout strip = new LinearLayout(parent.getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        int spacing = row.type.spacing;
        strip.setPadding(spacing, 0, spacing, 0);
        for (int c = 0; c < columns; c++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(spacing, spacing, spacing, spacing);
            if (c < row.itemIndexes.size()) {
                int index = row.itemIndexes.get(c);
                View cell = fragment.getItemView(items.get(index), null, index, viewType, strip);
                strip.addView(cell, params);
            } else {
                View empty = new View(parent.getContext());
                empty.setVisibility(View.INVISIBLE);
                strip.addView(empty, params);
            }
        }
        return strip;
    }
}
