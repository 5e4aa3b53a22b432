/*
 * Handles clicks on a reading-desk book row, with the int given at construction choosing what
 * happens. Most branches read state from the owning ReadingDeskBookHolder and report an analytics
 * event only when AppUtils.dskEventLogger is set. They then schedule delayed UI work, open a
 * screen or sheet, or start a download. The branches that need the network show the holder's
 * bookTypeLabel as a message when offline.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final ReadingDeskBookHolder owner;

    public ClickActionListener(ReadingDeskBookHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Values 0 to 4 have their own cases; any other value, 5 or -1 for instance, runs the
        // default branch.
        int action = this.action;

        switch (action) {
            case 0:
                ReadingDeskBookHolder deskHolder = this.owner;

                // The user and book ids are read even when no logger is set, so getUser() is
                // called on every click of this kind.
                int userId = deskHolder.viewModel.commonServiceProxy.getUser().id;
                int bookId = deskHolder.book.getId();
                AnalyticsTracker eventLogger = AppUtils.dskEventLogger;

                if (eventLogger != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("keyBookClickedUserId", userId);
                    bundle.putInt("keyBookClickedBookId", bookId);
                    eventLogger.logEvent(bundle, "dsk_book_clicked");
                }

                long delayMs = 60L;
                // The player-state update runs through UiScheduler after 60 ms, not directly
                // inside onClick.
                UiScheduler.schedule(delayMs, new UpdatePlayerStateCoroutine(deskHolder, null));
                return;

            case 1:
                ReadingDeskBookHolder deskBookHolder = this.owner;

                if (AppUtils.isNetworkAvailable()) {
                    userId = deskBookHolder.viewModel.commonServiceProxy.getUser().id;
                    bookId = deskBookHolder.book.getId();
                    String currentTime = AppUtils.getCurrentTime();
                    AnalyticsTracker eventLogger2 = AppUtils.dskEventLogger;

                    if (eventLogger2 != null) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("keyAddToFinishedUserId", userId);
                        bundle2.putInt("keyAddToFinishedBookId", bookId);
                        bundle2.putString("keyAddToFinishedClickTime", currentTime);
                        eventLogger2.logEvent(bundle2, "dsk_click_to_subscribe");
                    }

                    // Only this branch closes the player and then opens the main screen, and the
                    // cast to MainActivity succeeds only if the holder's activity is also a
                    // MainActivity.
                    AudioPlayerActivity playerActivity = deskBookHolder.activity;
                    playerActivity.closePlayer();
                    ((MainActivity) playerActivity).openMainScreen(false, null);
                } else {
                    deskBookHolder.activity.showMessage(deskBookHolder.bookTypeLabel);
                }
                return;

            case 2:
                ReadingDeskBookHolder deskBookHolder2 = this.owner;

                if (!AppUtils.isNetworkAvailable()) {
                    AudioPlayerActivity playerActivity2 = deskBookHolder2.activity;
                    playerActivity2.showMessage(deskBookHolder2.bookTypeLabel);
                } else {
                    MoreButtonSheet buttonSheet = new MoreButtonSheet(
                            deskBookHolder2.book,
                            deskBookHolder2.bookActionsCallback,
                            deskBookHolder2.rateDialogCallback
                    );
                    // The sheet's own clicks come back to this class with action 4, so picking its
                    // option reaches the download branch below.
                    buttonSheet.clickListener = new ClickActionListener(deskBookHolder2, 4);
                    buttonSheet.setBook(deskBookHolder2.book, false, -1);

                    AudioPlayerActivity playerActivity3 = deskBookHolder2.activity;
                    buttonSheet.show(playerActivity3.getSupportFragmentManager(), "ShowMoreButtonSheetTag");

                    userId = deskBookHolder2.viewModel.commonServiceProxy.getUser().id;
                    AnalyticsTracker eventLogger3 = AppUtils.dskEventLogger;

                    if (eventLogger3 != null) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("keyBookMoreClickUserId", userId);
                        eventLogger3.logEvent(bundle3, "dsk_more_clicked");
                    }
                }
                return;

            case 3:
                ReadingDeskBookHolder deskBookHolder3 = this.owner;

                userId = deskBookHolder3.viewModel.commonServiceProxy.getUser().id;
                bookId = deskBookHolder3.book.getId();
                AnalyticsTracker eventLogger4 = AppUtils.dskEventLogger;

                if (eventLogger4 != null) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("keyBookClickedUserId", userId);
                    bundle4.putInt("keyBookClickedBookId", bookId);
                    eventLogger4.logEvent(bundle4, "dsk_book_clicked");
                }

                // The cover image is hidden only when the book fails matchWithFilter(1) and the
                // row's context reports a connection. Otherwise it stays as it is until the cover
                // update scheduled 30 ms later.
                if (!deskBookHolder3.book.matchWithFilter(1) && AppUtils.isNetworkConnected(deskBookHolder3.binding.getRoot().getContext())) {
                    CoverProgressView cover = deskBookHolder3.bookCover;
                    cover.bookCover.coverImage.setVisibility(8);
                }

                long delayMs2 = 30L;
                UiScheduler.schedule(delayMs2, new UpdateCoverCoroutine(deskBookHolder3, null));
                return;

            // Any listener built with action 4, such as the one set on the more sheet, hands the
            // row's book to textController with both flags false and then calls requestDownload.
            case 4:
                ReadingDeskBookHolder deskBookHolder4 = this.owner;

                BookDownloadHandler controller = deskBookHolder4.textController;
                controller.setBook(deskBookHolder4.book, false, false);

                BookDownloadHandler controller2 = deskBookHolder4.textController;
                controller2.requestDownload();
                return;

            default:
                ReadingDeskBookHolder deskBookHolder5 = this.owner;

                if (AppUtils.isNetworkAvailable()) {
                    AudioPlayerActivity playerActivity4 = deskBookHolder5.activity;
                    playerActivity4.closePlayer();

                    ReadingDeskViewModel viewModel = deskBookHolder5.viewModel;
                    // A MultiCallback bound to this holder subscribes to BookStatusEvent before
                    // requestAction is issued below.
                    viewModel.eventFlowBus.forEvent(BookStatusEvent.class).subscribe(new MultiCallback(deskBookHolder5, 21));

                    BookWrapper bookWrapper = deskBookHolder5.book;

                    // Connectivity is checked again after the player has closed. If it dropped in
                    // between, the player stays closed but no action is requested.
                    if (AppUtils.isNetworkAvailable()) {
                        int id = bookWrapper.getId();
                        ActionCallback4 actionCallback = new ActionCallback4(1, viewModel, bookWrapper);
                        viewModel.resources.requestAction(id, actionCallback);
                    }
                } else {
                    deskBookHolder5.activity.showMessage(deskBookHolder5.bookTypeLabel);
                }
                return;
        }
    }
}
