package unnamed;

/**
 * Refuses every incoming HTTP/2 stream with REFUSED_STREAM, without reading it.
 */
public final class RefuseStreamHandler extends StreamHandler {
    @Override
    public final void handleStream(Http2Stream stream) {
        Preconditions2.checkNotNullParameter(stream, "stream");
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
