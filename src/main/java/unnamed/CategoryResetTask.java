package unnamed;

/**
 * The steps CategoryListFragment hands to CategoryAdapter.animateBack: 0 back to the root (path
 * cut to the root, entered categories forgotten, list at its top), 8 one level up.
 */
public final class CategoryResetTask implements Runnable {
    private final CategoryAdapter adapter;
    private final int type;

    public CategoryResetTask(CategoryAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            adapter.showCategory(adapter.categoryPath.get(0));
            adapter.expandedItems.clear();
            if (adapter.listView != null) {
                adapter.listView.setSelection(0);
            }
        } else {
            adapter.showParent();
        }
    }
}
