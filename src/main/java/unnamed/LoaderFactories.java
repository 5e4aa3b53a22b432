/*
 * Factory whose type, fixed at construction, selects which DataLoader provide returns; loaders for
 * Uri and UrlModel inputs are built on top of the loader that callContext returns for the given
 * model and data classes.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactories implements ComponentProvider2 {
    public final int type;

    public LoaderFactories(int i) {
        this.type = i;
    }

    @Override
    public final DataLoader provide(CallContext callContext) {
        // Types 3, 4 and 5 differ only in the requested data class (AssetFileDescriptor,
        // ParcelFileDescriptor, InputStream); 6 and any other value both ask for UrlModel to
        // InputStream but wrap it as HttpUriLoader or as UriLoader with 1. Types 0, 1 and 2 do not
        // use callContext.
        switch (type) {
            case 0:
                return new WrappedLoader(new CompositeHelper(this, 10), 1);
            case 1:
                return new WrappedLoader(new CompositeHelper(this, 11), 1);
            case 2:
                return new FileLoaderFactory(0);
            case 3:
                DataLoader fetcher = callContext.getLoader(Uri.class, AssetFileDescriptor.class);
                return new UriLoader(fetcher, 0);
            case 4:
                DataLoader fetcher2 = callContext.getLoader(Uri.class, ParcelFileDescriptor.class);
                return new UriLoader(fetcher2, 0);
            case 5:
                DataLoader fetcher3 = callContext.getLoader(Uri.class, InputStream.class);
                return new UriLoader(fetcher3, 0);
            case 6:
                DataLoader fetcher4 = callContext.getLoader(UrlModel.class, InputStream.class);
                return new HttpUriLoader(fetcher4);
            default:
                DataLoader fetcher5 = callContext.getLoader(UrlModel.class, InputStream.class);
                return new UriLoader(fetcher5, 1);
        }
    }

    /**
     * The only state is the int type, so there is nothing to release.
     */
    @Override
    public final void teardown() {
    }
}
