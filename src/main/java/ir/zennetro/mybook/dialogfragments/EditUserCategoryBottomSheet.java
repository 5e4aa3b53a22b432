/*
 * Bottom sheet that offers two actions on a user's library category; it takes the category and a
 * delete tag from its arguments. createBundle stores them, onCreate reads them back through
 * deserialize, and onCreateItems builds the two menu entries. Deleting takes three steps: a
 * confirmation dialog from the host activity, a server request in confirmDelete, and on success an
 * asynchronous Realm transaction in removeCategoryFromDb. When that transaction completes, the
 * progress indicator stops, a library sync event is posted and the sheet closes. rename hands the
 * category to the host when the host implements MainActivityInterface.
 */
package ir.zennetro.mybook.dialogfragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.privazo.dataprovider.data.LibraryUserCategory;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BlankChecks;
import unnamed.ClickableItem;
import unnamed.Displayable;
import unnamed.DeleteCategoryTransaction;
import unnamed.DispatchRunnable;
import unnamed.EditCategoryClickListener;
import unnamed.LibrarySyncEvent;
import unnamed.MainActivityInterface;
import unnamed.NumberFormatter;
import unnamed.TitledItem;
import unnamed.RealmCallback;
import unnamed.SerializableTag;
import unnamed.TextChecks;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

@AndroidEntryPoint
public class EditUserCategoryBottomSheet extends Hilt_EditUserCategoryBottomSheet {
    /**
     * Null until deserialize runs with arguments. getHeaderViewTitle allows for null, but
     * confirmDelete, removeCategoryFromDb and rename read it directly.
     */
    private LibraryUserCategory libraryUserCategory;
    private static final String USER_CATEGORY = "USER_CATEGORY";
    private SerializableTag onDeleteListener;
    private static final String ON_DELETE = "ON_DELETE";
    @Inject
    PrivazoAppRepository repository;

    // Entry points used by the listeners and callbacks created in this sheet.
    public static void callRemoveCategoryFromDb(EditUserCategoryBottomSheet sheet) {
        sheet.removeCategoryFromDb();
    }

    public static void callShowError(EditUserCategoryBottomSheet sheet, String error) {
        sheet.showError(error);
    }

    public static void callDeleteClicked(EditUserCategoryBottomSheet sheet, View view) {
        sheet.deleteClicked(view);
    }

    /**
     * Only shows the confirmation, with three string resources for the texts and a listener of
     * kind 2 for the answer; nothing is removed here.
     */
    private void delete() {
        activity.showConfirmDialog(
                null,
                getResources().getString(2131952030),
                getResources().getString(2131952034),
                getResources().getString(2131951819),
                new EditCategoryClickListener(this, 2)
        );
    }

    /**
     * Absent arguments leave both fields null, and a bundle without one of the keys gives null for
     * that field.
     */
    private void deserialize() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            libraryUserCategory = (LibraryUserCategory) bundle.getSerializable(USER_CATEGORY);
            onDeleteListener = (SerializableTag) bundle.getSerializable(ON_DELETE);
        }
    }

    public static void callRemoveFromAdapter(EditUserCategoryBottomSheet editUserCategoryBottomSheet) {
        editUserCategoryBottomSheet.removeFromAdapter();
    }

    public static void callRenameClicked(EditUserCategoryBottomSheet sheet, View view) {
        sheet.renameClicked(view);
    }

    // The local copy is gone (DispatchRunnable kind 9): progress off, the lists told, the sheet closed.
    public static void callOnRemoveConfirmed(EditUserCategoryBottomSheet sheet) {
        sheet.activity.stopProgress();
        sheet.removeFromAdapter();
        sheet.dismissAllowingStateLoss();
    }


    /**
     * Progress starts before the request. On success it keeps running until the local delete
     * completes and callOnRemoveConfirmed stops it; on error it stops at once and the server's
     * message is shown as a toast.
     */
    private void confirmDelete(View v) {
        activity.startProgress();
        repository.apiRepository.deleteUserCategory(libraryUserCategory.getId(), new Displayable() {
            @Override
            public void onSuccess(String message) {
                // The server removed it: the local copy goes too.
                removeCategoryFromDb();
            }

            @Override
            public void onError(String message) {
                activity.stopProgress();
                showError(message);
            }
        });
    }

    private void renameClicked(View v) {
        rename();
    }

    private void deleteClicked(View v) {
        delete();
    }

    private void removeFromAdapter() {
        // The shelves lists (and the library lists showing this shelf) reload on this event.
        repository.eventFlowBus.postEvent(new LibrarySyncEvent());
    }

    /**
     * Holds the repository's lock only while getting the Realm and queuing the transaction. The
     * delete itself runs later through executeTransactionAsync, and the success lambda then runs
     * the kind-9 runnable. The failure callback receives the same Realm instance and kind 4.
     */
    private void removeCategoryFromDb() {
        DbRepository dbRepository = (DbRepository) repository.dbRepository;
        int userCategoryId = libraryUserCategory.getId();
        DispatchRunnable onSuccess = new DispatchRunnable(this, 9);

        synchronized (dbRepository) {
            Realm realmInstance = ((DefaultRealmDB) dbRepository.realmDbSource).getDefaultRealm();

            DeleteCategoryTransaction transaction = new DeleteCategoryTransaction(userCategoryId);
            Realm.Transaction.OnSuccess success = () -> {
                // The instance was opened for this one transaction, so it is closed before the
                // follow-up runs.
                realmInstance.close();
                onSuccess.run();
            };
            RealmCallback callback = new RealmCallback(realmInstance, 4);

            realmInstance.executeTransactionAsync(transaction, success, callback);
        }
    }

    /**
     * Hosts that do not implement MainActivityInterface get no reaction. Otherwise the host
     * receives null and the current category.
     */
    private void rename() {
        if (activity instanceof MainActivityInterface) {
            ((MainActivityInterface) activity).showCreateUserCategoryBottomSheet(null, libraryUserCategory);
        }
    }

    private void showError(String error) {
        ToastHelper.instance.showMessage(activity, error);
    }

    public static void callConfirmDelete(EditUserCategoryBottomSheet editUserCategoryBottomSheet, View view) {
        editUserCategoryBottomSheet.confirmDelete(view);
    }

    /**
     * Call this before the sheet is shown; onCreate reads these same keys back, and both values
     * travel as Serializable so they survive the sheet being recreated.
     */
    public void createBundle(LibraryUserCategory category, SerializableTag onDelete) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_CATEGORY, category);
        bundle.putSerializable(ON_DELETE, onDelete);
        this.setArguments(bundle);
    }

    /**
     * Returns null for a missing category or a blank title. A title that contains a letter is
     * returned unchanged; otherwise the book count is appended. For example, a title of "100" with
     * 7 books becomes "100 - ", then the formatted 7, a space and a string resource.
     */
    @Override
    public String getHeaderViewTitle() {

        if (libraryUserCategory == null || BlankChecks.isNullOrBlank(libraryUserCategory.getTitle())) {
            return null;
        }
        if (TextChecks.containsLetter(libraryUserCategory.getTitle())) {
            return libraryUserCategory.getTitle();
        }
        return libraryUserCategory.getTitle() + " - " +
                NumberFormatter.format(libraryUserCategory.getBookCount()) + " " +
                getString(2131951740);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserialize();
    }

    /**
     * Two entries in this order, each with a label from a string resource and an
     * EditCategoryClickListener of its own kind, 0 and then 1.
     */
    @Override
    public List<TitledItem> onCreateItems() {
        ArrayList<TitledItem> items = new ArrayList<>();

        items.add(new ClickableItem(
                getString(2131953193),
                new EditCategoryClickListener(this, 0)));
        items.add(new ClickableItem(
                getString(2131952034),
                new EditCategoryClickListener(this, 1)));

        return items;
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {

    }


}
