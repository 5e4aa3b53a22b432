package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageResourceAdapter implements DataDecoder {
    public final int type;

    public ImageResourceAdapter(int i) {
        this.type = i;
    }

    @Override // unnamed.DataDecoder
    public final DecodedResource decode(Object obj, int i, int i2, DecodeOptions options) {
        switch (this.type) {
            case 0:
                return new WrappedResource((Bitmap) obj, 0);
            case 1:
                Drawable drawable = (Drawable) obj;
                return drawable != null ? new CacheableDrawable(drawable, 0) : null;
            default:
                File file = (File) obj;
                return new WrappedResource(file);
        }
    }

    @Override // unnamed.DataDecoder
    public final boolean handles(Object obj, DecodeOptions options) {
        switch (this.type) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                return true;
            }
            case 1: {
                Drawable drawable = (Drawable) obj;
                return true;
            }
            default: {
                File file = (File) obj;
                return true;
            }
        }
    }
}
