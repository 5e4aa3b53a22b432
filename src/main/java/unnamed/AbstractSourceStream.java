/*
 * Base class for a response body source that reads through its owner, which is an HTTP stream
 * codec or an HTTP connection depending on which constructor ran; mode records which one. Both
 * constructors wrap the owner's upstream timeout in a DelegatingTimeout so the stream can later
 * detach it. complete and f cast the owner to HttpStreamCodec, while closeSocket and release cast
 * it to HttpConnection. complete and release both require the owner's state to be 5 before they
 * move it on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import com.squareup.okhttp.internal.Internal;
import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.internal.http.HttpConnection;

import java.io.IOException;

public abstract class AbstractSourceStream implements ss6 {
    public boolean closed;
    public final Object owner;
    public final DelegatingTimeout timeout;
    public final int mode;


    public AbstractSourceStream(HttpConnection this$0) {
        mode = 1;
        owner = this$0;
        timeout = new DelegatingTimeout(this$0.source.timeout());
    }

    /**
     * Once state is 6 a repeat call returns quietly; any state other than 5 or 6 throws
     * IllegalStateException.
     */
    public void complete() {
        HttpStreamCodec this$0 = (HttpStreamCodec) owner;
        int i = this$0.state;
        if (i == 6) {
            return;
        }
        if (i != 5) {
            throw new IllegalStateException(Intrinsics.stringPlus("state: ", Integer.valueOf(this$0.state)));
        }
        DelegatingTimeout forwarding = timeout;
        rf7 delegate = forwarding.delegate;
        // The old delegate is replaced with rf7.d before a and b run on it, so the wrapper stops
        // forwarding to the upstream timeout.
        forwarding.delegate = rf7.d;
        delegate.a();
        delegate.b();
        this$0.state = 6;
    }

    public void closeSocket() {
        HttpConnection this$0 = (HttpConnection) owner;
        Util.closeQuietly(this$0.connection.getSocket());
        this$0.state = 6;
    }

    public void release(boolean closeSocket) {
        HttpConnection this$0 = (HttpConnection) owner;
        int i = this$0.state;
        if (i != 5) {
            throw new IllegalStateException("state: " + this$0.state);
        }
        this$0.detachTimeout(timeout);
        this$0.state = 0;
        // The connection goes back to the pool only when closeSocket is true and onIdle is 1. An
        // onIdle of 2 closes the socket and sets state 6 instead. Any other onIdle leaves state at
        // 0.
        if (closeSocket && this$0.onIdle == 1) {
            this$0.onIdle = 0;
            Internal.instance.recycle(this$0.pool, this$0.connection);
        } else if (this$0.onIdle == 2) {
            this$0.state = 6;
            try {
                this$0.connection.getSocket().close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public long f(Buffer sink, long byteCount) {
        HttpStreamCodec this$0 = (HttpStreamCodec) owner;
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            return this$0.source.f(sink, byteCount);
        } catch (Throwable e) {
            if (e instanceof IOException) {
                this$0.connection.markFailed();
                complete();
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public final rf7 timeout() {
        switch (mode) {
            case 0:
                return timeout;

            default:
                return timeout;
        }
    }

    public AbstractSourceStream(HttpStreamCodec owner) {
        mode = 0;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        this.owner = owner;
        timeout = new DelegatingTimeout(owner.source.upstream.timeout());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
