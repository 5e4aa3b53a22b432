/*
 * Feeds a RecyclerView with the child categories of one chosen category. Row creation and binding
 * are delegated to a RecyclerEventListener. setRootCategory rebuilds the shared items list, wraps
 * every entry as an AdapterItem and hands the wrapped list to ListAdapter, which diffs it with the
 * callback given to the constructor.
 */
package unnamed;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The search quick links' list: the children of one category (with a leading "all of" row for a
 * non-root category), rows made and filled by the RecyclerEventListener.
 */
public final class CategoryListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final CategoryDiffCallback DIFF_HELPER = new CategoryDiffCallback();
    /**
     * Reused on every call to setRootCategory: it is cleared and refilled, and only a wrapped copy
     * is submitted.
     */
    public ArrayList items = new ArrayList();
    public boolean isRootLevel;

    /**
     * Example: a category with id 7 and three children yields four rows. The first copies the
     * category's id, destination, parent, icon and view type, titled from a string resource, a
     * space and its own title; id 0 yields only the three children. children must be non-null or
     * the null check throws.
     */
    public final void setRootCategory(Category rootCategory) {
        Intrinsics.checkNotNullParameter(rootCategory, "rootCategory");
        ArrayList<Category> list = this.items;
        list.clear();
        List<Category> list1 = rootCategory.children;
        Intrinsics.checkNotNullExpressionValue(list1, "children");
        list.addAll(list1);
        if (rootCategory.id != 0) {
            Collection<Category> childList = rootCategory.children;
            if (childList != null && !childList.isEmpty()) {
                String allCategoryName = MessageFormatter.concat(context.getResources().getString(2131951673), " ", rootCategory.title);
                list.add(0, new Category(rootCategory.id, rootCategory.getDestination(), rootCategory.parent, allCategoryName, "#00a2a4", rootCategory.iconUrl, rootCategory.viewType));
            }
        }
        // Only id 0 counts as the root level.
        this.isRootLevel = rootCategory.id == 0;
        ArrayList apdater = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Category category : list) {
            // Every row submitted here carries view type 0.
            apdater.add(new AdapterItem(category, 0));
        }
        submitList(apdater);
    }

    public final Context context;
    public final RecyclerEventListener recyclerEventListener;

    public CategoryListAdapter(Context context, RecyclerEventListener recyclerEventListener, DiffUtil.ItemCallback diffUtil) {

        super(diffUtil);
        this.context = context;
        this.recyclerEventListener = recyclerEventListener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Entries that are not AdapterItem report view type 0.
        return item instanceof AdapterItem ? ((AdapterItem) item).viewType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return recyclerEventListener.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // Entries that are not AdapterItem are wrapped on the fly with view type 1, so the
        // listener always receives an AdapterItem.
        recyclerEventListener.onBindViewHolder(holder, item instanceof AdapterItem ? (AdapterItem) item : new AdapterItem(item, 1), position);
    }
}
