/*
 * Walks the LoadContext's load data list and starts the fetcher of the first entry that the cache
 * policy allows or that has a load path. Data later placed in dataToLoad is, on the next
 * isCancelled call, written to the disk cache and read back through a DataCacheGenerator. If the
 * read-back fails, the data goes straight to the callback. sourceIndex advances across calls, so
 * each entry is tried once. Results and failures are forwarded to the wrapped DownloadCallback,
 * tagged with the current entry's data source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Objects;

public final class CachedSourceLoader
        implements Cancellable, DownloadCallback {
    /**
     * The entry whose fetcher was started last; onSuccess, onFailure and cacheData read its
     * fetcher and source key.
     */
    public volatile LoadData currentLoadData;
    /**
     * Fetched data waiting to be cached; isCancelled takes it and clears it before caching.
     */
    public volatile Object dataToLoad;
    public final LoadContext loadContext;
    public volatile DataCacheGenerator currentFetcher;
    /**
     * Position of the next entry in the load data list. It only grows, so skipped entries are not
     * tried again.
     */
    public volatile int sourceIndex;
    public final DownloadCallback callback;
    public volatile DataCacheKey currentKey;

    public CachedSourceLoader(LoadContext loadContext, DownloadCallback callback) {
        this.loadContext = loadContext;
        this.callback = callback;
    }

    /**
     * Forwards the failure with the data source of the current entry's fetcher in place of the
     * given one.
     */
    @Override
    public void onFailure(Key attemptedKeys, Exception e, CallHandle fetcher, DataSource dataSource) {
        callback.onFailure(attemptedKeys, e, fetcher, currentLoadData.fetcher.getDataSource());
    }

    //查找一个数据加载器, 并进行加载
    @Override
    public boolean isCancelled() {
        // First caches any pending data; if cacheData handed it straight to the callback, this
        // returns true without starting another source.
        if (dataToLoad != null) {
            Object data = dataToLoad;
            dataToLoad = null;
            if (!loadData(data)) {
                return true;
            }
        }

        // A cache generator built by cacheData is asked first; only when it returns false does the
        // search move on to the next source.
        if (currentFetcher != null && currentFetcher.isCancelled()) {
            return true;
        } else {
            currentFetcher = null;
            boolean started = false;

            currentLoadData = null;
            // With three entries where only the third qualifies, sourceIndex goes 0, 1, 2 and ends
            // at 3 with that fetcher started; when no entry qualifies this returns false.
            while (!started && hasNextModelLoader()) {

                currentLoadData = (LoadData) loadContext.getLoadData().get(sourceIndex++);
                //如果在配置允许的情况下，存在数据装载器进行装载，异步查找数据
                if (currentLoadData != null &&
                        (isDataCacheable(loadContext.cachePolicy, currentLoadData.fetcher.getDataSource())
                        || loadContext.getLoadPath(currentLoadData.fetcher.getDataClass()) != null)) {
                    started = true;//当找到数据，则退出循环
                    currentLoadData.fetcher.loadData(loadContext.priority, new TaskWrapper2(this, currentLoadData, 2));
                }
            }

            return started;
        }
    }

    private boolean hasNextModelLoader() {
        return this.sourceIndex < this.loadContext.getLoadData().size();
    }

    /**
     * Passes the source key also as the attempted key, together with the current entry's data
     * source.
     */
    @Override
    public void onSuccess(Key sourceKey, Object data, CallHandle fetcher, DataSource dataSource, Key attemptedKey) {
        callback.onSuccess(sourceKey, data, fetcher, currentLoadData.fetcher.getDataSource(), sourceKey);
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel use the same entry.
        LoadData local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onCancel() {
        throw new UnsupportedOperationException();
    }

    // Returns false when the data could not be read back from the disk cache and was handed to the callback directly.
    private boolean cacheData(Object dataToCache) {
        SystemClock.elapsedRealtimeNanos();
        boolean isLoadingDataFromSource = false;
        try {
            // The rewound data is written under a key made of the source key and signature. If
            // reading that key back gives null, the data is rewound again and passed to the
            // callback. Otherwise a DataCacheGenerator over that single key is prepared for
            // isCancelled.
            DataRewinder rewinder = loadContext.environment.getRegistry().getRewinder(dataToCache);

            Object data = rewinder.rewind();

            Encoder encoder = loadContext.getSourceEncoder(data);

            CacheWriter writer =
                    new CacheWriter(encoder, data, loadContext.options);
            DataCacheKey y;
            y = new DataCacheKey( currentLoadData.sourceKey, loadContext.signature);
            LoadContext load = loadContext;
            DiskCache dif = load.diskCacheProvider.getDiskCache();
            dif.put(y, writer);

            if (Log.isLoggable("SourceGenerator", 2)) {
                y.toString();
                dataToCache.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }

            if (dif.get(y) == null) {
                if (Log.isLoggable("SourceGenerator", 3)) {
                    Objects.toString(currentKey);
                    dataToCache.toString();
                }

                isLoadingDataFromSource = true;
                callback.onSuccess(
                        currentLoadData.sourceKey,
                        rewinder.rewind(),
                        currentLoadData.fetcher,
                        currentLoadData.fetcher.getDataSource(),
                        currentLoadData.sourceKey);
                return false;
            }

            currentKey = y;
            currentFetcher =
                    new DataCacheGenerator(Collections.singletonList(currentLoadData.sourceKey), loadContext, this);
        } finally {
            // The fetcher is cleaned up unless its data was passed on directly, including when an
            // exception leaves the try block.
            if (!isLoadingDataFromSource) {
                currentLoadData.fetcher.cleanup();
            }
        }
        return true;
    }

    private boolean loadData(Object dataToLoad) {
        return this.cacheData(dataToLoad);
    }

    private static boolean isDataCacheable(CachePolicy policy, DataSource dataSource) {
        // The policy must be a BasicCachePolicy, or the cast throws. Types 1 and 3 never cache;
        // type 2 caches anything not already from the disk or memory cache; other types cache only
        // REMOTE data.
        switch (((BasicCachePolicy) policy).type) {
            case 1:
            case 3:
                return false;
            case 2:
                return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
            default:
                return dataSource == DataSource.REMOTE;
        }
    }
}
