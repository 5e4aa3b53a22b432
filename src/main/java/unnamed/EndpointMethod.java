/*
 * Immutable description of one HTTP endpoint call, copied field by field from an
 * EndpointMethodBuilder. It holds the reflected method, base URL, verb, relative URL, headers,
 * content type, body and encoding flags, the per-parameter handlers and whether the method
 * suspends.
 */
package unnamed;

import java.lang.reflect.Method;

public final class EndpointMethod {
  public final Method method;
  public final BaseUrl baseUrl;
  public final String httpMethod;
  public final String relativeUrl;
  public final RequestHeaders headers;
  public final ContentType contentType;
  public final boolean hasBody;
  public final boolean isFormEncoded;
  public final boolean isMultipart;
  public final RequestParameterHandler[] parameterHandlers;
  public final boolean isSuspend;

  public EndpointMethod(EndpointMethodBuilder builder) {
    method = builder.method;
    // The base URL comes from the builder's factory, not from the builder itself.
    baseUrl = builder.factory.baseUrl;
    httpMethod = builder.httpMethod;
    relativeUrl = builder.relativeUrl;
    headers = builder.headers;
    contentType = builder.contentType;
    hasBody = builder.hasBody;
    isFormEncoded = builder.isFormEncoded;
    isMultipart = builder.isMultipart;
    parameterHandlers = builder.parameterHandlers;
    isSuspend = builder.isSuspend;
  }
}
