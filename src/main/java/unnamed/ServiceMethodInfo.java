/*
 * Freezes the request description a ServiceMethodBuilder worked out for one reflected method. It
 * holds the URL, HTTP method, headers, content type, body flags, per-parameter handlers and
 * suspend flag. The fields are final, but the handler array is the builder's own array rather than
 * a copy.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodInfo {
    public final Method method;
    public final ResponseConverter responseConverter;
    public final String relativeUrl;
    public final String httpMethod;

    public final HeaderList requestHeaders;

    public final MediaTypeInfo contentType;

    public final boolean hasBody;

    public final boolean formEncoded;

    public final boolean multipart;
    public final ViewUtils[] parameterHandlers;
    public final boolean suspend;

    public ServiceMethodInfo(ServiceMethodBuilder builder) {
        this.method = builder.method;
        // The response converter comes from the builder's service configuration rather than from
        // the builder directly.
        this.responseConverter = builder.serviceConfig.responseConverter;
        this.relativeUrl = builder.relativeUrl;
        this.httpMethod = builder.httpMethod;
        this.requestHeaders = builder.requestHeaders;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.formEncoded = builder.formEncoded;
        this.multipart = builder.multipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.suspend = builder.suspend;


    }
}
