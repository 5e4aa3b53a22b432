package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BookListAdapter3 extends BookListAdapter2 implements LoadMoreSource {
    public HomeListPresenter presenter;
    public boolean loading;

    @Override
    public final void loadMore() {
        presenter.loadNextPage();
        AnalyticsTracker tracker = AppUtils3.purchaseAnalytics;
        if (tracker != null) {
            tracker.logEvent(null, "bd_load_more_cards");
        }
    }

    @Override
    public final boolean hasFooter() {
        return loading;
    }

    @Override
    public final void refresh(boolean onlineRefresh) {
        loading = false;
        MainHandlerHolder.handler.post(new DeferredCallback(this, 11));
    }

    @Override
    public final void appendBooks(BookListResponse listItem, Boolean onlineRefresh) {
        ArrayList<BookReaderState> readerStates = listItem.items;

        if (readerStates == null) {
            loadingMore = false;
            return;
        }

        Intrinsics.checkNotNull(readerStates, "listItem");
        ArrayList<BookWrapper> bookList = new ArrayList<>();
        for (BookReaderState readerState : readerStates) {
            BookWrapper book = readerState.book;
            if (book != null) {
                bookList.add(book);
            }
        }
        books.addAll(bookList);
        notifyDataSetChanged();
        loadingMore = false;
    }

    @Override
    public final void onLoadingChanged(boolean loadingChanged) {
        // no-op
    }

    @Override
    public final void onLoadComplete(Boolean onlineRefresh) {
        loading = false;
        notifyDataSetChanged();
    }

    public BookListAdapter3(MainActivity activity, ArrayList books, BookOpener opener) {
        super(activity, books, opener);
    }
}
