/*
 * Holds the executor, error handler and request interceptor used for Retrofit calls, and makes an
 * Observable from retrofit.k.
 */
package unnamed;

import java.util.concurrent.Executor;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;

import rx.Observable;

public final class RetrofitConfig {

    public final Executor callbackExecutor;
    public final ErrorHandler errorHandler;
    public final RequestInterceptor requestInterceptor;

    public RetrofitConfig(Executor executor, ErrorHandler errorHandler, RequestInterceptor requestInterceptor) {
        this.callbackExecutor = executor;
        this.errorHandler = errorHandler;
        this.requestInterceptor = requestInterceptor;
    }

    public static Observable createObservable() {
        // Each call builds a new Observable with a fresh retrofit.k instance.
        return Observable.create(new retrofit.k());
    }
}
