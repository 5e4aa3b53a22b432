/*
 * Presenter callback for marking the sheet's book as finished. onError stops progress and shows
 * the message only when non-empty. onResult stops progress, then passes the ReadingFinishInfo
 * result to markBookRead with true. The completion is a SuccessRunnable that carries the caller's
 * runnable, and a BookReadEvent is posted.
 */
package ir.zennetro.mybook.dialogfragments;

import androidx.appcompat.app.AppCompatActivity;

import ir.privazo.repository.model.db.DbRepository;

import android.text.TextUtils;
import unnamed.BookReadEvent;
import unnamed.Presenter;
import unnamed.ReadingFinishInfo;
import unnamed.ToastHelper;

public final class ToggleCallback extends Presenter {
    public final LibraryBookBottomSheetDialogFragment fragment;
    /**
     * An optional follow-up that is passed through to SuccessRunnable and runs after its toast; it
     * may be null.
     */
    public final Runnable callback;

    public ToggleCallback(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment, Runnable runnable) {
        this.fragment = libraryBookBottomSheetDialogFragment;
        this.callback = runnable;
    }

    @Override // unnamed.Presenter
    public final void onError(String str) {
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        libraryBookBottomSheetDialogFragment.activity.stopProgress();
        if (!TextUtils.isEmpty(str)) {
            ToastHelper.INSTANCE.showError((AppCompatActivity) libraryBookBottomSheetDialogFragment.activity, str);
        }
    }

    @Override // unnamed.Presenter
    public final void onResult(Object obj) {
        // The cast assumes the presenter delivers a ReadingFinishInfo, and any other type throws
        // ClassCastException.
        ReadingFinishInfo readingFinishInfo = (ReadingFinishInfo) obj;
        LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment = this.fragment;
        libraryBookBottomSheetDialogFragment.activity.stopProgress();
        DbRepository dbRepository = (DbRepository) libraryBookBottomSheetDialogFragment.repository.dbRepository;
        int bookId = LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment).getId();
        dbRepository.markBookRead(bookId, true, readingFinishInfo, new SuccessRunnable(this, this.callback));
        // The event is posted at once and does not wait for the database update's completion
        // runnable.
        libraryBookBottomSheetDialogFragment.eventFlowBus.postEvent(new BookReadEvent(LibraryBookBottomSheetDialogFragment.accessBookWrapper(libraryBookBottomSheetDialogFragment)));
    }
}
