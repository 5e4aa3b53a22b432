/*
 * Turns an okio BufferedSource into a java.io.Reader whose charset is settled at the first read.
 * The first read builds an InputStreamReader over the source, and every later read goes through
 * it. close then shuts whichever layer is outermost.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import okhttp3.internal.Util;
import okio.BufferedSource;

public final class CharsetSourceReader extends Reader {
    public final Charset charset;
    /**
     * Stays null until the first read, so a reader closed before any read never touches the
     * byte-order mark.
     */
    public InputStreamReader delegate;
    public boolean closed;
    public final BufferedSource source;

    public CharsetSourceReader(BufferedSource source, Charset charset) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(charset, "charset");
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        closed = true;
        InputStreamReader inputStreamReader = delegate;
        Unit unit;
        if (inputStreamReader == null) {
            unit = null;
        } else {
            inputStreamReader.close();
            unit = Unit.INSTANCE;
        }
        // Closing the delegate also closes the stream from source.inputStream(), so source is
        // closed directly only when no read ever happened.
        if (unit == null) {
            source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] cbuf, int off, int len) throws IOException {
        Intrinsics.checkNotNullParameter(cbuf, "cbuf");
        if (closed) {
            throw new IOException("Stream closed");
        }
        InputStreamReader delegate = this.delegate;
        if (delegate == null) {
            // A byte-order mark at the head of source is consumed and picks the charset; without
            // one, charset is used.
            delegate = new InputStreamReader(source.inputStream(), Util.readBomAsCharset(source, charset));
            this.delegate = delegate;
        }
        return delegate.read(cbuf, off, len);
    }
}
