/*
 * Presents one cached HTTP response body, read from a DiskLruCache snapshot, as an OkHttp
 * ResponseBody whose length and media type come from stored header strings. The constructor opens
 * stream 1 of the snapshot, wraps it together with the snapshot in a SnapshotSource and buffers it
 * once. source() then returns that same buffered source on every call.
 */
package unnamed;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.internal.DiskLruCache;

public final class CachedResponseBody extends ResponseBody {
    public final BufferedByteSource source;
    public final String contentTypeHeader;
    public final String contentLengthHeader;

    public final DiskLruCache.Snapshot snapshot;

    @Override
    public final long contentLength() {
        try {
            // A missing or non-numeric header gives -1 for unknown length: "abc" gives -1 and
            // "1024" gives 1024.
            return contentLengthHeader != null ? Long.parseLong(contentLengthHeader) : -1L;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    @Override
    public final MediaType contentType() {
        return contentTypeHeader != null ? MediaType.parse(contentTypeHeader) : null;
    }

    @Override
    public final cc0 source() {
        return this.source;
    }

    public CachedResponseBody(DiskLruCache.Snapshot snapshot, String contentTypeHeader, String contentLengthHeader) {
        this.snapshot = snapshot;
        this.contentTypeHeader = contentTypeHeader;
        this.contentLengthHeader = contentLengthHeader;

        ss6 source = snapshot.getSource(1);
        this.source = AnalyticsHelper.buffer(new SnapshotSource(source, snapshot));
    }
}
