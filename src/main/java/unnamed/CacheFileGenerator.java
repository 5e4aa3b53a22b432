/*
 * Loads data from files in the disk cache: startNext walks the given keys in order and, for each
 * key whose cached file exists, tries that file's registered loaders until one starts a fetch. Its
 * position is kept in sourceIndex, loaderIndex, loaders and cacheFile, so a later call resumes
 * with the next loader or key. The started fetcher reports back through onSuccess or onFailure,
 * which forward to the generator callback with the current key and a disk-cache origin; cancel
 * stops the fetcher in flight.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class CacheFileGenerator implements FetchGenerator, FetchCallback {
    public CacheKey currentKey;
    public List loaders;
    public int loaderIndex;
    public volatile LoadRequest loadData;
    public File cacheFile;
    /**
     * Starts at -1 so that the first pre-increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public final List keys;
    public final LoadHelper helper;
    public final GeneratorCallback callback;

    public CacheFileGenerator(List list, LoadHelper loadHelper, GeneratorCallback generatorCallback) {
        this.keys = list;
        this.helper = loadHelper;
        this.callback = generatorCallback;
    }

    @Override // unnamed.FetchGenerator
    public final boolean startNext() {
        while (true) {
            List list = this.loaders;
            boolean started = false;
            // Leftover loaders for the current file are tried first. Once this branch is entered
            // the method returns, even if no loader started, so the next call moves past this
            // file.
            if (list != null && this.loaderIndex < list.size()) {
                this.loadData = null;
                while (!started && this.loaderIndex < this.loaders.size()) {
                    FileLoader loader = (FileLoader) this.loaders.get(this.loaderIndex++);
                    File file = this.cacheFile;
                    LoadHelper loadHelper = this.helper;
                    this.loadData = loader.buildLoadRequest(file, loadHelper.width, loadHelper.height, loadHelper.options);
                    // A loader counts only if it built a request and the helper has a load path
                    // for the fetcher's data class; otherwise the next loader is tried.
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }
            if (++this.sourceIndex >= this.keys.size()) {
                return false;
            }
            CacheKey key = (CacheKey) this.keys.get(this.sourceIndex);
            LoadHelper loadHelper = this.helper;
            SourceCacheKey sourceCacheKey = new SourceCacheKey(key, loadHelper.signature);
            File file = loadHelper.diskCacheProvider.getDiskCache().get(sourceCacheKey);
            this.cacheFile = file;
            // On a miss the previous loader list stays used up, so the loop goes on to the next
            // key; a hit resets loaderIndex to 0 for the new file's loaders.
            if (file != null) {
                this.currentKey = key;
                this.loaders = this.helper.context.getRegistry().getLoaders(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override // unnamed.FetchCallback
    public final void onFailure(Exception exc) {
        this.callback.onFailure(this.currentKey, exc, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE);
    }

    @Override // unnamed.FetchGenerator
    public final void cancel() {
        LoadRequest request = this.loadData;
        if (request != null) {
            request.fetcher.cancel();
        }
    }

    @Override // unnamed.FetchCallback
    public final void onSuccess(Object obj) {
        this.callback.onSuccess(this.currentKey, obj, this.loadData.fetcher, DataOrigin.DATA_DISK_CACHE, this.currentKey);
    }
}
