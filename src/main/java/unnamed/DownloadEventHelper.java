package unnamed;

import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

/** What follows the start of an audiobook download from the library's book sheet. */
public final class DownloadEventHelper {
    private DownloadEventHelper() {
    }

    /**
     * Reports the started download (analytics) and tells the library lists to refresh the book's
     * download state. controller is the presenter that runs the download: once its link request
     * has stored the book's audio files, its pending action queues them all (deleteAudioFiles is
     * the downloader's name for queuing every local audio file).
     */
    public static void onAudioDownloadStarted(BookWrapper book, BaseBookDownloader downloadHandler,
                                              EventFlowBus eventFlowBus, Object controller) {
        AnalyticsTracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", book.getId());
            bundle.putString("trigger", DownloadTrigger.LIBRARY_MENU.name());
            tracker.logEvent(bundle, "lb_audio_download");
        }
        if (eventFlowBus != null) {
            eventFlowBus.postEvent(new LibraryRefreshEvent());
        }
        if (controller instanceof AudioPlayerPresenterBase) {
            ((AudioPlayerPresenterBase) controller).pendingRunnable = new DeferredActionRunnable((kotlin.jvm.functions.Function0<Object>) () -> {
                BookWrapper stored = ((ir.privazo.repository.model.db.DbRepository) downloadHandler.appRepository.dbRepository).getBookCopy(book.getId());
                downloadHandler.deleteAudioFiles(stored != null ? stored : book);
                return null;
            }, 10);
        }
    }
}
