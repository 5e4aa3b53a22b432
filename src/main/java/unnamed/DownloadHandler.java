package unnamed;

import android.app.Application;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

/**
 * The app's book download handler as the screens and Hilt know it (MyDownloadHandler is the one
 * the app uses): BaseBookDownloader's work under the names these callers use.
 */
public abstract class DownloadHandler extends BaseBookDownloader {

    public DownloadHandler(Application application, PrivazoAppRepository repository,
                           BookCoverRepository bookCoverRepository, EventFlowBus eventFlowBus) {
        super(application, repository, bookCoverRepository, eventFlowBus);
    }

    /** The book of a download (from its tag). */
    public static int getBookId(DownloadInfo info) {
        Integer id = BaseBookDownloader.getBookId(info);
        return id == null ? -1 : id;
    }

    public boolean isDownloaded(BookWrapper book) {
        return isBookDownloaded(book);
    }

    /** The listener hears the progress and state of every download until unregistered. */
    public void register(PlaybackListener listener) {
        addDownloadListener(listener);
    }

    public void unregister(PlaybackListener listener) {
        removeDownloadListener(listener);
    }
}
