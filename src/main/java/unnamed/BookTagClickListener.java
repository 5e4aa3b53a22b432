package unnamed;

import android.content.Context;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * A tag of the older book-details rows (BookDetailsMoreDetailsViewHolder,
 * BookDetailsBottomDetailsViewHolder): a person, the publisher, a category or a label. A click
 * opens the books of that tag in a temporary list. The type is the filter code (1 category,
 * 2 person, 3 publisher, 4 label), as in the current details' rows.
 */
public final class BookTagClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final int type;
    public final int id;
    public final String title;

    public BookTagClickListener(BaseViewHolder holder, int type, int id, String title) {
        this.holder = holder;
        this.type = type;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.getContext() != null ? holder.getContext() : view.getContext();
        if (!(context instanceof MainActivity)) {
            return;
        }
        FilterSet filters = new FilterSet();
        filters.addItem(type, id, title);
        ((MainActivity) context).startTempBookListFragment(filters, 0);
    }
}
