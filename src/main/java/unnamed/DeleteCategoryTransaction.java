/*
 * Runs inside a Realm transaction. It first finds the books whose shelf list contains the id and
 * strips every matching entry from each list. It then deletes every LibraryUserCategory with that
 * id.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;

/**
 * Deletes the user's shelf (LibraryUserCategory) with the given id from Realm, after taking it
 * off every book that holds it.
 */
public final class DeleteCategoryTransaction implements Realm.Transaction {
    private final int categoryId;

    public DeleteCategoryTransaction(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void execute(Realm realm) {
        RealmResults<BookWrapper> books = realm.where(BookWrapper.class)
                .equalTo("libraryUserCategories.id", categoryId).findAll();
        for (BookWrapper book : books) {
            RealmList<LibraryUserCategory> shelves = book.getLibraryUserCategories();
            if (shelves == null) {
                continue;
            }
            // Walking backwards keeps the remaining indexes valid after a remove. Every entry with
            // the id is removed, not just the first.
            for (int i = shelves.size() - 1; i >= 0; i--) {
                LibraryUserCategory shelf = shelves.get(i);
                if (shelf != null && shelf.getId() == categoryId) {
                    shelves.remove(i);
                }
            }
        }
        // Runs after the loop. If no shelf has the id, the query is empty and nothing is deleted.
        realm.where(LibraryUserCategory.class).equalTo("id", categoryId).findAll().deleteAllFromRealm();
    }
}
