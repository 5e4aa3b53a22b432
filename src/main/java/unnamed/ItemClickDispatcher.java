package unnamed;

import android.view.View;

/**
 * A row click of the reader's page list (kind 19: PageListAdapter): the row's item goes to the
 * list's selector.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickDispatcher(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ((PageListAdapter) target).pageSource.onItemSelected(item);
    }
}
