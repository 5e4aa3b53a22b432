package unnamed;

/**
 * The app's background work scheduler as Hilt injects it (CoreModule binds DefaultWorkerManager,
 * which enqueues the keep-update, highlight-pull and other WorkManager jobs); callers cast to
 * DefaultWorkerManager for its operations.
 */
public interface WorkerManager {
}
