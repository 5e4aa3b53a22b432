/*
 * Glide Resource that wraps one value whose type is chosen by kind: 0 for an
 * AnimatedImageDrawable, 1 for a byte array, 2 for a File, and any other value for a Bitmap.
 * getResourceClass, get, getSize and recycle each switch on kind, so kind must match the runtime
 * type of value or the casts fail. The byte-array and File constructors fix kind and reject null,
 * while the general constructor does no null check.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;

public final class MultiTypeResource implements Resource {
    public final int kind;
    public final Object value;

    public MultiTypeResource(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    private final void onReleased() {
    }

    private final void onCleared() {
    }

    private final void onAttached() {
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                // Kind 0 reports the Drawable supertype, even though get returns an
                // AnimatedImageDrawable.
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                // A File reports the runtime class of the wrapped value.
                return ((File) this.value).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (AnimatedImageDrawable) this.value;
            case 1:
                return (byte[]) this.value;
            case 2:
                return (File) this.value;
            default:
                return (Bitmap) this.value;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // The size is estimated as height × width × bytes per ARGB_8888 pixel × 2. For
                // example, a 100×50 drawable gives 100·50·4·2 = 40000 bytes.
                return ((AnimatedImageDrawable) this.value).getIntrinsicHeight() * ((AnimatedImageDrawable) this.value).getIntrinsicWidth() * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            case 1:
                return ((byte[]) this.value).length;
            case 2:
                // A File counts as size 1, whatever its length on disk.
                return 1;
            default:
                return Util.getBitmapByteSize((Bitmap) this.value);
        }
    }

    @Override
    public final void recycle() {
        // Only kind 0 has cleanup to do: its animation is stopped and its callbacks are cleared,
        // and the other kinds release nothing here.
        switch (kind) {
            case 0:
                ((AnimatedImageDrawable) this.value).stop();
                ((AnimatedImageDrawable) this.value).clearAnimationCallbacks();
            default:
        }
    }

    public MultiTypeResource(byte[] value) {
        this.kind = 1;
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    public MultiTypeResource(File value) {
        this.kind = 2;
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }
}
