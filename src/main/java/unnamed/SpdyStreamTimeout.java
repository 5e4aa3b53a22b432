/*
 * Timeout hook for a SpdyStream. The overridden j closes the stream later with CANCEL, and
 * throwIfTimedOut throws InterruptedIOException with message timeout when i() returns true.
 */
package unnamed;

import com.squareup.okhttp.internal.spdy.ErrorCode;
import com.squareup.okhttp.internal.spdy.SpdyStream;

import java.io.InterruptedIOException;

public final class SpdyStreamTimeout extends hp {
    public final SpdyStream stream;

    public SpdyStreamTimeout(SpdyStream stream) {
        this.stream = stream;
    }

    @Override
    public final void j() {
        this.stream.closeLater(ErrorCode.CANCEL);
    }

    public final void throwIfTimedOut() {
        try {
	        if (i()) {
                throw new InterruptedIOException("timeout");
	        }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked InterruptedIOException escape a method with no throws
            // clause; any other Throwable caught here is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable passes through without a check.
        throw (T) thrown;
    }
}
