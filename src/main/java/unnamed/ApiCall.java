/*
 * Cancelable request call, run synchronously by execute or asynchronously through enqueue.
 */
package unnamed;

public interface ApiCall<T> extends Cloneable {
    void cancel();

    ApiCall clone();

    ApiResponse execute();

    void enqueue(ApiCallback callback);

    boolean isExecuted();

    ApiRequest request();
}
