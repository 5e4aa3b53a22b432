/*
 * Receives the result of a bookmarked-books request for one BookmarkedBooksProvider and reports it
 * back to that provider's fragment. A failure ends the loading. A response with books has their
 * ids collected and handed to an asynchronous Realm transaction on the database repository; the
 * outcome goes to success or error callbacks that keep the response. A null or empty response
 * stops loading, and the empty view is shown when the provider's title is empty.
 */
package ir.privazo.library.fragment.bookmarkedbooks;

import io.realm.Realm;

import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.BookListResponse;
import unnamed.BookmarkCallback;
import unnamed.CommonUtils;
import unnamed.FeatureFlags;
import unnamed.Presenter;
import unnamed.RealmActionHandler;
import unnamed.RepositoryHolder;

public final class BookmarkedBooksLoader extends Presenter {
    public final BookmarkedBooksProvider fragmentProvider;

    public BookmarkedBooksLoader(BookmarkedBooksProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }


    @Override
    public final void onFailure(String errorResponse) {
        // Appending null data and then calling stopAppending closes the pending load with nothing
        // added.
        BookmarkedBooksProvider provider = fragmentProvider;
        ((BookmarkedBooksFragment) provider.fragment).appendListData(null);
        ((BookmarkedBooksFragment) provider.fragment).stopAppending();
    }

    @Override
    public final void onSuccess(Object data) {
        BookListResponse bookListResponse = (BookListResponse) data;
        if (bookListResponse != null && bookListResponse.books != null) {
            if (bookListResponse.books.size() != 0) {
                // Ids keep the response order. For example, three books give an array of length 3
                // whose slot 0 holds the first book's id.
                int[] bookIds = new int[bookListResponse.books.size()];
                for (int i = 0; i < bookListResponse.books.size(); i++) {
                    bookIds[i] = bookListResponse.books.get(i).getId();
                }
                RepositoryHolder repositoryHolder = ((BookmarkedBooksFragment) fragmentProvider.fragment).repository.dbRepository;
                BookmarkCallback success = new BookmarkCallback(this, bookListResponse, 0);
                BookmarkCallback error = new BookmarkCallback(this, bookListResponse, 1);
                DbRepository dbRepository = (DbRepository) repositoryHolder;
                // Holds the repository's lock while it checks the database flag, gets the Realm
                // and starts the transaction.
                synchronized (dbRepository) {
                    // When the database is unavailable, the method returns without calling back
                    // the fragment at all.
                    if (!FeatureFlags.isDbAvailable()) {
                        return;
                    }
                    Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                    // transaction on the book ids, then the success or the error callback
                    realm.executeTransactionAsync(new RealmActionHandler(10, dbRepository, bookIds),
                            new RealmActionHandler(11, realm, success),
                            new RealmActionHandler(12, realm, error));
                }
            } else {
                ((BookmarkedBooksFragment) fragmentProvider.fragment).stopAppending();
                // BookmarkedBooksFragment sets the title to "", so for that screen this check
                // passes and the empty view is added.
                if (CommonUtils.isNullOrEmpty((String) fragmentProvider.title)) {
                    ((BookmarkedBooksFragment) fragmentProvider.fragment).addEmptyView();
                }
            }

        } else {
            ((BookmarkedBooksFragment) fragmentProvider.fragment).stopAppending();
            // A null response and a response with a null book list take this path, the same one as
            // an empty list.
            if (CommonUtils.isNullOrEmpty((String) fragmentProvider.title)) {
                ((BookmarkedBooksFragment) fragmentProvider.fragment).addEmptyView();
            }
        }
    }

}
