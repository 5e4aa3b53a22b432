/*
 * Wraps one of three payloads as a request body, chosen by kind. Kind 0 is a File, kind 1 is an
 * ImmutableBytes block, and kind 2 is another AbstractRequestBody; any other kind also takes the
 * delegating branch. contentLength and writeTo both switch on kind and cast value, so the value
 * must match its kind or a ClassCastException follows. contentType returns whatever type was
 * passed in.
 */
package unnamed;

import java.io.File;

/**
 * A request body backed by a file (kind 0), a byte block (kind 1) or another body (kind 2).
 */
public final class BodySource extends AbstractRequestBody {

    public final BodyContentType source;

    public final int kind;

    public final Object value;

    public BodySource(BodyContentType source, Object value, int kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final BodyContentType contentType() {
        return source;
    }

    @Override
    public final long contentLength() {
        switch (kind) {
            case 0:
                // File.length() is read on each call and is 0 for a file that does not exist.
                return ((File)value).length();
            case 1:
                return ((ImmutableBytes)value).size();
        }
        return ((AbstractRequestBody)value).contentLength();
    }

    @Override
    public final void writeTo(BufferedOutputSink sink) {
        switch (kind) {
            case 0:
                File file = ((File)value);
                DataInputSource source = AppUtils.openFileSource(file);
                // On failure the source is closed with the thrown exception as the cause, and the
                // exception is rethrown. On success it is closed with a null cause, so the source
                // is closed once on either path.
                try {
                    sink.writeAll(source);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        Preconditions2.closeWithCause(source, throwable);
                    }
                }
                Preconditions2.closeWithCause(source, null);
                return;
            case 1:
                ImmutableBytes bytes = ((ImmutableBytes)value);
                sink.writeByteString(bytes);
                return;
        }
        ((AbstractRequestBody)value).writeTo(sink);
    }

    /**
     * Kind 2 wraps another body under the given content type; the length and the bytes both come
     * from the wrapped body.
     */
    public BodySource(AbstractRequestBody body, BodyContentType contentType) {
        this(contentType, body, 2);
    }

}
