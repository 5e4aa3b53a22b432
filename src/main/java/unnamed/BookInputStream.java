/*
 * Adapts one of several byte sources to java.io.InputStream. The kind field is fixed at
 * construction and routes every overridden method to a branch, where source is cast to match. The
 * String pair constructor opens a native handle and wraps it in a NativeCacheState, while the
 * other constructor takes a source from the caller. For kind 0, read, skip and reset reject an
 * empty state with an IOException, close skips the native call for such a state, and markSupported
 * calls through without a check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.native_libs.pcache;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream over one of three sources, chosen by kind. Kind 0 is a native cache handle, kind 1 a
 * Buffer, and any other kind a RealBufferedSource. Each method casts source to match its kind.
 */
public final class BookInputStream extends InputStream {
    public final int kind;
    public final Object source;

    /**
     * Passes both strings to a native call and keeps the returned long as nativePtr, with
     * ownsMemory set to true on the new state.
     */
    public BookInputStream(String str, String str2) {
        this.kind = 0;
        long handle = native_libsJNI.F63710a56b3641e1e6b1723b267745275(str, str2);
        pcache cache = new NativeCacheState();
        cache.ownsMemory = true;
        cache.nativePtr = handle;
        this.source = cache;
    }

    /**
     * Reached only through reset for kind 0. It checks the state and then hands the pointer and
     * state to a native call, holding the same lock as reset.
     */
    private synchronized void release() throws IOException {
        if (((NativeCacheState) this.source).isEmpty()) {
            throw new IOException("Broken Book Stream Object");
        }
        NativeCacheState nativeCacheObject = (NativeCacheState) this.source;
        native_libsJNI.F9ca6ba6162e6e70106649fae78dfd84c(nativeCacheObject.nativePtr, nativeCacheObject);
    }

    @Override
    public final int read(byte[] data) throws IOException {
        // Kind 0 passes the whole array and its length, or 0 when data is null, to a native call.
        // Other kinds use InputStream.read(byte[]), which goes through read(data, 0, data.length).
        switch (this.kind) {
            case 0:
                if (((NativeCacheState) this.source).isEmpty()) {
                    throw new IOException("Broken Book Stream Object");
                }
                NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                return native_libsJNI.F8dbbc041e95a5e3aaa00986262480d1c(nativeCacheState.nativePtr, nativeCacheState, data, data != null ? data.length : 0);
            default:
                return super.read(data);
        }
    }

    @Override
    public final int read(byte[] data, int offset, int count) throws IOException {
        switch (this.kind) {
            case 0:
                if (((NativeCacheState) this.source).isEmpty()) {
                    throw new IOException("Broken Book Stream Object");
                }
                NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                // The array length is passed along with offset and count, so the native side
                // receives the bounds as well.
                return native_libsJNI.Fceafca22ffa7db769753f1c2561a8ef2(nativeCacheState.nativePtr, nativeCacheState, data, data != null ? data.length : 0, offset, count);
            case 1:
                Intrinsics.checkNotNullParameter(data, "sink");
                return ((Buffer) this.source).read(data, offset, count);
            default:
                Intrinsics.checkNotNullParameter(data, "data");
                if (((RealBufferedSource) this.source).closed) {
                    throw new IOException("closed");
                }
                // Offset and count are checked against the array before anything is pulled from
                // the source.
                AppUtils.checkOffsetAndCount(data.length, offset, count);

                RealBufferedSource bufferedSource = (RealBufferedSource) this.source;
                Buffer buffer = bufferedSource.buffer;
                // When the buffer is empty, up to 8192 bytes are first pulled from the underlying
                // source, and -1 from that pull means end of stream. Otherwise the bytes come only
                // from what is buffered, so one call never returns more than the buffer holds.
                return buffer.size == 0L && bufferedSource.source.read(buffer, 8192L) == -1L
                        ? -1
                        : ((RealBufferedSource) this.source).buffer.read(data, offset, count);
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (this.kind) {
            case 0:
                if (((NativeCacheState) this.source).isEmpty()) {
                    throw new IOException("Broken Book Stream Object");
                }
                NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                return native_libsJNI.F4b3cae330171bf8380de822b3f75b4dc(nativeCacheState.nativePtr, nativeCacheState, n);
            default:
                // Other kinds use InputStream.skip, which reads and discards bytes through
                // read(byte[], int, int).
                return super.skip(n);
        }
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 1:
                // Math.min caps the long size before the cast. For example, 3,000,000,000 buffered
                // bytes report 2147483647 instead of a wrapped negative number.
                return (int) Math.min(((Buffer) this.source).size, Integer.MAX_VALUE);
            case 2:
                if (((RealBufferedSource) this.source).closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(((RealBufferedSource) this.source).buffer.size, Integer.MAX_VALUE);
            // Kind 0, and any kind above 2, falls back to InputStream.available, which returns 0.
            default:
                return super.available();
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                // An empty state is passed over quietly, so closing such a stream does not throw
                // the way read does.
                if (!((NativeCacheState) this.source).isEmpty()) {
                    NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                    native_libsJNI.Fe02c3524bed003769fc0cc27b545049f(nativeCacheState.nativePtr, nativeCacheState);
                }
                return;
            case 1:
                // A Buffer-backed stream has nothing to close, and the buffer is left as it is.
                return;
            default:
                ((RealBufferedSource) this.source).close();
                return;
        }
    }

    @Override
    public final boolean markSupported() {
        switch (this.kind) {
            case 0:
                NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                // Kind 0 gets its answer from a native call. Other kinds inherit
                // InputStream.markSupported, which returns false.
                return native_libsJNI.Fc6a945b2fced335b81b1e587db13fd9c(nativeCacheState.nativePtr, nativeCacheState);
            default:
                return super.markSupported();
        }
    }

    @Override
    public final int read() throws IOException {
        int kind = this.kind;

        // Masking maps the signed byte to 0..255. A 0xFF byte then returns 255 rather than -1,
        // which stays reserved for end of stream.
        int byteMask = 0xff;

        switch (kind) {
            case 0:
                if (((NativeCacheState) this.source).isEmpty()) {
                    throw new IOException("Broken Book Stream Object");
                }
                NativeCacheState nativeCacheState = (NativeCacheState) this.source;
                return native_libsJNI.F48ec53f579440e5fed6e68a4486429c0(nativeCacheState.nativePtr, nativeCacheState);
            case 1:
                Buffer buffer = (Buffer) this.source;
                // An empty Buffer reports end of stream at once, and nothing more is fetched for
                // kind 1.
                return buffer.size > 0L ? buffer.readByte() & byteMask : -1;
            default:
                RealBufferedSource realBufferedSource = (RealBufferedSource) this.source;
                if (realBufferedSource.closed) {
                    throw new IOException("closed");
                }
                // As in the array read, an empty buffer first pulls up to 8192 bytes from the
                // underlying source, and -1 from that pull means end of stream.
                return (realBufferedSource.buffer.size != 0L || ((RealBufferedSource) this.source).source.read(((RealBufferedSource) this.source).buffer, 8192L) != -1L) ? ((RealBufferedSource) this.source).buffer.readByte() & byteMask : -1;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        switch (this.kind) {
            case 0:
                // Other kinds get InputStream.reset, which throws IOException.
                release();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Kinds 1 and 2 describe the wrapped source with an ".inputStream()" suffix. Other
                // kinds use the default Object form.
                return ((Buffer) this.source) + ".inputStream()";
            case 2:
                return ((RealBufferedSource) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    /**
     * Kind decides every later cast. Passing 1 needs a Buffer and any other non-zero value a
     * RealBufferedSource. Passing 0 sends source down the NativeCacheState paths.
     */
    public BookInputStream(SourceReader source, int kind) {
        this.kind = kind;

        this.source = source;
    }
}
