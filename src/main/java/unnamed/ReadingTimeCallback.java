/*
 * Receives the outcome of marking the book with the given bookId as finished. Both outcomes first
 * dismiss the activity's loading dialog. Success also records the ReadingFinish result in
 * readingStorage and shows a success message; failure may show an error dialog.
 */
package unnamed;

import android.content.Context;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingTimeViewModel;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

public final class ReadingTimeCallback extends ResultCallback {
    public final MservicesActivity activity;
    public final int bookId;
    public final ReadingTimeViewModel viewModel;

    public ReadingTimeCallback(AudioPlayerActivity activity, ReadingTimeViewModel viewModel, int bookId) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public final void showError(String message) {
        MservicesActivity mservicesActivity = this.activity;
        mservicesActivity.dismissLoadingDialog();
        // An error dialog appears only when AppUtils.isNullOrEmpty rejects the message. The
        // loading dialog is dismissed either way.
        if (!AppUtils.isNullOrEmpty(message)) {
            DialogManager.instance.showErrorDialog(this.activity, message);
            DialogManager.dismissCurrent();
        }
    }

    @Override
    public final void onSuccess(Object readingFinish /* result */) {
        // The result must be a ReadingFinish, or this cast throws before the loading dialog is
        // dismissed.
        ReadingFinish readingFinish2 = (ReadingFinish) readingFinish;
        MservicesActivity mservicesActivity = this.activity;
        mservicesActivity.dismissLoadingDialog();
        this.viewModel.readingStorage.markFinished(this.bookId, true, readingFinish2);
        DialogManager dialogManager = DialogManager.instance;
        Context context = this.viewModel.application;
        // The message text comes from the view model's application context, not from the activity.
        String successText = context.getString(2131952809);
        dialogManager.showSuccess(this.activity, successText);
        DialogManager.dismissCurrent();
    }
}
