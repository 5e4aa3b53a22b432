/*
 * Every state query and action looks up this audio file's record afresh through the view model's
 * download handler, by book id and file id, so nothing about the download is cached here. The
 * downloader's callbacks arrive for every download in the queue. Each is first matched to this
 * book and file by the ids taken from its tag, and only a matching one moves the ring or reaches
 * the DownloadStateListener.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.download.state.concrete.DownloadFinishedState;
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel;
import ir.zennetro.presentation.components.progress.CircularProgressBar;

import java.io.File;

import nene.downloadmanager.DownloadChangeListener;

/**
 * The player control screen's download button for the current audio file: tells which state the
 * file is in (not downloaded, downloading, downloaded), starts, stops and removes its download,
 * and while registered with the downloader (PlaybackListener) moves the progress ring and tells
 * the screen when the download finished or was removed.
 */
public final class DownloadStateSwitcher implements PlaybackListener, DownloadChangeListener {
    private final AudioPlayerFragmentViewModel viewModel;
    private final DownloadStateListener listener;
    private final CircularProgressBar progressBar;
    private final BookFile bookFile;
    private final BookWrapper book;

    public DownloadStateSwitcher(AudioPlayerFragmentViewModel viewModel, DownloadStateListener listener,
            CircularProgressBar progressBar, BookFile bookFile, BookWrapper book) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.progressBar = progressBar;
        this.bookFile = bookFile;
        this.book = book;
    }

    /**
     * Null when the handler has no record for this file or returns something other than a
     * DownloadInfo. Every caller treats null as not downloaded.
     */
    private DownloadInfo record() {
        DownloadInfoBase info = viewModel.downloadHandler.findAudioRecord(book.getId(), bookFile.getId());
        return info instanceof DownloadInfo ? (DownloadInfo) info : null;
    }

    /**
     * A finished record counts as downloaded only while its cached file still exists. A record
     * with state 140 whose cachedPath is null or deleted falls through to NotDownloadedState. So
     * do paused (120) and failed (130) records, while waiting (110) and running (100) give
     * DownloadingState.
     */
    public DownloadState currentState() {
        DownloadInfo info = record();
        if (info == null) {
            return new NotDownloadedState(book, viewModel);
        }
        if (info.state == DownloadInfo.STATE_FINISHED && info.cachedPath != null && new File(info.cachedPath).exists()) {
            return new DownloadFinishedState(book, viewModel);
        }
        if (info.state == DownloadInfo.STATE_WAITING || info.state == DownloadInfo.STATE_RUNNING) {
            return new DownloadingState(book, viewModel);
        }
        return new NotDownloadedState(book, viewModel);
    }

    public void startDownload() {
        viewModel.downloadHandler.downloadAudioFile(book, bookFile);
        // Reads the record right after queuing. If none is found yet, the ring stays as it is
        // until the first onProgressChange.
        showProgress();
        if (listener instanceof PlayerDownloadListener) {
            ((PlayerDownloadListener) listener).onStartDownloadActions();
        }
    }

    public void stopDownload() {
        DownloadInfo info = record();
        // With no record there is nothing to cancel, but the listener is still told the download
        // stopped.
        if (info != null) {
            viewModel.downloadHandler.cancelDownload(info.id);
        }
        if (listener instanceof PlayerDownloadListener) {
            ((PlayerDownloadListener) listener).onStopDownloadedActions();
        }
    }

    /** Removes the downloaded file and its record. */
    public void removeDownload() {
        DownloadInfo info = record();
        if (info != null) {
            // The cached copy is deleted first, since its path is only known through the record
            // that is dropped next.
            if (info.cachedPath != null) {
                new File(info.cachedPath).delete();
            }
            viewModel.downloadHandler.removeDownload(info.id);
        }
        // Called whether or not a record existed.
        listener.onRemoveDownloadActions();
    }

    /** Shows the download's progress on the ring. */
    public void showProgress() {
        DownloadInfo info = record();
        if (info != null) {
            progressBar.setProgress(BaseBookDownloader.getDownloadPercent(info));
        }
    }

    private boolean isMine(DownloadInfoBase info) {
        Integer bookId = BaseBookDownloader.getBookId(info);
        Integer fileId = BaseBookDownloader.getBookFileId(info);
        // A download whose tag yields no book id or no file id never matches.
        return bookId != null && fileId != null && bookId == book.getId() && fileId == bookFile.getId();
    }

    @Override
    public void onProgressChange(DownloadInfoBase info) {
        if (info != null && isMine(info)) {
            progressBar.setProgress(BaseBookDownloader.getDownloadPercent(info));
        }
    }

    @Override
    public void onInfoChange(DownloadInfoBase info, int state) {
        // The switcher hears every download of the queue, so callbacks for other books or files
        // stop here.
        if (info == null || !isMine(info)) {
            return;
        }
        // Only 140 and 130 lead anywhere: 140 runs the finish actions, and 130 runs the remove
        // actions, so a failed download is shown like a removed one. Other values are ignored.
        if (state == DownloadInfo.STATE_FINISHED) {
            listener.onFinishDownloadActions();
        } else if (state == DownloadInfo.STATE_FAILED) {
            listener.onRemoveDownloadActions();
        }
    }
}
