/*
 * Serves a cached HTTP response body from a DiskLruCache snapshot by reading stream 1 through a
 * buffered source. That source is built once in the constructor, so every source() call returns
 * the same reader. Content type and length come from the stored header strings.
 */
package unnamed;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.internal.DiskLruCache;

public final class SnapshotResponseBody extends ResponseBody {
    public final DiskLruCache.Snapshot snapshot;
    public final String contentTypeHeader;
    public final String contentLengthHeader;
    public final BufferedByteSource bodySource;

    public SnapshotResponseBody(DiskLruCache.Snapshot snapshot, String contentTypeHeader, String contentLengthHeader) {
        this.snapshot = snapshot;
        this.contentTypeHeader = contentTypeHeader;
        this.contentLengthHeader = contentLengthHeader;
        ByteSource source = snapshot.getSource(1);
        bodySource = AppUtils.wrapBuffered(new SnapshotSource(source, snapshot));
    }

    @Override
    public MediaType contentType() {
        return contentTypeHeader != null ? MediaType.parse(contentTypeHeader) : null;
    }

    @Override
    public long contentLength() {
        // -1 marks an unknown length: a missing header, or one such as "abc" that fails parsing,
        // yields -1, while "512" yields 512.
        long contentLength = -1;
        try {
            String contentLengthString = contentLengthHeader;
            if (contentLengthString != null) {
                contentLength = Long.parseLong(contentLengthString);
            }
        } catch (NumberFormatException ignored) {
        }
        return contentLength;
    }

    @Override
    public SourceReader source() {
        return bodySource;
    }

}
