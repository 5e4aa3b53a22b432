/*
 * Two-argument lambda that relays a PagedList change to the adapter. Given the previous and the
 * new list, it passes the new list to the one-argument onCurrentListChanged, then both lists to
 * the two-argument form, and returns Sentinel.INSTANCE.
 */
package unnamed;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Lambda;

public final class PagedListChangeCallback extends Lambda implements BinaryFunction {
    public final PagedListAdapter adapter;

    public PagedListChangeCallback(PagedListAdapter pagedListAdapter) {
        super(2);
        this.adapter = pagedListAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PagedList pagedList = (PagedList) obj;
        PagedList pagedList2 = (PagedList) obj2;
        this.adapter.onCurrentListChanged(pagedList2);
        this.adapter.onCurrentListChanged(pagedList, pagedList2);
        return Sentinel.INSTANCE;
    }
}
