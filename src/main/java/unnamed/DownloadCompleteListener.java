package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The downloader's subscription to DownloadEventType (a book's download state changed, posted by
 * DbRepository): it holds nothing of the downloader, so it only records which book changed in the
 * log; the screens that show the state subscribe to the same event themselves.
 */
public final class DownloadCompleteListener implements Function1<DownloadEventType, Unit> {
    @Override
    public Unit invoke(DownloadEventType event) {
        if (event != null && event.book != null) {
            Log.d("BaseBookDownloader", "download state changed: book " + event.book.getId());
        }
        return Unit.INSTANCE;
    }
}
