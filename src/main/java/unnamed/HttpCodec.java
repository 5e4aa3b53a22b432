/*
 * Declares the steps of one HTTP exchange: writing request headers and body, flushing and
 * finishing the request, reading response headers, and opening the body and trailers.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    void cancel();

    RequestBodySink createRequestBody(HttpRequest request, long contentLength);

    void finishRequest();

    void flushRequest();

    ResponseBodySource openResponseBody(HttpResponse response);

    long reportedContentLength(HttpResponse response);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    ResponseHeaders trailers();

    void writeRequestHeaders(HttpRequest request) throws IOException;
}
