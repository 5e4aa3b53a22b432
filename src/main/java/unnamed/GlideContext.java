/*
 * Bundles the collaborators an image-loading context needs and wraps the application context
 * rather than the caller's. Default request options are built lazily under the instance lock on
 * first request and then reused. The registry is read through LazyRegistry, which is built from
 * the matrices argument.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final RequestOptionsBase DEFAULT_REQUEST_OPTIONS = new RequestOptionsBase();
    public final List componentList;
    public final CacheListener engine;
    public final int logLevel;
    public final BackDelegate2 pool;
    public final ErrorReporter requestOptionsFactory;
    public final w34 registry;
    public final ArrayMap transitionOptions;
    public final DownloadQueueConfig imageTargetFactory;
    public final LazyRegistry lazyRegistry;
    public SharedSettings requestOptions;

    public GlideContext(Context context, w34 arrayPool, Matrices matrices, DownloadQueueConfig downloadQueueConfig, ErrorReporter errorReporter, ArrayMap arrayMap, List list, CacheListener cacheListener, BackDelegate2 backDelegate2, int logLevel) {
        // Any context passed in is replaced by its application context, so every instance has the
        // same base context.
        super(context.getApplicationContext());
        this.registry = arrayPool;
        this.imageTargetFactory = downloadQueueConfig;
        this.requestOptionsFactory = errorReporter;
        this.componentList = list;
        this.transitionOptions = arrayMap;
        this.engine = cacheListener;
        this.pool = backDelegate2;
        this.logLevel = logLevel;
        // The matrices argument is kept only inside LazyRegistry; getRegistry reads the registry
        // through it.
        this.lazyRegistry = new LazyRegistry(matrices);
    }

    /**
     * Synchronized so that concurrent first calls build one options object; that object is cached
     * and returned to every later caller.
     */
    public final synchronized SharedSettings getDefaultRequestOptions() {
        if (this.requestOptions == null) {
            // The factory is only null-checked here; it does not build the options.
            this.requestOptionsFactory.getClass();
            SharedSettings defaultRequestOptions = new SharedSettings();
            // Set to locked before being cached, so every caller receives the shared defaults in
            // that state.
            defaultRequestOptions.locked = true;
            this.requestOptions = defaultRequestOptions;
        }
        return this.requestOptions;
    }

    public final up5 getRegistry() {
        return (up5) this.lazyRegistry.get();
    }
}
