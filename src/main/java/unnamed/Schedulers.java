package unnamed;

public abstract class Schedulers {
    
    public static final Scheduler MAIN_SCHEDULER;

    static {
        // Resolved once in the static initializer. A throw or a null result makes the class fail
        // to initialize.
        SchedulerCallable callable = new SchedulerCallable(1);
        try {
            Scheduler result = (Scheduler) callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            MAIN_SCHEDULER = result;
        } catch (Throwable e) {
            throw ExceptionHelper.propagate(e);
        }
    }

    public static Scheduler getScheduler() {
        if (MAIN_SCHEDULER != null) {
            return MAIN_SCHEDULER;
        }
        throw new NullPointerException("scheduler == null");
    }
}
