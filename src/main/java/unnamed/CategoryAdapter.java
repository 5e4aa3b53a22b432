package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ir.zennetro.mybook.R;

/**
 * The category browser of CategoryListFragment (a ListView built in code). The root (id 0) holds
 * the store's categories, loaded from the server (the genre list, GET v2/genres); a category with
 * subcategories opens them in place (with a leading "all of ..." row), one without opens its book
 * list (a category filter, FilterSet type 1). categoryPath is the way from the root to the shown
 * category; animateBack fades the list out, runs the step back and fades it in again.
 * Row types: 0 a category, 1 the "all of" row, 2 loading, 3 a load error (tap to retry).
 */
public final class CategoryAdapter extends BaseAdapter {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_ALL = 1;
    public static final int TYPE_LOADING = 2;
    public static final int TYPE_ERROR = 3;
    private static final long FADE_MS = 150L;

    private final Activity activity;
    private final Runnable onTitleChanged;
    private final Runnable onCategoryEntered;
    public ListView listView;
    public boolean isRoot = true;
    public final ArrayList<Category> categoryPath = new ArrayList<>();
    /** Ids of the categories entered since the last reset (each is tracked once). */
    public final HashSet<Integer> expandedItems = new HashSet<>();
    public List<Category> items = new ArrayList<>();
    public Category currentCategory;
    private final Category root = new Category();

    public CategoryAdapter(Activity activity, ListView listView, Runnable onTitleChanged, Runnable onCategoryEntered) {
        this.activity = activity;
        this.listView = listView;
        this.onTitleChanged = onTitleChanged;
        this.onCategoryEntered = onCategoryEntered;
        categoryPath.add(root);
        currentCategory = root;
        load();
    }

    /** Loads the root's categories; until they come a loading row shows, on failure a retry row. */
    public void load() {
        items = rowOf(TYPE_LOADING, activity.getString(R.string.category_loading));
        notifyDataSetChanged();
        if (!(activity instanceof MainActivityInterface)) {
            return;
        }
        ((MainActivityInterface) activity).getPrivazoAppRepository().apiRepository.getGenres(new retrofit.Callback<GenreResponse>() {
            @Override
            public void success(GenreResponse result, retrofit.client.Response response) {
                root.children.clear();
                if (result != null && result.genres != null) {
                    for (SelectableItem2 genre : result.genres) {
                        root.addChild(new Category(genre.Id, null, 0, genre.title, null, null, TYPE_CATEGORY));
                    }
                }
                if (currentCategory == root) {
                    showCategory(root);
                }
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                if (currentCategory == root) {
                    items = rowOf(TYPE_ERROR, activity.getString(R.string.category_load_error));
                    notifyDataSetChanged();
                }
            }
        });
    }

    private static List<Category> rowOf(int type, String title) {
        ArrayList<Category> list = new ArrayList<>();
        list.add(new Category(-1, null, 0, title, null, null, type));
        return list;
    }

    /** Shows a category's subcategories; the path is cut back to it or extended by it. */
    public void showCategory(Category category) {
        int index = categoryPath.indexOf(category);
        if (index >= 0) {
            while (categoryPath.size() > index + 1) {
                categoryPath.remove(categoryPath.size() - 1);
            }
        } else {
            categoryPath.add(category);
        }
        currentCategory = category;
        isRoot = category == root;
        ArrayList<Category> rows = new ArrayList<>(category.children);
        if (!isRoot && !rows.isEmpty()) {
            String allTitle = activity.getString(R.string.category_all_prefix) + " " + category.title;
            rows.add(0, new Category(category.id, category.getDestination(), category.parent, allTitle, category.color, category.iconUrl, TYPE_ALL));
        }
        items = rows;
        notifyDataSetChanged();
        if (!isRoot && expandedItems.add(category.id)) {
            onCategoryEntered.run();
        }
        onTitleChanged.run();
    }

    /** One level up (nothing at the root). */
    public void showParent() {
        if (categoryPath.size() > 1) {
            showCategory(categoryPath.get(categoryPath.size() - 2));
        }
    }

    /**
     * Fades the list out, runs step (which changes the shown category) and fades it in. delay
     * postpones the start (ms); scrollToTop puts the list at its first row after the step.
     */
    public void animateBack(int delay, Runnable step, boolean scrollToTop) {
        final ListView list = listView;
        if (list == null) {
            step.run();
            return;
        }
        list.animate().cancel();
        list.animate().alpha(0f).setStartDelay(delay).setDuration(FADE_MS).withEndAction(() -> {
            step.run();
            if (scrollToTop) {
                list.setSelection(0);
            }
            list.animate().alpha(1f).setStartDelay(0).setDuration(FADE_MS).start();
        }).start();
    }

    private void onRowClicked(Category category) {
        if (category.viewType == TYPE_LOADING) {
            return;
        }
        if (category.viewType == TYPE_ERROR) {
            load();
            return;
        }
        if (category.viewType == TYPE_CATEGORY && !category.children.isEmpty()) {
            animateBack(0, () -> showCategory(category), true);
            return;
        }
        openList(category);
    }

    /** Opens the book list of a category: its own destination, or a box's list filtered by it. */
    private void openList(Category category) {
        if (!(activity instanceof MainActivityInterface)) {
            return;
        }
        MainActivityInterface main = (MainActivityInterface) activity;
        Destination destination = category.getDestination();
        if (destination != null) {
            main.actOnBoxClicked(destination);
            return;
        }
        // A list filtered by the category, opened as a box's list (destination type 2), as the first
        // commit's category rows hand their destination on: a list of text and audio books shows in tabs.
        destination = new Destination();
        destination.type = 2;
        destination.filters = new FilterSet();
        destination.filters.addItem(1, category.id, category.title);
        destination.pageTitle = category.viewType == TYPE_ALL && currentCategory != null ? currentCategory.title : category.title;
        main.actOnBoxClicked(destination);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Category getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).viewType;
        return type >= 0 && type < 4 ? type : TYPE_CATEGORY;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        LinearLayout row;
        TextView title;
        TextView arrow;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
            title = (TextView) row.getChildAt(0);
            arrow = (TextView) row.getChildAt(1);
        } else {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            arrow = new TextView(context);
            arrow.setText("‹");
            arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.addView(arrow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Category category = items.get(position);
        title.setTextColor(ThemeManager.current().textColor(context));
        arrow.setTextColor(ThemeManager.current().textColor(context));
        title.setText(category.title);
        title.setGravity(category.viewType == TYPE_LOADING || category.viewType == TYPE_ERROR ? Gravity.CENTER : Gravity.START);
        arrow.setVisibility(category.viewType == TYPE_CATEGORY && !category.children.isEmpty() ? View.VISIBLE : View.GONE);
        row.setOnClickListener(v -> onRowClicked(category));
        return row;
    }
}
