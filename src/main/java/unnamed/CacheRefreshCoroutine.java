package unnamed;

import ir.privazo.library.download.ConfirmedDownloadedBooksCache;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The block ConfirmedDownloadedBooksCache launches when it is built: it fills the cache once on
 * the IO dispatcher, so the first reader finds the set ready instead of querying the database.
 */
public final class CacheRefreshCoroutine implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ConfirmedDownloadedBooksCache cache;

    public CacheRefreshCoroutine(ConfirmedDownloadedBooksCache cache, Continuation<?> continuation) {
        this.cache = cache;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (s, c) -> cache.getDownloadedBooks(), continuation);
    }
}
