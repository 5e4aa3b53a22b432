/*
 * Picks a body converter for a given request or response type, and returns null when it has none
 * so the caller can look elsewhere. Every request type whose raw class is assignable to
 * HttpRequestBody shares one converter instance. Response types are matched by exact identity, and
 * the Sentinel type is checked only while flowSupported is set.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ApiConverterFactory extends ConverterFactory {
    /**
     * Defaults to false, so the Sentinel check below is skipped until a caller sets it.
     */
    public boolean flowSupported;

    @Override
    public final BodyConverter requestBodyConverter(Type type) {
        // Uses the raw class, so a parameterized type whose raw class extends HttpRequestBody also
        // matches.
        if (HttpRequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return ThreadInfoList.INSTANCE;
        }
        return null;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, RestClient client) {
        if (type == HttpResponseBody.class) {
            return Utils.isAnnotationPresent(annotations, StreamingBody.class) ? StreamingBodyConverter.INSTANCE : BufferingBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }

        if (flowSupported) {
            try {
                if (type == Sentinel.class)
                    return SentinelConverter.INSTANCE;
            } catch (NoClassDefFoundError ignored) {
                // the class is missing at runtime, so stop checking for it
                flowSupported = false;
            }
        }
        return null;
    }
}
