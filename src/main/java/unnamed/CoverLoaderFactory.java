package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * The data class this resource loader uses depends on the type argument.
 */
public final class CoverLoaderFactory extends ResourceLoaderBase {
    public CoverLoaderFactory(Context context, int type) {
        // Type 1 loads from an InputStream, every other type from a ParcelFileDescriptor
        super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}
