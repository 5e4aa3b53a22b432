/*
 * Drives the download of one audio file of one book and mirrors its progress on a circular
 * progress bar. The start, stop and remove methods act on the view model's download handler and
 * then call the matching DownloadActionsListener hook. startDownload and stopDownload register
 * this controller as a PlaybackListener on the view model. Incoming onInfoChange and
 * onProgressChange calls pass through matchesDownload, so updates for other books or files are
 * ignored. startSpinner and resetProgress share spinnerAnimator, and createDownloadState picks the
 * starting state from what is already recorded and on disk.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import ir.zennetro.presentation.components.progress.CircularProgressBar;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.download.state.concrete.DownloadFinishedState;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.taghchecore.events.AudioFileDownloadStartedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDownloadController implements PlaybackListener {

    public final AudioPlayerFragmentViewModel viewModel;
    public final DownloadActionsListener listener;
    public final CircularProgressBar progressBar;
    public final BookFile bookFile;
    public final BookWrapper bookWrapper;
    /**
     * Latest value given to onInfoChange, stored before any filtering, so it can belong to another
     * download and is null after a null update.
     */
    public DownloadInfo lastInfo;
    /**
     * Rotation started by startSpinner; resetProgress cancels it and sets it back to null.
     */
    private ObjectAnimator spinnerAnimator;

    /**
     * viewModel, bookFile and bookWrapper are checked for null here; progressBar may be null,
     * which resetProgress allows for.
     */
    public AudioDownloadController(AudioPlayerFragmentViewModel viewModel, DownloadActionsListener listener,
            CircularProgressBar progressBar, BookFile bookFile, BookWrapper bookWrapper) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");
        Intrinsics.checkNotNullParameter(bookWrapper, "activeBook");
        this.viewModel = viewModel;
        this.listener = listener;
        this.progressBar = progressBar;
        this.bookFile = bookFile;
        this.bookWrapper = bookWrapper;
    }

    // True when the download is an audio download of this book file.
    public final boolean matchesDownload(DownloadInfo download) {
        // A null from any of the three lookups, or any exception thrown while reading them, gives
        // false rather than propagating.
        try {
            BaseBookDownloader downloadHandler = viewModel.downloadHandler;
            downloadHandler.getClass();
            Integer type = BaseBookDownloader.getDownloadType(download);
            // Only type 8 passes; after that the book id and then the file id must equal this
            // controller's ids.
            if (type == null || type != 8) {
                return false;
            }
            Integer bookId = BaseBookDownloader.getBookId(download);
            if (bookId == null || bookId != bookWrapper.getId()) {
                return false;
            }
            Integer fileId = BaseBookDownloader.getBookFileId(download);
            return fileId != null && fileId == bookFile.getId();
        } catch (Exception e) {
            return false;
        }
    }

    public final void resetProgress() {
        CircularProgressBar progressBar = this.progressBar;
        // Clearing the animator here lets a later startSpinner begin a fresh rotation.
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
            spinnerAnimator = null;
        }
        // With no progress bar, the reset only stops the spinner.
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if (progressBar != null) {
            progressBar.setProgress(0.0f);
        }
    }

    /**
     * Returns one of three states. AudioPlayerBaseSubclass is used when the view model reports the
     * file as downloaded. DownloadFinishedState is used when a record with status 140 points to a
     * file that exists. NotDownloadedState covers everything else, including no record, another
     * status, or a missing file.
     */
    public final DownloadState createDownloadState() {
        BookWrapper bookWrapper = this.bookWrapper;
        int bookId = bookWrapper.getId();
        AudioPlayerFragmentViewModel viewModel = this.viewModel;
        BookFile bookFile = this.bookFile;

        if (viewModel.isBookFileDownloaded(bookId, bookFile)) {
            return new AudioPlayerBaseSubclass(bookWrapper, viewModel);
        } else {
            DownloadInfoBase record = viewModel.downloadHandler.findAudioRecord(bookWrapper.getId(), bookFile.getId());

            String filePath = null;
            // The cast treats the found record as a DownloadInfo; filePath stays null unless both
            // the status check and the file check pass.
            if (record != null && ((DownloadInfo) record).status == 140) {
                String path = ((DownloadInfo) record).filePath;
                if (BaseBookDownloader.fileExists(path)) {
                    filePath = path;
                }
            }

            if (filePath != null) {
                return new DownloadFinishedState(bookWrapper, viewModel);
            } else {
                return new NotDownloadedState(bookWrapper, viewModel);
            }
        }
    }

    public final void startSpinner() {
        CircularProgressBar progressBar = this.progressBar;
        // Cancelling the earlier animator stops two rotations from running on the same view when
        // this is called twice.
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, "rotation", 0.0f, 360.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(...)");
        animator.setDuration(1600L);
        // With the linear interpolator this is one full turn every 1.6 s at constant speed.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        spinnerAnimator = animator;
        // Puts the bar at 2, the value onProgressChange must exceed before it moves the bar, so
        // small early percentages leave this value in place.
        CircularProgressBar.animateProgress(progressBar, 2.0f, 500L, 12);
    }

    /**
     * Cancels any queued record for this file. It then clears the file's download id, deletes the
     * file from storage, saves it through the DB repository and calls onRemoveDownloadActions,
     * even when no record was found.
     */
    public final void removeDownload() {
        BookWrapper bookWrapper = this.bookWrapper;
        Intrinsics.checkNotNullParameter(bookWrapper, "bookWrapper");
        AudioPlayerFragmentViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        BookFile bookFile = this.bookFile;
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");

        int bookId = bookWrapper.getId();
        int fileId = bookFile.getId();
        BaseBookDownloader downloadHandler = viewModel.downloadHandler;
        DownloadInfoBase record = downloadHandler.findAudioRecord(bookId, fileId);

        if (record != null) {
            int id = ((DownloadInfo) record).id;
            DownloadInfo download = downloadHandler.getDownloadRecord(id);

            if (download != null) {
                DownloadQueue downloader = downloadHandler.downloader;
                // The finally block makes endBatch() run even when the cancel throws.
                downloader.beginBatch();
                try {
                    downloadHandler.cancelDownload(id);
                } finally {
                    downloader.endBatch();
                }

                // For type 8 downloads, a DispatchRunnable3 is posted to a Handler on the calling
                // thread's looper, so it runs after this method returns, not inline.
                if (BaseBookDownloader.getDownloadType(download).intValue() == 8) {
                    Handler handler = new Handler();
                    handler.post(new DispatchRunnable3(18, downloadHandler, download));
                }
            }
        }

        // -4 is stored as the download id and then written back by updateFileDownload, so the
        // saved row reflects the deleted file.
        bookFile.setDownloadId(-4);
        bookFile.deleteFromStorage();
        ((DbRepository) viewModel.appRepository.dbRepository).updateFileDownload(bookFile);
        listener.onRemoveDownloadActions();
    }

    /**
     * Registers this controller before starting, so progress and info callbacks for the new
     * download reach it. The download only starts when the book reports a local audio file, but
     * onStartDownloadActions runs in every case.
     */
    public final void startDownload() {
        AudioPlayerFragmentViewModel viewModel = this.viewModel;
        viewModel.addDownloadListener(this);

        BookWrapper bookWrapper = this.bookWrapper;
        Intrinsics.checkNotNullParameter(bookWrapper, "bookWrapper");
        AudioPlayerFragmentViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
        BookFile bookFile = this.bookFile;
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");

        if (bookWrapper.hasAudioFileOnLocal()) {
            BaseBookDownloader downloadHandler = viewModel2.downloadHandler;
            downloadHandler.getClass();
            if (bookWrapper.hasAudioFileOnLocal()) {
                int bookId = bookWrapper.getId();
                // Before queuing, the handler is asked to clean up downloads of other books by
                // this book id, and audioPrioritized is turned off.
                downloadHandler.cleanupOtherBooks(bookId);

                downloadHandler.audioPrioritized = false;

                boolean success = downloadHandler.downloadAudioFile(bookWrapper, bookFile);

                // AudioFileDownloadStartedEvent is posted on the handler's event bus only when
                // downloadAudioFile returns true.
                if (success) {
                    int bookId2 = bookWrapper.getId();
                    int fileId = bookFile.getId();
                    AudioFileDownloadStartedEvent event = new AudioFileDownloadStartedEvent(bookId2, fileId);
                    downloadHandler.eventBus.postEvent(event);
                }
            }
        }

        listener.onStartDownloadActions();
    }

    /**
     * Removes the queued record for this file, if there is one, and calls onStopDownloadedActions.
     * The final call unregisters this controller, so no further updates arrive after a stop.
     */
    public final void stopDownload() {
        AudioPlayerFragmentViewModel viewModel = this.viewModel;
        viewModel.addDownloadListener(this);

        BookWrapper bookWrapper = this.bookWrapper;
        Intrinsics.checkNotNullParameter(bookWrapper, "bookWrapper");
        AudioPlayerFragmentViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
        BookFile bookFile = this.bookFile;
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");

        int bookId = bookWrapper.getId();
        int fileId = bookFile.getId();
        BaseBookDownloader downloadHandler = viewModel2.downloadHandler;
        DownloadInfoBase record = downloadHandler.findAudioRecord(bookId, fileId);

        if (record != null) {
            int id = ((DownloadInfo) record).id;
            downloadHandler.removeDownload(id);
        }

        listener.onStopDownloadedActions();
        viewModel.removeDownloadListener(this);
    }

    @Override
    public final void onInfoChange(DownloadInfoBase dl, int type) {
        DownloadInfo download = (DownloadInfo) dl;
        lastInfo = download;

        Integer status = dl != null ? ((DownloadInfo) dl).status : null;

        AudioPlayerFragmentViewModel viewModel = this.viewModel;

        // Example: status 130 with errorCode 1332 returns here without stopping, while the same
        // status with any other code stops a matching download.
        if (status != null && (status == 150 || status == 130)) {
            if (download.errorCode != 1332 && matchesDownload(download)) {
                stopDownload();
                resetProgress();
                viewModel.removeDownloadListener(this);
            }
            return;
        }

        if (status == null) return;

        int n = status;
        if (n != 140) return;

        if (!matchesDownload(download)) return;

        BookWrapper bookWrapper = this.bookWrapper;
        new DownloadFinishedState(bookWrapper, viewModel);
        BookFile bookFile = this.bookFile;
        Intrinsics.checkNotNullParameter(bookFile, "bookFile");

        DownloadActionsListener listener = this.listener;
        // A finished match notifies the listener, clears the bar and unregisters, so later updates
        // for the same record are no longer received.
        listener.onFinishDownloadActions();
        resetProgress();
        viewModel.removeDownloadListener(this);
    }

    @Override
    public final void onProgressChange(DownloadInfoBase dl) {
        if (dl == null) return;
        if (!matchesDownload((DownloadInfo) dl)) return;
        viewModel.downloadHandler.getClass();
        float percent = BaseBookDownloader.getDownloadPercent(dl);
        if (percent > 2.0f) {
            CircularProgressBar.animateProgress(progressBar, percent, 500L, 12);
        }
    }
}
