package ir.zennetro.mybook.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.zennetro.mybook.R;

import java.util.List;

import unnamed.Category;

/**
 * The older store category list: one level of the category tree (the children of parentCategory)
 * at a time. A tap on a category with children goes one level down; any other tap is handed to
 * the host, which opens the category's destination. Subclasses show a level (setParentCategory)
 * and animate the change.
 */
public abstract class BaseCategoriesAdapter extends BaseAdapter {

    /** Opens a category that has no level below it. */
    public interface Host {
        void openCategory(Category category);
    }

    /** Where the category tree comes from: categories by id, the root under id 0. */
    public interface Config {
        SparseArray<? extends Category> getCategoriesTree();
    }

    public final Context context;
    public final Host host;
    public final Config config;
    public Category parentCategory;
    public List<Category> categories;
    public boolean isRoot = true;
    /** Set while a level change slides in; taps wait until the subclass clears it. */
    public boolean isAnimating = false;

    public BaseCategoriesAdapter(Context context, Host host, Config config) {
        this.context = context;
        this.host = host;
        this.config = config;
        Category root = findCategory(0);
        if (root != null) {
            setParentCategory(root);
        }
    }

    public abstract void setParentCategory(Category category);

    /** Whether the list shows the tree's first level (the root's children). */
    public boolean isInRootOfTree() {
        return isRoot;
    }

    /** The category whose children the list shows now. */
    public Category getCurrentRootCategory() {
        return parentCategory;
    }

    /** Goes one level up, to the shown category's parent; nothing at the root. */
    public void back() {
        if (isRoot || parentCategory == null) {
            return;
        }
        Category up = findCategory(parentCategory.parent);
        if (up != null) {
            setParentCategory(up);
            animateChildren(false);
        }
    }

    /** Goes back to the tree's first level, sliding it in when animate is true. */
    public void backToRoot(boolean animate) {
        Category root = findCategory(0);
        if (isRoot || root == null) {
            return;
        }
        setParentCategory(root);
        if (animate) {
            animateChildren(false);
        }
    }

    private Category findCategory(int id) {
        SparseArray<? extends Category> tree = config != null ? config.getCategoriesTree() : null;
        return tree != null ? tree.get(id) : null;
    }

    public abstract void animateChildren(boolean forward);

    public abstract void animateSelection(int position, Runnable runnable, boolean forward);

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_store_category, parent, false);
        Category category = getItem(position);
        ((TextView) view.findViewById(R.id.categoryTitle)).setText(category.title);
        view.findViewById(R.id.categoryArrow).setVisibility(hasLevelBelow(category) ? View.VISIBLE : View.INVISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategoryClick(position);
            }
        });
        return view;
    }

    /** The header row of a level carries its parent's id and opens the parent itself. */
    private boolean hasLevelBelow(Category category) {
        return category.children != null && !category.children.isEmpty()
                && (parentCategory == null || category.id != parentCategory.id);
    }

    public void onCategoryClick(int position) {
        if (isAnimating || position < 0 || position >= getCount()) {
            return;
        }
        Category category = getItem(position);
        if (hasLevelBelow(category)) {
            isAnimating = true;
            setParentCategory(category);
            animateChildren(true);
        } else if (host != null) {
            host.openCategory(category);
        }
    }
}
