/*
 * Glide transformation that returns the resource unchanged and adds nothing to the disk cache key.
 * One shared instance is exposed.
 */
package unnamed;

import java.security.MessageDigest;
import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }
}
