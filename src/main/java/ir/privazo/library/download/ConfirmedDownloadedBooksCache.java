/*
 * Keeps an in-memory set of the ids of books confirmed as downloaded, computed from the local
 * Realm library on first demand and reused until invalidate clears it. The constructor registers
 * four event-bus handlers and launches a refresh coroutine on a main-thread scope.
 * getDownloadedBooks and invalidate share cachedBooks and generation, and a computed result is
 * stored only if generation still matches the value read before computing.
 */
package ir.privazo.library.download;

import io.realm.Realm;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.library.datasource.library.DefaultLibraryLocalDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AudioDeleteEvent;
import unnamed.AuthEvent;
import unnamed.BaseBookDownloader;
import unnamed.CacheRefreshCoroutine;
import unnamed.CoroutineUtils;
import unnamed.DownloadProgressEvent;
import unnamed.DownloadedBooksLambda;
import unnamed.ErrorLogger;
import unnamed.LibraryRepository;
import unnamed.ShowEvent;

@Singleton
public final class ConfirmedDownloadedBooksCache {
    public final LibraryRepository libraryRepository;
    public final BaseBookDownloader downloadHandler;
    /**
     * Null means nothing is cached; volatile lets the fast path return a stored set without
     * locking. An empty set is also a cached value and is returned until the next invalidation.
     */
    public volatile Set cachedBooks = null;
    /**
     * Only compared, never read for meaning: any change during a computation stops that result
     * from being cached.
     */
    public volatile int generation = 0;

    @Inject
    public ConfirmedDownloadedBooksCache(
            EventFlowBus eventFlowBus,
            LibraryRepository libraryRepository,
            BaseBookDownloader downloadHandler) {
        this.libraryRepository = libraryRepository;
        this.downloadHandler = downloadHandler;
        CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // DownloadProgressEvent uses the sticky builder, unlike the other three event types
        // registered here.
        eventFlowBus.stickyBuilderFor(DownloadProgressEvent.class).build(new DownloadedBooksLambda(this, 1));
        eventFlowBus.builderFor(AudioDeleteEvent.class).build(new DownloadedBooksLambda(this, 2));
        eventFlowBus.builderFor(AuthEvent.class).build(new DownloadedBooksLambda(this, 3));
        eventFlowBus.builderFor(ShowEvent.class).build(new DownloadedBooksLambda(this, 4));
        CoroutineUtils.launch(scope, null, 0, new CacheRefreshCoroutine(this, null), 3);
    }

    // Drops the cached set and bumps the generation so a computation already running does not store a stale result.
    public static final void invalidate(ConfirmedDownloadedBooksCache cache) {
        synchronized (cache) {
            cache.cachedBooks = null;
            cache.generation++;
        }
    }

    public final Set getDownloadedBooks() {
        Set cached = this.cachedBooks;
        if (cached != null) {
            return cached;
        } else {
            // Read before querying so the final check can detect an invalidation that raced this
            // computation.
            int gen = this.generation;
            DefaultLibraryLocalDataSource source = (DefaultLibraryLocalDataSource) ((DefaultLibraryRepository) this.libraryRepository).libraryLocalDataSource;
            int count;
            synchronized (source) {
                Realm realm = ((DefaultRealmDB) source.realmDB).getDefaultRealm();
                try {
                    // Counts visible books whose ownershipState is not 0 and that are either Text
                    // with presentFileFilter equal to 1 or Audio with a non-empty fileRefs.
                    count = (int) realm.where(BookWrapper.class).notEqualTo("ownershipState", Integer.valueOf(0))
                            .equalTo("isVisible", Boolean.TRUE).beginGroup().beginGroup()
                            .equalTo("type", "Text").equalTo("presentFileFilter", Integer.valueOf(1)).endGroup()
                            .or().beginGroup().equalTo("type", "Audio").isNotEmpty("fileRefs").endGroup()
                            .endGroup().count();
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    // A failed count is logged and treated as zero, giving an empty set, which is
                    // cached unless an invalidation intervened.
                    count = 0;
                } finally {
                    realm.close();
                }
            }
            Set computed;
            if (count == 0) {
                computed = SetsKt.emptySet();
            } else {
                // The count is the length of the purchased-books page read from offset 0; the
                // lambda narrows it and the result is reduced to a set of ids.
                Sequence books = CollectionsKt.asSequence((Iterable) ((DefaultLibraryRepository) this.libraryRepository).getPurchasedBooks(0, count, 5));
                Sequence filtered = SequencesKt.filter(books, new DownloadedBooksLambda(this, 0));
                computed = SequencesKt.toSet(SequencesKt.map(filtered, book -> ((BookWrapper) book).getId()));
            }
            // Only cache the result if no invalidation happened while it was computed.
            synchronized (this) {
                // Example: gen is read as 3, invalidate makes generation 4 during the query; 3
                // differs from 4, so this caller still gets the set but the next call recomputes.
                if (gen == this.generation) {
                    this.cachedBooks = computed;
                }
            }
            return computed;
        }
    }
}
