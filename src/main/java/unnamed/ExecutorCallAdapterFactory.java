/*
 * Creates call adapters only for Call return types and decides whether their callbacks go through
 * the given executor. Any other raw type returns null, and a raw Call with no type argument is
 * rejected.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor executor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations) {
        Class rawType = ViewUtils.getRawType(type);
        Executor executor = null;
        if (rawType != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // For Call<? extends Foo>, the upper bound Foo becomes the response type.
            Type responseType = ViewUtils.getParameterUpperBound(0, (ParameterizedType) type);
            // Methods annotated with SkipCallbackExecutor get a null executor, so the adapter
            // receives no executor.
            if (!ViewUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
                executor = this.executor;
            }
            return new ExecutorCallAdapter(this, responseType, executor);
        }
        throw new IllegalArgumentException(
                "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
    }
}
