package ir.zennetro.presentation.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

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
 * The app's Glide set-up: a 128 MiB memory cache, a 256 MiB disk cache named "glideCache", and
 * drawables that cross-fade in over 500 ms unless they came from a cache (those appear at once).
 * Glide reaches it through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(128L * 1024 * 1024));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glideCache", 256L * 1024 * 1024));
        builder.setDefaultTransitionOptions(Drawable.class,
                DrawableTransitionOptions.with(new CacheAwareCrossFade()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    /** Cross-fade of 0 ms for the memory and disk caches, 500 ms for anything else. */
    static final class CacheAwareCrossFade implements TransitionFactory<Drawable> {
        private final DrawableCrossFadeFactory instant = new DrawableCrossFadeFactory.Builder(0).build();
        private final DrawableCrossFadeFactory fade = new DrawableCrossFadeFactory.Builder(500).build();

        @Override
        public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
            if (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.DATA_DISK_CACHE
                    || dataSource == DataSource.MEMORY_CACHE) {
                return instant.build(dataSource, isFirstResource);
            }
            return fade.build(dataSource, isFirstResource);
        }
    }
}
