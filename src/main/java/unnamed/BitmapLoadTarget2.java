/*
 * Loads a bitmap through Glide and hands each ready bitmap to a BitmapSaveTask on a new thread.
 * The cache's pendingRequests entry for this key is removed once the bitmap arrives or the load is
 * cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapLoadTarget2 extends CustomTarget<Bitmap> {
    public final BookCoverCache cache;
    public final int height;
    public final int key;
    public String pendingUrl;
    public final String path;
    public final int width;

    public BitmapLoadTarget2(BookCoverCache bookCoverCache, int key, String path) {
        this.cache = bookCoverCache;
        this.key = key;
        this.path = path;
        // The size fields are fixed here at width 0 and height 800, whatever the caller wants.
        this.width = 0;
        this.height = 800;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.cache.pendingRequests.remove(this.key);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition transition) {
        Bitmap bitmap = resource;
        // The save runs on its own thread so the callback returns at once.
        new Thread(new BitmapSaveTask(this, bitmap)).start();
        this.cache.pendingRequests.remove(this.key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two targets are equal when their keys match, whatever their paths.
        return (obj instanceof BitmapLoadTarget2) && this.key == ((BitmapLoadTarget2) obj).key;
    }
}
