package unnamed;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Small steps of the offline reading-desk sync chain of FirstPageFragment. Mode 21 is the map
 * step: it passes the server's answer on unchanged (a null answer becomes a failure). Mode 22 is
 * the error step: a failed sync is logged and the ids stay stored for the next try.
 */
public final class ApiCallbacks implements Function<Object, Object>, Consumer<Throwable> {
    public final int mode;

    public ApiCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object response) throws Exception {
        if (response == null) {
            throw new IllegalStateException("Empty reading desk response");
        }
        return response;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("ReadingDeskSync", "Offline desk changes were not sent", error);
    }
}
