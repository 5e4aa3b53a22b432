/*
 * Reads the sheet's book and checked shelves through UserCategoriesManagerBottomSheet's static
 * accessors. It then rewrites the stored book's shelf list in one transaction on the default
 * Realm. Finally it posts a LibrarySyncEvent on the sheet's repository bus and dismisses the
 * sheet. Both outcomes first stop the host activity's progress indicator when the host is an
 * MservicesActivity.
 */
package ir.zennetro.mybook.dialogfragments;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;

import unnamed.Displayable;
import unnamed.LibrarySyncEvent;

/**
 * The answer to saving a book's shelves (UserCategoriesManagerBottomSheet.saveLabels): on success
 * the book's shelves are stored on the device, the library lists reload and the sheet closes; on
 * failure the server's message is shown and the sheet stays.
 */
public final class LabelsUpdateCallback implements Displayable {
    private final UserCategoriesManagerBottomSheet sheet;
    private final int kind;

    public LabelsUpdateCallback(UserCategoriesManagerBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String message) {
        // A detached sheet has a null activity, which fails instanceof, so nothing is stopped
        // then.
        if (sheet.getActivity() instanceof MservicesActivity) {
            ((MservicesActivity) sheet.getActivity()).stopProgress();
        }
        final BookWrapper book = UserCategoriesManagerBottomSheet.getBookWrapper(sheet);
        final List<LibraryUserCategory> checked = UserCategoriesManagerBottomSheet.getCheckedCategories(sheet);
        // A null book skips the local update, but the event and the dismissal below still happen.
        if (book != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(r -> {
                    BookWrapper stored = r.where(BookWrapper.class).equalTo("id", book.getId()).findFirst();
                    if (stored == null) {
                        return;
                    }
                    RealmList<LibraryUserCategory> shelves = stored.getLibraryUserCategories();
                    if (shelves == null) {
                        return;
                    }
                    // The list is replaced, not merged. Shelves A,B with B,C checked become B,C,
                    // and a checked shelf missing from Realm is left out.
                    shelves.clear();
                    for (LibraryUserCategory category : checked) {
                        LibraryUserCategory shelf = r.where(LibraryUserCategory.class).equalTo("id", category.getId()).findFirst();
                        if (shelf != null) {
                            shelves.add(shelf);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
        if (sheet.repository != null) {
            sheet.repository.eventFlowBus.postEvent(new LibrarySyncEvent());
        }
        // Unlike dismiss(), this does not throw if the host's state has already been saved.
        sheet.dismissAllowingStateLoss();
    }

    @Override
    public void onError(String message) {
        if (sheet.getActivity() instanceof MservicesActivity) {
            ((MservicesActivity) sheet.getActivity()).stopProgress();
        }
        UserCategoriesManagerBottomSheet.showToastErrorOn(sheet, message);
    }
}
