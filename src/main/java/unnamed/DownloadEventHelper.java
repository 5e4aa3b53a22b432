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
     * download state. controller is the presenter that runs the download.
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
    }
}
