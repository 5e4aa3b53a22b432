package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class Schedulers {
    
    public static final Scheduler MAIN_SCHEDULER;

    static {
        // Resolved once in the static initializer. A throw or a null result makes the class fail
        // to initialize.
        try {
            // The main-thread scheduler of RxAndroid.
            Scheduler result = AndroidSchedulers.mainThread();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_SCHEDULER = result;
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Scheduler getScheduler() {
        if (MAIN_SCHEDULER != null) {
            return MAIN_SCHEDULER;
        }
        throw new NullPointerException("scheduler == null");
    }

    /** RxJava's io scheduler, for the callers in this package that use the bare name. */
    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    /** The main-thread scheduler. */
    public static Scheduler mainThread() {
        return getScheduler();
    }
}
