/*
 * Refuses every incoming HTTP/2 stream by closing it with REFUSED_STREAM and a null second
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RefuseStreamHandler extends StreamHandler {
    @Override
    public final void handleStream(Http2Stream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
