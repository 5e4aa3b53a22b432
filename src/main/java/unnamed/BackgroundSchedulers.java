package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's background scheduler for blocking work (network, disk), as a constant. */
public final class BackgroundSchedulers {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;

    private BackgroundSchedulers() {
    }
}
