/*
 * OutputStream whose methods all switch on a fixed mode and cast the one stored target to match.
 * Mode 1 opens a native handle from two strings and passes both the handle and its ddcache wrapper
 * to each JNI call. Sink modes write into the sink's own buffer and move completed segments on
 * after each write. Closing in modes 0 and 2 does nothing, so the owner of a file stream or buffer
 * must close it.
 */
package unnamed;

import ir.privazo.native_libs.ddcache;
import ir.privazo.native_libs.native_libsJNI;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.RealBufferedSink;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes go to a target chosen by mode: 0 a FileOutputStream, 1 a native cache handle through JNI,
 * 2 an okio Buffer, and any other an okio RealBufferedSink.
 */
public final class MultiOutputStream extends OutputStream {

    /**
     * Fixed at construction and read by every method, so the constructor used decides which cast
     * each call performs.
     */
    public final   int mode;
    public final   Object outState;

    @Override
    public void close() {
        switch (this.mode) {

            // Closing leaves a file stream open; only the native handle and the sink are released
            // by close.
            case 0:
                return;

            case 1: {

                ddcache cacheIterator = (ddcache) this.outState;

                native_libsJNI.F43a6bac6ee37673b9f7b039f95ca4076(cacheIterator.nativeHandle, cacheIterator);

                return;
            }

            case 2:
                return;

            default:
                ((RealBufferedSink) this.outState).close();
        }
    }

    @Override
    public void flush() throws IOException {
        switch (this.mode) {

            case 0:
                ((FileOutputStream) this.outState).flush();
                return;

            case 1: {
                ddcache cacheIterator = (ddcache) this.outState;

                native_libsJNI.Fb985e36a0a7e565e4aca791c53521d2a(cacheIterator.nativeHandle, cacheIterator);
                return;
            }

            // An in-memory buffer has nothing downstream, so flush does nothing.
            case 2:
                return;

            default: {
                RealBufferedSink sinkWrapper = (RealBufferedSink) this.outState;
                // A closed sink is skipped without error here, whereas the write methods throw
                // IOException on a closed sink.
                if (!sinkWrapper.closed) {
                    sinkWrapper.flush();
                }

                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {

            // Modes 2 and 3 describe the wrapped okio object. A sink in a mode above 3 falls to
            // the default and prints only this stream's own identity.
            case 2:
                return ((okio.Buffer) this.outState) + ".outputStream()";


            case 3:
                return ((RealBufferedSink) this.outState) + ".outputStream()";


            default: {
                return super.toString();
            }
        }
    }

    @Override // OutputStream
    public void write(byte[] bytes, int offset, int length) throws IOException {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                ((FileOutputStream) this.outState).write(bytes, offset, length);
                return;

            case 1: {
                ddcache cacheIterator = (ddcache) this.outState;
                // The native call gets the array's full length besides offset and length, with 0
                // as the length when the array is null.
                native_libsJNI.Fcd13eeafd9e9f7f495598b03688bbe1a(cacheIterator.nativeHandle, cacheIterator, bytes, bytes != null ? bytes.length : 0, offset, length);
                return;
            }

            case 2:
                Intrinsics.checkNotNullParameter(bytes, "data");
                ((okio.Buffer) this.outState).write(bytes, offset, length);
                return;

            default: {
                Intrinsics.checkNotNullParameter(bytes, "data");
                RealBufferedSink sinkWrapper = (RealBufferedSink) this.outState;
                if (sinkWrapper.closed) {
                    throw new IOException("closed");
                }
                // Bytes go into the sink's buffer first; emitCompleteSegments then pushes only
                // full segments on, so a partial segment waits for flush or close.
                sinkWrapper.bufferField.write(bytes, offset, length);
                ((RealBufferedSink) this.outState).emitCompleteSegments();
            }

        }
    }

    @Override // OutputStream
    public void write(byte[] data) throws IOException {

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(data, "b");
                ((FileOutputStream) this.outState).write(data);
                return;

            case 1: {
                ddcache cacheIterator = (ddcache) this.outState;
                native_libsJNI.F4327cf1a683316ba56793ccee9118fd1(cacheIterator.nativeHandle, cacheIterator, data, data != null ? data.length : 0);
                return;
            }

            // Modes 2 and up use OutputStream.write(byte[]), which calls the three-argument write
            // with offset 0 and the full length.
            default:
                super.write(data);
                return;
        }
    }

    @Override // OutputStream
    public void write(int data) throws IOException {
        switch (this.mode) {


            case 1: {
                ddcache cacheIterator = (ddcache) this.outState;
                // The int is narrowed to a char, keeping its low 16 bits, before it is handed to
                // native code.
                native_libsJNI.F1184b983b6504201a95b081354fea0b4(cacheIterator.nativeHandle, cacheIterator, (char) data);
                return;
            }

            case 2:
                ((okio.Buffer) this.outState).writeByte(data);
                return;

            default: {

                RealBufferedSink sinkWrapper = (RealBufferedSink) this.outState;
                if (sinkWrapper.closed) {
                    throw new IOException("closed");
                }
                sinkWrapper.bufferField.writeByte((byte) data);
                ((RealBufferedSink) this.outState).emitCompleteSegments();
                return;
            }

            // Mode 0 comes after default in the source, but switch matches by value, so 0 still
            // reaches the file stream.
            case 0:
                ((FileOutputStream) this.outState).write(data);
                return;
        }
    }

    /**
     * The mode given here decides the later casts. Mode 2 needs an okio Buffer and any mode above 2 a
     * RealBufferedSink, or the first use throws ClassCastException.
     */
    public MultiOutputStream(BufferedSink outState, int i) {
        super();
        this.mode = i;
        this.outState = outState;
    }

    public MultiOutputStream(String s, String s2) {
        super();
        this.mode = 1;
        // The two strings open a native handle. The ddcache is marked owned, and close in mode 1
        // passes it back to native code.
        long handle = native_libsJNI.Fbda19ef07a1328145daae7f16ea6da5b(s, s2);
        ddcache cache = new ddcache();

        cache.owned = true;
        cache.nativeHandle = handle;
        this.outState = cache;
    }

    public MultiOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.mode = 0;
        this.outState = fileOutputStream;
    }
}
