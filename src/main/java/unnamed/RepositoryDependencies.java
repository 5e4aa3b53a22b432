/*
 * Holder that groups an executor, a network client, a preferences provider and a sync scheduler.
 * Each is stored once in a final field, with no null checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RepositoryDependencies {

    public final Executor ioExecutor;
    public final NetworkClient networkHelper;
    public final PreferencesProvider cacheStore;
    public final SyncScheduler errorReporter;

    public RepositoryDependencies(
            Executor ioExecutor,
            NetworkClient networkHelper,
            PreferencesProvider cacheStore,
            SyncScheduler errorReporter) {
        this.ioExecutor = ioExecutor;
        this.networkHelper = networkHelper;
        this.cacheStore = cacheStore;
        this.errorReporter = errorReporter;
    }
}
