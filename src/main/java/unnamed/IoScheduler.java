package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's I/O scheduler (Schedulers.io()) under the names the decompiled code gives it. */
public final class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();
    public static final Scheduler IO = INSTANCE;
    public static final Scheduler io = INSTANCE;
    public static final Scheduler c = INSTANCE;

    private IoScheduler() {
    }
}
