/*
 * Implements many small single-method interfaces in one class. The type field picks the behaviour
 * only where a method switches on it: getDataClass returns ByteBuffer for type 4 and InputStream
 * otherwise, and then turns a false task result into an ApiException for type 14. The other
 * members ignore type. They decode base64 image data URLs, test half-open ranges, validate levels,
 * wrap bytes, open and close file streams, write a cached buffer to a file, pass errors through,
 * and create empty sets. The two-argument constructor fixes type 10 and keeps neither argument.
 */
package unnamed;

import android.util.Base64;

import androidx.fragment.app.FragmentManager;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public final class ImageDataHelper implements WindowInfoTrackerDecorator, ImageDataSource, ErrorHandler2, ErrorHandler, ValueFactory, ResultSerializer, StreamRewinder, ObjectFactory, Continuation, zzh {
    public static final ImageDataHelper typeBitmap = new ImageDataHelper(1);
    public static final ImageDataHelper typeStream = new ImageDataHelper(2);
    public static final ImageDataHelper typeBuffer = new ImageDataHelper(15);
    public final int type;

    public ImageDataHelper(TaggedHolder taggedHolder, FragmentManager fragmentManager) {
        this.type = 10;
    }

    public ImageDataHelper(int i) {
        this.type = i;
    }

    /**
     * Expects the form data:image...;base64,payload. For example, with data:image/png;base64,QUJD
     * the header before the comma ends with ;base64, so the text after the comma is decoded. Any
     * other form throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma character. Only the first comma separates the header from the payload.
        int commaIndex = str.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!str.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Flag 0 is Base64.DEFAULT. A payload that is not valid base64 makes decode throw
        // IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
    }

    /**
     * Tests the half-open range from f up to, but not including, f2. With f=1 and f2=2, d=1.0
     * passes and d=2.0 fails.
     */
    public static boolean inRange(double d, float f, float f2) {
        return f <= d && ((double) f2) > d;
    }

    @Override
    public Class getDataClass() {
        switch (this.type) {
            case 4:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public boolean isValidLevel(int i) {
        // Valid levels are 0 through 23 inclusive.
        return i >= 0 && i < 24;
    }

    @Override
    public Object wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public WindowInfoTracker decorate(WindowInfoTracker windowInfoTracker) {
        return windowInfoTracker;
    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public boolean writeToFile(Object obj, File file, Options2 options2) {
        // Unwraps the cached response down to the decoder's data and writes a read-only view of
        // it. The view has its own position, so writing does not move the position of the original
        // buffer. An IOException gives false instead of being thrown.
        ByteBufferHolder byteBufferHolder = (ByteBufferHolder) ((CachedResponse) obj).get();
        boolean written = false;
        try {
            ByteBufferUtils.write(((FrameLoader) byteBufferHolder.inner.loader).decoder.data.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException unused) {
        }
        return written;
    }

    @Override
    public Throwable handleError(RetrofitError retrofitError) {
        return retrofitError;
    }

    @Override
    public int getPriority(Options2 options2) {
        // Always priority 1, whatever the options.
        return 1;
    }

    @Override
    public Object createEmptySet() {
        return new LinkedHashSet();
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object then(Task task) throws ApiException {
        switch (this.type) {
            case 14:
                // A true result gives null. A false result throws with status code 13 and the
                // shown message.
                if (!((Boolean) task.getResult())) {
                    throw new ApiException(new Status(13, "listener already unregistered"));
                }
                return null;
            default:
                Api.ClientKey clientKey = zzbi.k;
                return null;
        }
    }
}
