/*
 * Dagger factory for ImageShareManager. It keeps providers for a Context, an ImageDownloadService
 * and a DispatcherProvider, and each get() asks all three for a value and passes them to the
 * ImageShareManager constructor through newInstance. The qualifier metadata marks the Context as
 * the Hilt application context.
 */
package ir.zennetro.mybook.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.apiprovider.services.ImageDownloadService;

import javax.inject.Provider;

import unnamed.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ImageShareManager_Factory implements Factory<ImageShareManager> {
    private final Provider<Context> contextProvider;

    private final Provider<ImageDownloadService> imageDownloadServiceProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ImageShareManager_Factory(Provider<Context> contextProvider,
                                     Provider<ImageDownloadService> imageDownloadServiceProvider,
                                     Provider<DispatcherProvider> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.imageDownloadServiceProvider = imageDownloadServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ImageShareManager get() {
        // All three values are fetched, in constructor order, on every call, so nothing is cached
        // here between instances.
        return newInstance(contextProvider.get(), imageDownloadServiceProvider.get(), dispatcherProvider.get());
    }

    /**
     * Static route to the constructor; it only stores the providers and does not call any of them.
     */
    public static ImageShareManager_Factory create(Provider<Context> contextProvider,
                                                   Provider<ImageDownloadService> imageDownloadServiceProvider,
                                                   Provider<DispatcherProvider> dispatcherProvider) {
        return new ImageShareManager_Factory(contextProvider, imageDownloadServiceProvider, dispatcherProvider);
    }

    /**
     * Builds the manager without providers, for callers that already hold the three dependencies.
     */
    public static ImageShareManager newInstance(Context context,
                                                ImageDownloadService imageDownloadService, DispatcherProvider dispatcherProvider) {
        return new ImageShareManager(context, imageDownloadService, dispatcherProvider);
    }
}
