/*
 * Configures Glide for the whole app with an in-memory resource cache capped at 128 MiB and a disk
 * cache in a subdirectory named glideCache of the app's internal cache directory, capped at 256
 * MiB. It also sets a default cross-fade for every Drawable load. The fade picks its duration per
 * load from where the image came from, so cached images appear at once while other loads fade in.
 * Manifest parsing is switched off, so Glide does not look for modules declared in the manifest.
 */
package ir.zennetro.presentation.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Glide reaches it through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 128 * 1024 * 1024 = 134,217,728 bytes; once the total size of the cached resources
        // passes this, the least recently used entries are evicted.
        builder.setMemoryCache(new LruResourceCache(128 * 1024 * 1024));
        // The disk cache limit is 256 * 1024 * 1024 = 268,435,456 bytes.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,"glideCache", 256 * 1024 * 1024));
        TransitionFactory<Drawable> downloadConfig = new CacheAwareCrossFade();
        DrawableTransitionOptions customDecoder = new DrawableTransitionOptions();
        customDecoder.transition(downloadConfig);
        // Registering these options as the Drawable default means every Drawable request uses the
        // cache-aware fade unless it sets its own transition.
        builder.setDefaultTransitionOptions(Drawable.class, customDecoder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /**
     * Stands in for the decompiled h57(11) (exists nowhere): a cross-fade of 0 ms for the memory
     * and disk caches, 500 ms for anything else.
     */
    static final class CacheAwareCrossFade implements TransitionFactory<Drawable> {
        /**
         * Both factories are built once per instance and reused for every load.
         */
        private final DrawableCrossFadeFactory instant = new DrawableCrossFadeFactory.Builder(0).build();
        private final DrawableCrossFadeFactory fade = new DrawableCrossFadeFactory.Builder(500).build();

        @Override
        public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
            // Example: an image served from MEMORY_CACHE or either disk cache gets the 0 ms
            // factory, while one from REMOTE or LOCAL falls through to the 500 ms fade.
            if (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.DATA_DISK_CACHE
                    || dataSource == DataSource.MEMORY_CACHE) {
                return instant.build(dataSource, isFirstResource);
            }
            return fade.build(dataSource, isFirstResource);
        }
    }
}
