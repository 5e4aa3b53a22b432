/*
 * Handles clicks in a PlayerIndexFragment, with the handler picked by an action code fixed at
 * construction. Codes 0 and 1 log a content-back event and press back on the fragment's activity
 * if there is one. Codes 2 and 3 open a bottom sheet for the book the player service is playing.
 * Every other code starts or cancels the download of that book's audio. All codes from 2 upward
 * read playerActivity.audioService and throw a NullPointerException through checkNotNull if the
 * activity or its service is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerClickListener2 implements View.OnClickListener {
    /**
     * Codes 0 and 1 behave the same, as do 2 and 3, and any value outside 0 to 3 runs the download
     * branch.
     */
    public final int action;
    public final PlayerIndexFragment fragment;

    public AudioPlayerClickListener2(PlayerIndexFragment playerIndexFragment, int i) {
        this.action = i;
        this.fragment = playerIndexFragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerIndexFragment playerIndexFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = PlayerIndexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(playerIndexFragment, "this$0");
                AppUtils3.logContentBack();
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing beyond the log call.
                ComponentActivity activity = playerIndexFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                int i2 = PlayerIndexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(playerIndexFragment, "this$0");
                AppUtils3.logContentBack();
                ComponentActivity activity2 = playerIndexFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 2:
                int i3 = PlayerIndexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(playerIndexFragment, "this$0");
                AudioPlayerActivity activityCall = playerIndexFragment.playerActivity;
                Intrinsics.checkNotNull(activityCall);
                AudioPlayerService audioPlayerService = activityCall.audioService;
                Intrinsics.checkNotNull(audioPlayerService);
                BookWrapper bookWrapper = audioPlayerService.activeBook;
                // With no active book the click is ignored. Otherwise resolveBook turns the
                // wrapper into the bottom sheet's argument, and the sheet is shown on the parent
                // fragment manager under its own tag.
                if (bookWrapper != null) {
                    FragmentManager parentFragmentManager = playerIndexFragment.getParentFragmentManager();
                    int i4 = PlayerBottomSheetFragment.DEFAULT_STYLE;
                    PlayerBottomSheetFragment bottomSheet = AnimationEntry.newBottomSheet(playerIndexFragment.resolveBook(bookWrapper));
                    bottomSheet.show(parentFragmentManager, bottomSheet.getTag());
                    return;
                }
                return;
            case 3:
                int i5 = PlayerIndexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(playerIndexFragment, "this$0");
                AudioPlayerActivity activityCall2 = playerIndexFragment.playerActivity;
                Intrinsics.checkNotNull(activityCall2);
                AudioPlayerService audioPlayerService2 = activityCall2.audioService;
                Intrinsics.checkNotNull(audioPlayerService2);
                BookWrapper bookWrapper2 = audioPlayerService2.activeBook;
                if (bookWrapper2 != null) {
                    FragmentManager parentFragmentManager2 = playerIndexFragment.getParentFragmentManager();
                    int i6 = PlayerBottomSheetFragment.DEFAULT_STYLE;
                    PlayerBottomSheetFragment bottomSheet2 = AnimationEntry.newBottomSheet(playerIndexFragment.resolveBook(bookWrapper2));
                    bottomSheet2.show(parentFragmentManager2, bottomSheet2.getTag());
                    return;
                }
                return;
            default:
                int i7 = PlayerIndexFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(playerIndexFragment, "this$0");
                AudioPlayerActivity activityCall3 = playerIndexFragment.playerActivity;
                Intrinsics.checkNotNull(activityCall3);
                AudioPlayerService audioPlayerService3 = activityCall3.audioService;
                Intrinsics.checkNotNull(audioPlayerService3);
                BookWrapper bookWrapper3 = audioPlayerService3.activeBook;
                // The outcome is chosen in this order. A book not marked downloaded but fully on
                // disk gets a message dialog. Otherwise a download of all its files is queued if
                // the network is available, and an error message is shown if it is not. A book
                // already marked downloaded has its download cancelled instead.
                if (bookWrapper3 != null) {
                    if (!playerIndexFragment.getViewModel().isAudioDownloaded(bookWrapper3)) {
                        if (playerIndexFragment.getViewModel().downloadHandler.isAudioFullyDownloaded(bookWrapper3)) {
                            int i8 = MessageDialogFragment.DEFAULT_STYLE;
                            String string = playerIndexFragment.getString(R.string.book_downloaded_before);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // DialogActionListener with code 3 handles the dialog's response, and
                            // the fragment's own tag is used for the dialog.
                            AnimationEntry.newMessageDialog(string, new DialogActionListener(playerIndexFragment, 3)).show(playerIndexFragment.getParentFragmentManager(), playerIndexFragment.getTag());
                        } else if (AppUtils.isNetworkAvailable()) {
                            // The active book is read again from the service. If it is null now,
                            // queueing is skipped, but downloadAllRequested is still posted and
                            // the list is still redrawn.
                            AudioPlayerActivity activityCall5 = playerIndexFragment.playerActivity;
                            Intrinsics.checkNotNull(activityCall5);
                            AudioPlayerService audioPlayerService5 = activityCall5.audioService;
                            Intrinsics.checkNotNull(audioPlayerService5);
                            BookWrapper bookWrapper5 = audioPlayerService5.activeBook;
                            if (bookWrapper5 != null) {
                                AudioPlayerFragmentViewModel viewModel = playerIndexFragment.getViewModel();
                                BookDownloadController bookDownloadController = viewModel.downloadHandler;
                                DownloadQueueManager downloadQueueManager = bookDownloadController.downloadManager;
                                // Queue processing is turned off while files are added and back on
                                // afterwards, so all files are in the queue before processing
                                // resumes.
                                downloadQueueManager.queue.processingEnabled = false;
                                // Files are queued only when the book reports audio files on
                                // local, with highPriority set first. They go from the last index
                                // down to 0, so 3 files are queued as indexes 2, 1 and 0.
                                if (bookWrapper5.hasAudioFileOnLocal()) {
                                    bookDownloadController.highPriority = true;
                                    ArrayList<BookFile> audioFilesOnLocal = bookWrapper5.getAudioFilesOnLocal();
                                    for (int size = audioFilesOnLocal.size() - 1; size >= 0; size--) {
                                        bookDownloadController.downloadAudioFile(bookWrapper5, audioFilesOnLocal.get(size));
                                    }
                                }
                                downloadQueueManager.queue.processingEnabled = true;
                                // The BookDownloadEvent with the book id is posted even when no
                                // file was queued.
                                bookDownloadController.eventBus.post(new BookDownloadEvent(bookWrapper5.getId()));
                                Context applicationContext = viewModel.application;
                                // The tracking call itself is empty; only its arguments are evaluated.
                                AnalyticsTracker2.getInstance(applicationContext);
                                applicationContext.getResources().getString(R.string.event_action_download);
                                applicationContext.getResources().getString(R.string.all);
                                bookWrapper5.getTitle();
                            }
                            // Posting true and redrawing the whole list lets every row show the
                            // new download state.
                            playerIndexFragment.downloadAllRequested.postValue(Boolean.TRUE);
                            RecyclerView.Adapter adapter = playerIndexFragment.adapter;
                            Intrinsics.checkNotNull(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            AudioPlayerActivity activityCall6 = playerIndexFragment.playerActivity;
                            Intrinsics.checkNotNull(activityCall6);
                            String string2 = playerIndexFragment.getResources().getString(R.string.internet_not_connect);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            // When offline, only the message is shown, and nothing is queued or
                            // cancelled.
                            activityCall6.showMessage(string2);
                        }
                    } else {
                        AudioPlayerActivity activityCall4 = playerIndexFragment.playerActivity;
                        Intrinsics.checkNotNull(activityCall4);
                        AudioPlayerService audioPlayerService4 = activityCall4.audioService;
                        Intrinsics.checkNotNull(audioPlayerService4);
                        BookWrapper bookWrapper4 = audioPlayerService4.activeBook;
                        if (bookWrapper4 != null) {
                            // Cancelling also redraws the whole list so the rows drop their
                            // download state.
                            playerIndexFragment.getViewModel().cancelDownload(bookWrapper4);
                            RecyclerView.Adapter adapter2 = playerIndexFragment.adapter;
                            Intrinsics.checkNotNull(adapter2);
                            adapter2.notifyDataSetChanged();
                        }
                    }
                    // After any of the three outcomes, the audio buttons and the download view are
                    // refreshed. A ply_dl_all event is logged only when playerAnalytics is set.
                    // The fragment's views must be non-null here, or checkNotNull throws.
                    playerIndexFragment.getDownloadViewHelper();
                    boolean added = playerIndexFragment.isAdded();
                    PlayerIndexViews playerIndexViews = playerIndexFragment.views;
                    Intrinsics.checkNotNull(playerIndexViews);
                    AppHelpers.updateAudioButtons(bookWrapper3, added, playerIndexViews, playerIndexFragment.getViewModel());
                    AudioRowView audioRowView = playerIndexFragment.downloadView;
                    if (audioRowView != null) {
                        audioRowView.refresh();
                    }
                    AnalyticsSink eventTracker = AppUtils3.playerAnalytics;
                    if (eventTracker != null) {
                        BundleFactory.logEvent(eventTracker, "ply_dl_all");
                    }
                }
                // Whether or not a book was active, the download-all button is disabled and a
                // PlayerIndexDelayedBlock is scheduled 1000 ms later.
                PlayerIndexViews playerIndexViews2 = playerIndexFragment.views;
                Intrinsics.checkNotNull(playerIndexViews2);
                PlayerInfoViews playerInfoViews = playerIndexViews2.infoViews;
                // infoViews may be null, and then no button is disabled.
                View view2 = playerInfoViews != null ? (LinearLayout) playerInfoViews.downloadAllButton : null;
                if (view2 != null) {
                    view2.setEnabled(false);
                }
                UiScheduler.launchDelayed(1000L, new PlayerIndexDelayedBlock(playerIndexFragment, null));
                return;
        }
    }
}
