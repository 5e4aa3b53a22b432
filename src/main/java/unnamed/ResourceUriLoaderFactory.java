/*
 * Builds ResourceIdLoader instances over resources, each wrapping a Uri loader chosen by
 * resourceType. A resourceType of 0 asks the registry for a Uri-to-AssetFileDescriptor loader, and
 * 1 asks for a Uri-to-InputStream loader. Any other value uses NoOpLoader and never consults the
 * registry.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceUriLoaderFactory implements LoaderFactory {
    public final int resourceType;
    public final Resources resources;


    public ResourceUriLoaderFactory(final Resources resources, final int resourceType) {
        this.resourceType = resourceType;
        this.resources = resources;
    }

    @Override
    public final DataLoader build(final LoaderRegistry registry) {
        DataLoader loader = null;
        // Every build call asks the registry again, and nothing is cached in this factory.
        switch (this.resourceType) {
            case 0: {
                loader = registry.build(Uri.class, AssetFileDescriptor.class);
                return new ResourceIdLoader(this.resources, loader);
            }
            case 1: {
                loader = registry.build(Uri.class, InputStream.class);
                return new ResourceIdLoader(this.resources, loader);
            }
            default: {
                loader = NoOpLoader.INSTANCE;
                return new ResourceIdLoader(this.resources, loader);
            }
        }
    }
}
