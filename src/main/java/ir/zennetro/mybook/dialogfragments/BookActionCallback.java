/*
 * A single callback serves several book actions from the library bottom sheet, and actionType,
 * fixed at construction, chooses what happens in both onError and onSuccess. Every error branch
 * stops the activity's progress and shows the server message only when it is non-empty. On
 * success, each branch stops progress and then does its own follow-up using the fragment's
 * activity, database repository and book wrapper: updating the library entry's visibility,
 * deleting the book and its downloads, removing or adding a wishlist row, or marking the book
 * unread.
 */
package ir.zennetro.mybook.dialogfragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Wishlist;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.AppHelper;
import unnamed.AppUtils3;
import unnamed.Displayable;
import unnamed.ErrorLogger;
import unnamed.SettingsChangedEvent;
import unnamed.ToastHelper;

public final class BookActionCallback implements Displayable {
    /**
     * Action codes 0 to 4 have their own branches; any other value takes the default branch, which
     * marks the book unread.
     */
    public final int actionType;
    /**
     * The sheet whose activity, repository, book wrapper and cover cache are used;
     * CoverCacheCallback reaches the cover cache through this field.
     */
    public final LibraryBookBottomSheetDialogFragment fragment;

    public BookActionCallback(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment, int i) {
        this.actionType = i;
        this.fragment = libraryBookBottomSheetDialogFragment;
    }

    @Override // unnamed.Displayable
    public final void onError(String errorResponse) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        // All six branches are identical. Progress is stopped first so the spinner always ends,
        // and a null or empty errorResponse ends without a toast.
        switch (this.actionType) {
            case 0:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
            case 1:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
            case 2:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
            case 3:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
            case 4:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
            default:
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                if (!AppHelper.isNullOrEmpty(errorResponse)) {
                    ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, errorResponse);
                    return;
                }
                return;
        }
    }

    @Override // unnamed.Displayable
    public final void onSuccess(String str) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        switch (this.actionType) {
            case 0: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                ToastHelper.INSTANCE.showSuccess((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, ((Context) libraryBookBottomSheetDialogFragment.activity).getString(R.string.delete_bookmark_successfully));
                // Hiding the book (case 0). The fragment is updated first, then the stored
                // library entry is refreshed with isVisible false. Case 1 (restore) passes true.
                LibraryBookBottomSheetDialogFragment.accessRemoveHiddenBookFromPlayerAndStudyBar(libraryBookBottomSheetDialogFragment);
                // This call runs after the player and study-bar cleanup and before the database
                // refresh, so all three steps see the same book wrapper.
                LibraryBookBottomSheetDialogFragment.accessClearSubscriptionActiveBookIfNeeded(libraryBookBottomSheetDialogFragment);
                DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
                int bookId = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId();
                dbRepository.refreshLibraryBook(bookId, false);
                return;
            }
            case 1: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                ToastHelper.INSTANCE.showSuccess((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, ((Context) libraryBookBottomSheetDialogFragment.activity).getString(R.string.delete_book_from_offline_list_successfully));
                DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
                int bookId = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId();
                dbRepository.refreshLibraryBook(bookId, true);
                return;
            }
            case 2: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                ToastHelper.INSTANCE.showSuccess((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, ((Context) libraryBookBottomSheetDialogFragment.activity).getString(R.string.delete_book_successfully));
                // The service is queried only while it runs. Any RuntimeException from reaching it
                // or its active book is swallowed so the deletion still continues.
                if (libraryBookBottomSheetDialogFragment.activity.isPlayerServiceRunning()) {
                    try {
                        AudioPlayerService audioPlayerService = libraryBookBottomSheetDialogFragment.activity.getAudioPlayerService();
                        // A null active book means nothing is loaded, so the player is left alone.
                        // The player stops only when the loaded book's id equals this book's id.
                        if (audioPlayerService.getActiveBook() != null && audioPlayerService.getActiveBook().getId() == LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId()) {
                            libraryBookBottomSheetDialogFragment.activity.stopPlayer();
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                LibraryBookBottomSheetDialogFragment.accessRemoveBookDownloads(libraryBookBottomSheetDialogFragment);
                // The notification id is the negated book id, so book 42 cancels notification -42.
                AppUtils3.cancelNotification(-LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId(), (Context) libraryBookBottomSheetDialogFragment.activity);
                DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
                BookWrapper bookWrapper = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment);
                // deleteBook reports indexes to this callback, and each reported index removes
                // that cover from the fragment's cover cache.
                CoverCacheCallback coverCacheCallback = new CoverCacheCallback(this);
                dbRepository.deleteBook(bookWrapper, coverCacheCallback, false);
                // dismissAllowingStateLoss still closes the sheet if its state was already saved,
                // where dismiss() would throw IllegalStateException.
                libraryBookBottomSheetDialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                ((DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository).deleteWishlistAndNotify(LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment));
                if (!AppHelper.isNullOrEmpty(str)) {
                    ToastHelper.INSTANCE.showSuccess((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, str);
                }
                LibraryBookBottomSheetDialogFragment.accessUpdateBookMarkTextAndImage(libraryBookBottomSheetDialogFragment);
                return;
            }
            case 4: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
                int bookId = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId();
                // The lock is the repository object, the same monitor RealmTransactionCallback
                // holds while it opens its Realm.
                synchronized (dbRepository) {
                    Realm defaultRealm = ((DefaultRealmDB) dbRepository.realmDbSource).getDefaultRealm();
                    try {
                        defaultRealm.beginTransaction();
                        // A row is inserted only when no Wishlist row has this bookId, so a
                        // repeated success adds no duplicate. With a row already present, the
                        // empty transaction is cancelled.
                        if (defaultRealm.where(Wishlist.class).equalTo("bookId", Integer.valueOf(bookId)).findFirst() == null) {
                            Wishlist wishlist = new Wishlist();
                            wishlist.setBookId(bookId);
                            defaultRealm.insertOrUpdate(wishlist);
                            defaultRealm.commitTransaction();
                        } else {
                            defaultRealm.cancelTransaction();
                        }
                    } catch (Exception e) {
                        // A failure is logged and any open transaction is cancelled, so the Realm
                        // is not closed in the middle of a transaction.
                        ErrorLogger.log(e);
                        if (defaultRealm != null && defaultRealm.isInTransaction()) {
                            defaultRealm.cancelTransaction();
                        }
                    } finally {
                        // Every path through the try closes the Realm opened above.
                        defaultRealm.close();
                    }
                }
                if (!AppHelper.isNullOrEmpty(str)) {
                    ToastHelper.INSTANCE.showSuccess((AppCompatActivity) this.fragment.activity, str);
                }
                LibraryBookBottomSheetDialogFragment.accessUpdateBookMarkTextAndImage(this.fragment);
                return;
            }
            default: {
                libraryBookBottomSheetDialogFragment.activity.stopProgress();
                DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
                int bookId = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId();
                // markBookRead with false and no ReadingFinishInfo reverses what ToggleCallback
                // does with true. DelayedTask(this, 2) runs when the update completes.
                DelayedTask delayedTask = new DelayedTask(this, 2);
                dbRepository.markBookRead(bookId, false, null, delayedTask);
                // The event is posted at once and does not wait for markBookRead's completion
                // task.
                libraryBookBottomSheetDialogFragment.eventFlowBus.postEvent(new SettingsChangedEvent(LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment)));
                return;
            }
        }
    }
}
