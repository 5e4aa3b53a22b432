/*
 * Settles a Retrofit-style call in one of three ways, chosen by kind. Kinds 0 and 1 complete a
 * CompletableFuture held in target. Any other kind posts the outcome to a delegate ApiCallback in
 * target, on the callbackExecutor of the ExecutorCall held in executorHolder.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompletableFutureCallback implements ApiCallback {
    public final int kind;
    public final Object target;
    public final Object executorHolder;

    /**
     * Note the argument order: obj fills executorHolder and obj2 fills target. For kinds 0 and 1,
     * executorHolder is never read.
     */
    public CompletableFutureCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.executorHolder = obj;
        this.target = obj2;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable th) {
        switch (this.kind) {
            case 0:
            case 1:
                PlatformUtils.failFuture((CompletableFuture) this.target, th);
                return;
            default:
                ((ExecutorCall) this.executorHolder).callbackExecutor.execute(new DispatchRunnable3(this, (ApiCallback) this.target, 16, th));
                return;
        }
    }

    @Override
    public final void onResponse(ApiCall call, Result2 result2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 completes with the body only on a successful status and otherwise fails
                // with an HttpException built from result2. Kind 1 completes with the whole
                // result2 whatever its status.
                if (result2.rawResponse.isSuccessful()) {
                    PlatformUtils.completeFuture((CompletableFuture) obj, result2.body);
                } else {
                    PlatformUtils.failFutureWithHttpError((CompletableFuture) obj, new HttpException(result2));
                }
                return;
            case 1:
                PlatformUtils.completeFuture((CompletableFuture) obj, result2);
                return;
            default:
                ((ExecutorCall) this.executorHolder).callbackExecutor.execute(new DispatchRunnable3(this, (ApiCallback) obj, 15, result2));
                return;
        }
    }
}
