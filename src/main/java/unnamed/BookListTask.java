/*
 * Runnable that defers one of two BookListFragment static actions: kind 0 restores the filters,
 * and any other kind shows the no-network view.
 */
package unnamed;

import ir.zennetro.mybook.booklist.BookListFragment;

public final class BookListTask implements Runnable {
    public final int kind;
    public final BookListFragment fragment;

    public BookListTask(BookListFragment bookListFragment, int i) {
        this.kind = i;
        this.fragment = bookListFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BookListFragment.restoreFilters(this.fragment);
                return;
            default:
                BookListFragment.showNoNetView(this.fragment);
                return;
        }
    }
}
