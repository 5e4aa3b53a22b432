/*
 * Reports the outcome of a book action back to a BookOptionsDialog, with kind deciding what a
 * success does. On error, every kind stops the dialog's progress indicator and shows the message
 * only when it is non-empty. On success, kind 0 saves the dialog's book through the DbRepository,
 * kind 1 adds a Wishlist row for the book in the default Realm, and any other kind calls
 * markBookRead and posts a BookUpdatedEvent. Kinds 0 and 1 also show the success text and refresh
 * the dialog's action label.
 */
package unnamed;

import io.realm.Realm;

import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

public final class BookActionCallback3 implements Displayable {

    /**
     * Set once at construction; 0 and 1 are matched explicitly and every other value takes the
     * default branch.
     */
    public final int kind;
    public final BookOptionsDialog presenter;

    public BookActionCallback3(BookOptionsDialog bookOptionsDialog, int type) {
        this.kind = type;
        this.presenter = bookOptionsDialog;
    }

    @Override
    public final void onError(String msg) {
        // All three branches do the same thing, so kind has no effect on error handling.
        switch (this.kind) {
            case 0:
                BookOptionsDialog bookOptionsDialog = this.presenter;
                bookOptionsDialog.activity.stopProgress();
                if (!AppUtils.isNullOrEmpty(msg)) {
                    DialogManager.messages.showError(bookOptionsDialog.activity, msg);
                    DialogManager.show();
                }
                break;
            case 1:
                this.presenter.activity.stopProgress();
                if (!AppUtils.isNullOrEmpty(msg)) {
                    DialogManager.messages.showError(this.presenter.activity, msg);
                    DialogManager.show();
                }
                break;

            default:
                this.presenter.activity.stopProgress();
                if (!AppUtils.isNullOrEmpty(msg)) {
                    DialogManager.messages.showError(this.presenter.activity, msg);
                    DialogManager.show();
                }
                break;
        }
    }

    @Override
    public final void onSuccess(String str) {
        switch (this.kind) {
            case 0:
                BookOptionsDialog bookOptionsDialog = this.presenter;
                // Progress stops first; the book the dialog holds is then saved through the
                // repository before the message and the label refresh.
                bookOptionsDialog.activity.stopProgress();
                ((DbRepository) bookOptionsDialog.managers.dbRepository).saveBook(bookOptionsDialog.book);
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.messages.showSuccess(bookOptionsDialog.activity, str);
                    DialogManager.show();
                }
                bookOptionsDialog.updateActionLabel();
                break;
            case 1:
                this.presenter.activity.stopProgress();
                BookOptionsDialog dialog = this.presenter;
                DbRepository realmBookRepository = (DbRepository) dialog.managers.dbRepository;
                int bid = dialog.book.getId();
                // Holds the repository's lock for the whole transaction, so this block cannot run
                // while another thread holds that lock.
                synchronized (realmBookRepository) {
                    Realm manager = ((DefaultRealmDB) realmBookRepository.realmDbSource).getDefaultRealm();
                    try {
                        manager.beginTransaction();
                        // Looks for an existing row with the same bookId, so a repeated success
                        // for one book adds no duplicate; when a row exists, the opened
                        // transaction is cancelled instead of committed.
                        Wishlist book = manager.where(Wishlist.class).equalTo("bookId", Integer.valueOf(bid))
                                .findFirst();
                        if (book == null) {
                            Wishlist newBook = new Wishlist();
                            newBook.setBookId(bid);
                            manager.insertOrUpdate(newBook);
                            manager.commitTransaction();
                        } else {
                            manager.cancelTransaction();
                        }
                    } catch (Exception e) {
                        // A failed query or insert is logged and reported, and a still-open
                        // transaction is rolled back so the close below does not happen with a
                        // transaction open.
                        AppUtils.logException(e);
                        AppUtils.reportAppCenterError(e);
                        e.printStackTrace();
                        if (manager != null && manager.isInTransaction()) {
                            manager.cancelTransaction();
                        }
                    } finally {
                        // Closes the Realm instance obtained above on every path, including the
                        // exception path.
                        manager.close();
                    }
                }
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.messages.showSuccess(this.presenter.activity, str);
                    DialogManager.show();
                }
                this.presenter.updateActionLabel();
                break;
            default:
                // Unlike kinds 0 and 1, this branch shows no success message and does not refresh
                // the action label; it passes false and two nulls to markBookRead and then tells
                // the dialog's callback that the book changed.
                BookOptionsDialog owner = this.presenter;
                owner.activity.stopProgress();
                int bookId = owner.book.getId();
                ((DbRepository) owner.managers.dbRepository).markBookRead(bookId, false, null, null);
                owner.callback.postEvent(new BookUpdatedEvent(owner.book));
                break;
        }
    }
}
