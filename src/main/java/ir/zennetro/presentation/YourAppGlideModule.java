/*
 * Configures an image-loading builder with two byte-size limits and a Drawable transition factory
 * whose duration depends on where each image came from.
 */
package ir.zennetro.presentation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.na;
import unnamed.nq;
import unnamed.qm;
import unnamed.qn;
import unnamed.tf;
import unnamed.us;
import unnamed.vy;
import unnamed.wb;
import unnamed.wc;

public class YourAppGlideModule extends us {


    @Override
    public final void a(Context context, na builder) {

        // The 1024L literal makes the product a long: 128 × 1024 × 1024 = 134,217,728 bytes.
        long memoryCacheSizeBytes = 1024L * 1024 * 128;
        builder.e = new qn(memoryCacheSizeBytes);
        // 256 × 1024 × 1024 = 268,435,456 bytes, passed together with the folder name
        // "glideCache".
        long diskCacheSizeBytes = 1024L * 1024 * 256;
        builder.h =
        new qm(context, "glideCache", diskCacheSizeBytes);

        // Cross-fade only drawables that were not served from a cache
        builder.a(Drawable.class, tf.a(new wc<Drawable>() {
            @Override
            public final wb<Drawable> a(nq dataSource, boolean isFirstResource) {

                // Images from either disk-cache source or from memory get a 0 ms transition. Every
                // other source, such as a fresh load, gets 500 ms.
                if (dataSource == nq.RESOURCE_DISK_CACHE  || dataSource == nq.DATA_DISK_CACHE || dataSource == nq.MEMORY_CACHE )
                     return new vy.a(0).a().a(dataSource, isFirstResource);
                else
                    return new vy.a(500).a().a(dataSource, isFirstResource);
            }

        }));

    }
}
