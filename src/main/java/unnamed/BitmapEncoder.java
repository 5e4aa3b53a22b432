/*
 * Writes a bitmap resource to a file by compressing it with a format and quality taken from the
 * options, and reports success as a boolean. The format falls back on whether the bitmap has
 * alpha. The file stream is wrapped in a pooled buffer stream whenever an array pool was supplied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class BitmapEncoder implements ResourceEncoder {
    public static final EncoderOption COMPRESSION_QUALITY = EncoderOption.withDefault(90, "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionQuality");
    public static final EncoderOption COMPRESSION_FORMAT = new EncoderOption("com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat", null, EncoderOption.DEFAULT_UPDATER);
    /**
     * May be null, in which case encode writes straight to the file stream.
     */
    public final ArrayPool arrayPool;

    public BitmapEncoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        Bitmap bitmap = (Bitmap) ((Resource) obj).get();
        EncoderOption encoderOption = COMPRESSION_FORMAT;
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) options.get(encoderOption);
        // With no format option set, a bitmap with alpha is written as PNG and an opaque one as
        // JPEG.
        if (compressFormat == null) {
            if (bitmap.hasAlpha()) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
        }
        bitmap.getWidth();
        bitmap.getHeight();
        int i = EncoderConstants.TIMING_MODE;
        SystemClock.elapsedRealtimeNanos();
        // Quality is 90 unless the options override it; the cast assumes the option holds an
        // Integer.
        int num = (Integer) options.get(COMPRESSION_QUALITY);
        OutputStream outputStream = null;
        boolean z = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            outputStream = fileOutputStream;
            ArrayPool arrayPool = this.arrayPool;
            if (arrayPool != null) {
                outputStream = new PooledOutputStream(fileOutputStream, arrayPool);
            }
            // z turns true only after compress and the first close return without an IOException.
            // The close in finally still runs on every path and swallows its own error, so a
            // failure to open or write yields false.
            bitmap.compress(compressFormat, num, outputStream);
            outputStream.close();
            z = true;
        } catch (IOException unused) {
            // Failed writes are reported through the return value.
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
        }
        if (Log.isLoggable("BitmapEncoder", 2)) {
            Objects.toString(compressFormat);
            BitmapUtils2.getByteSize(bitmap);
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(options.get(encoderOption));
            bitmap.hasAlpha();
        }
        return z;
    }

    @Override
    public final int getEncodeStrategy(Options options) {
        return 2;
    }
}
