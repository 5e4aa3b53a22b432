package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Small request adapters, by kind. Kind 5 unwraps a response envelope to its data (the avatar
 * list); the other kinds are failure handlers that only log: 3 a Play-services location task, 6 the
 * avatar request.
 */
public final class DownloadNetworkPolicy implements OnFailureListener, Consumer<Throwable>, Function<Object, Object> {
    public final int kind;

    public DownloadNetworkPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        android.util.Log.w("MyBook", "task " + kind + " failed", e);
    }

    @Override
    public final void accept(Throwable throwable) {
        android.util.Log.w("MyBook", "request " + kind + " failed", throwable);
    }

    @Override
    public final Object apply(Object value) {
        return value instanceof ApiResponse ? ((ApiResponse) value).data : value;
    }
}
