package ir.zennetro.mybook.fragments.library;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataProvider;

/**
 * Pages the books of one library list out of the local library (what the user's library sync has
 * stored). The fragment's arguments choose the books: a user category (shelf), or a collection
 * (1 all, 2 e-books, 3 audiobooks, 4 samples, 5 finished, 7 subscription, 9 desk), optionally only
 * downloaded ones, in the chosen sort order. Hidden (archived) books are left out.
 * kind tells the lists apart for the callers; every kind pages the same way.
 */
public final class LibraryListProvider implements DataProvider {
    public final LibraryListFragment fragment;
    public final int kind;
    /**
     * For the search list (kind 2): only books whose title or an author's name contains it.
     */
    public String searchQuery;
    private int offset;

    public LibraryListProvider(LibraryListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void reset() {
        offset = 0;
    }

    @Override
    public void loadMore() {
        fragment.appendListData(getItems());
    }

    /**
     * The next page (BUCKET_SIZE books at most); an empty page means the list is complete. Safe to
     * call off the main thread: every call opens and closes its own Realm.
     */
    @Override
    public List getItems() {
        DbRepository dbRepository = (DbRepository) fragment.repository.dbRepository;
        List<BookWrapper> page = new ArrayList<>();
        synchronized (dbRepository) {
            Realm realm = ((DefaultRealmDB) dbRepository.realmDbSource).getRealm();
            try {
                List<BookWrapper> books = query(realm);
                int end = Math.min(books.size(), offset + LibraryListFragment.BUCKET_SIZE);
                for (int i = offset; i < end; i++) {
                    page.add(realm.copyFromRealm(books.get(i)));
                }
                offset = end;
            } finally {
                realm.close();
            }
        }
        return page;
    }

    private List<BookWrapper> query(Realm realm) {
        LibraryListFragment f = fragment;
        int sort = f.currentSortType != null ? f.currentSortType.id : 0;
        if (f.libraryUserCategoryId > 0) {
            List<BookWrapper> result = new ArrayList<>();
            for (BookWrapper book : (RealmResults<BookWrapper>) DbRepository.findAllSorted(sort, realm.where(BookWrapper.class)
                    .notEqualTo(BookWrapper.COL_OWNERSHIP_STATE, BookWrapper.OWNERSHIP_STATE_None))) {
                if (onShelf(book, f.libraryUserCategoryId) && keep(book)) {
                    result.add(book);
                }
            }
            return result;
        }
        RealmQuery<BookWrapper> query = realm.where(BookWrapper.class);
        if (f.collectionId == 4) {
            query.equalTo(BookWrapper.COL_OWNERSHIP_STATE, BookWrapper.OWNERSHIP_STATE_None);
        } else {
            query.notEqualTo(BookWrapper.COL_OWNERSHIP_STATE, BookWrapper.OWNERSHIP_STATE_None);
        }
        if (f.collectionId == 5) {
            query.equalTo("read", true);
        }
        RealmResults<BookWrapper> all = (RealmResults<BookWrapper>) DbRepository.findAllSorted(sort, query);
        List<BookWrapper> result = new ArrayList<>();
        for (BookWrapper book : all) {
            if (keep(book)) {
                result.add(book);
            }
        }
        return result;
    }

    private boolean matchesQuery(BookWrapper book) {
        String query = searchQuery == null ? "" : searchQuery.trim().toLowerCase();
        if (query.isEmpty()) {
            return false;
        }
        if (book.getTitle() != null && book.getTitle().toLowerCase().contains(query)) {
            return true;
        }
        String authors = book.getBookDetailsAuthorsStatement();
        return authors != null && authors.toLowerCase().contains(query);
    }

    private static boolean onShelf(BookWrapper book, int categoryId) {
        if (book.getLibraryUserCategories() == null) {
            return false;
        }
        for (LibraryUserCategory category : book.getLibraryUserCategories()) {
            if (category.getId() == categoryId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The filters that are not plain field comparisons: book type by queryFilter (1 e-books,
     * 2 audiobooks, 3 subscription, 4 desk), the download filter and hidden books.
     */
    private boolean keep(BookWrapper book) {
        LibraryListFragment f = fragment;
        if (kind == 2 && !matchesQuery(book)) {
            return false;
        }
        if (!book.isVisible() && f.collectionId != 4) {
            return false;
        }
        switch (f.queryFilter) {
            case 1:
                if (book.isAudioBook()) {
                    return false;
                }
                break;
            case 2:
                if (!book.isAudioBook()) {
                    return false;
                }
                break;
            case 3:
                if (!book.isBorrowed()) {
                    return false;
                }
                break;
            case 4:
                if (!book.isOnDesk()) {
                    return false;
                }
                break;
            default:
                break;
        }
        if (f.isOnlyDownloaded) {
            return book.isAudioBook() ? book.hasAudioFileOnLocal() : book.matchWithFilter(BookWrapper.FILTER_BOOKS_HAVE_COMPLETE_FILE);
        }
        return true;
    }
}
