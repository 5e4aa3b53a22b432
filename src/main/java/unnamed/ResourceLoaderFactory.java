/*
 * Builds a ResourceLoader over the given Resources, with the inner loader chosen by the type fixed
 * at construction. Type 0 asks the call context for a Uri-to-AssetFileDescriptor loader, 1 asks
 * for a Uri-to-InputStream loader, and any other value uses ImageModelLoader.INSTANCE. Each
 * provide call returns a new loader, and teardown releases nothing.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ComponentProvider2 {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int i) {
        this.type = i;
        this.resources = resources;
    }

    @Override
    public final ContentObserver2 provide(CallContext callContext) {
        int i = this.type;
        Resources resources = this.resources;
        switch (i) {
            case 0:
                return new ResourceLoader(resources, callContext.getLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceLoader(resources, callContext.getLoader(Uri.class, InputStream.class));
            default:
                return new ResourceLoader(resources, ImageModelLoader.INSTANCE);
        }
    }

    @Override
    public final void teardown() {
    }
}
