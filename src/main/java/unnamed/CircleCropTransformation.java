/*
 * Bitmap transformation that crops an image into a circle. equals treats every instance as equal
 * and hashCode returns a constant, and a writes the fixed ID_BYTES into a digest, so all instances
 * share one cache identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation
extends e10 {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(ii3.a_3);

    @Override
    public final boolean equals(Object other) {
        return other instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }

    // Draws the bitmap, scaled to cover, inside a circle as large as the smaller requested side.
    @Override
    public final Bitmap c(c10 pool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = ol7.a;
        int size = Math.min(outWidth, outHeight);
        float sizeF = size;
        float radius = sizeF / 2.0f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float srcWidth = width;
        float srcHeight = height;
        // Scales by the larger ratio so the image covers the square, then centres it. Example: a
        // 400x200 bitmap with outWidth 200 and outHeight 100 gives size 100, scale 0.5, a 200x100
        // image and a destRect from -50,0 to 150,100.
        float scale = Math.max(sizeF / srcWidth, sizeF / srcHeight);
        float scaledWidth = srcWidth * scale;
        float scaledHeight = scale * srcHeight;
        float left = (sizeF - scaledWidth) / 2.0f;
        float top = (sizeF - scaledHeight) / 2.0f;
        RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        int sdkInt = Build.VERSION.SDK_INT;
        Bitmap.Config config;
        // RGBA_F16 input keeps that config on API 26 and above; every other input becomes
        // ARGB_8888.
        if (sdkInt >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            config = Bitmap.Config.RGBA_F16;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap source;
        // A bitmap in another config is first copied into a pooled bitmap, which is handed back to
        // the pool at the end; the input bitmap itself is never returned to the pool.
        if (config.equals(bitmap.getConfig())) {
            source = bitmap;
        } else {
            source = pool.M(bitmap.getWidth(), bitmap.getHeight(), config);
            new Canvas(source).drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        Bitmap result = pool.M(size, size,
                sdkInt >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig()) ? Bitmap.Config.RGBA_F16
                : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Lock lock = ol7.d;
        // Drawing with the shared ol7 paints happens under ol7.d. The circle is drawn first with
        // ol7.b, then the image with ol7.c on top, and the canvas is detached from result before
        // the lock is released.
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            canvas.drawCircle(radius, radius, radius, ol7.b);
            canvas.drawBitmap(source, null, destRect, ol7.c);
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!source.equals(bitmap)) {
            pool.h(source);
        }
        return result;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
