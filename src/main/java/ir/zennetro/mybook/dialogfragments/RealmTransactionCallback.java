/*
 * Handles the server result of removing tag tagId from the sheet's book. On error the server
 * message is ignored; server_error is shown through the fragment and progress stops. On success
 * the default Realm is opened under the repository lock and a CategoryRemovalTransaction runs
 * asynchronously. Its completion closes the Realm, runs a DispatchRunnable and posts a
 * LibrarySyncEvent, while a RealmCallback receives the same Realm for the error path.
 */
package ir.zennetro.mybook.dialogfragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.CategoryRemovalTransaction;
import unnamed.LibrarySyncEvent;
import unnamed.Displayable;
import unnamed.DispatchRunnable;
import unnamed.RealmCallback;
import unnamed.ToastHelper;

public final class RealmTransactionCallback implements Displayable {
    public final LibraryBookBottomSheetDialogFragment fragment;
    /**
     * The id of the tag whose link to the book the transaction removes.
     */
    public final int tagId;

    public RealmTransactionCallback(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment, int tagId) {
        this.fragment = libraryBookBottomSheetDialogFragment;
        this.tagId = tagId;
    }

    @Override // unnamed.Displayable
    public final void onError(String str) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        LibraryBookBottomSheetDialogFragment.accessShowError(libraryBookBottomSheetDialogFragment, ((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity).getResources().getString(R.string.server_error));
        libraryBookBottomSheetDialogFragment.activity.stopProgress();
    }

    @Override // unnamed.Displayable
    public final void onSuccess(String str) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
        BookWrapper bookWrapper = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment);
        int i = this.tagId;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 26);
        // The lock covers only opening the Realm and scheduling the transaction; the transaction
        // itself runs later, after the lock is released.
        synchronized (dbRepository) {
            Realm defaultRealm = ((DefaultRealmDB) dbRepository.realmDbSource).getDefaultRealm();
            // The Realm stays open after this block because the success lambda closes it once the
            // async transaction finishes.
            defaultRealm.executeTransactionAsync(new CategoryRemovalTransaction(dbRepository, i, bookWrapper, 1), () -> {
                // Closes the realm, closes the sheet and tells the library the shelves changed.
                defaultRealm.close();
                dispatchRunnable.run();
                dbRepository.eventBus.postEvent(new LibrarySyncEvent());
            }, new RealmCallback(defaultRealm, 5));
        }
        // Progress stops and the success toast shows immediately, before the async removal
        // finishes, so the toast does not depend on the local result.
        this.fragment.activity.stopProgress();
        ToastHelper.INSTANCE.showSuccess((AppCompatActivity) this.fragment.activity, ((Context) this.fragment.activity).getString(R.string.success_tag_delete));
    }
}
