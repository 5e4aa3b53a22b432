/*
 * Forwards queued search items downstream only when they pass the test against the filter holder's
 * current criteria.
 */
package unnamed;

import ir.privazo.features.search.main.SearchFragment;

public final class FilteredSearchObserver extends QueueObserverBase {
    public final GenreSelectedListener filterHolder;

    public FilteredSearchObserver(ItemObserver downstream, GenreSelectedListener filterHolder) {
        super(downstream);
        this.filterHolder = filterHolder;
    }

    @Override
    public final void emitFiltered(Object data) {
        // The criteria are read again on each call, so a change to the filter applies to the next
        // item.
        ItemObserver downstream = this.downstream;
        boolean equals;
        try {
            equals = SearchFragment.testSearchInput((SearchCriteria) this.filterHolder.criteria, data);
        } catch (Throwable ex) {
            // Fatal errors are rethrown first; any other failure disposes upstream and ends the
            // stream with onError.
            ViewUtils2.rethrowFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        if (equals) {
            downstream.onItem(data);
        }
    }

    @Override
    public final Object nextMatching() {
        Object next;
        do {
            next = queue.poll();
            if (next == null) {
                break;
            }
        } while (!SearchFragment.testSearchInput((SearchCriteria) this.filterHolder.criteria, next));
        return next;
    }

    @Override
    public final int getSkippedCount() {
        // Always 0.
        return 0;
    }
}
