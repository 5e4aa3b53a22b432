/*
 * Wraps a bitmap for an image-loading resource interface in one of two shapes, chosen by which
 * constructor is used. Kind 0 holds a Bitmap in value and the pool it goes back to in delegate.
 * Kind 1 holds Resources in value and another resource that yields a Bitmap in delegate, and it
 * hands out BitmapDrawables built from that Bitmap. Every interface method switches on kind, so
 * the constructor fixes which branch each call takes for the object's whole life.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.util.Preconditions;

public final class BitmapBackedResource implements gu5, h73 {
    /**
     * Only the two constructors set this, to 0 or 1; the switches send any value other than 0 down
     * the kind 1 branches.
     */
    public final int kind;
    public final Object delegate;
    public final Object value;

    public BitmapBackedResource(Resources resources, gu5 resource) {
        this.kind = 1;
        Preconditions.checkNotNull(resources, "Argument must not be null");
        this.value = resources;
        Preconditions.checkNotNull(resource, "Argument must not be null");
        this.delegate = resource;
    }

    /**
     * A null bitmap returns null here instead of reaching the constructor's not-null check, which
     * would throw.
     */
    public static BitmapBackedResource obtain(c10 bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapBackedResource(bitmapPool, bitmap);
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // Each call builds a new BitmapDrawable, and all of them share the bitmap the
                // delegate returns.
                Bitmap bitmap = (Bitmap) ((gu5) this.delegate).get();
                Resources resources = (Resources) this.value;
                return new BitmapDrawable(resources, bitmap);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.value;
                return CollectionUtils.c(bitmap);
            default:
                return ((gu5) this.delegate).getSize();
        }
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Object obj = this.delegate;
                // The wrapped resource is initialized only when it also implements h73; otherwise
                // this call does nothing.
                if (obj instanceof h73) {
                    ((h73) obj).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            // Kind 0 passes its bitmap to the object stored as the pool, and kind 1 forwards
            // recycling to the wrapped resource.
            case 0:
                ((c10) this.delegate).h((Bitmap) this.value);
                return;
            default:
                ((gu5) this.delegate).recycle();
                return;
        }
    }

    public BitmapBackedResource(c10 bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.delegate = bitmapPool;
    }
}
