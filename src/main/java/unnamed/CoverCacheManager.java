package unnamed;

import android.content.Context;
import android.net.Uri;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.cover.BookCoverRepository;

/**
 * The older screens' name for the book-cover cache: a book's front cover is its downloaded cover
 * file when there is one, else the large cover URL built from the book's cover address. The
 * lookups are the app's BookCoverRepository (the one the screen's activity holds).
 */
public final class CoverCacheManager {
    private final BookCoverRepository repository;

    private CoverCacheManager(BookCoverRepository repository) {
        this.repository = repository;
    }

    /** The manager of the given screen's activity; any other context gets one with no repository. */
    public static CoverCacheManager getInstance(Context context) {
        BookCoverRepository repository = context instanceof MservicesActivity ? ((MservicesActivity) context).bookCoverRepository : null;
        return new CoverCacheManager(repository);
    }

    /**
     * The cover to show: the cached local cover file or the large cover URL. Without a repository
     * only the address itself is known.
     */
    public Uri getFrontCoverUri(int bookId, String coverUri) {
        if (repository != null) {
            return repository.getCoverUri(bookId, coverUri, false);
        }
        return StringUtils.isNullOrEmptyString(coverUri) ? null : Uri.parse(coverUri);
    }
}
