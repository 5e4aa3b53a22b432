package unnamed;

/**
 * A screen that shows the library sync (registered in LibrarySyncProvider.syncables): told when a
 * sync starts and how it ended (changed = the local library was changed and should be reloaded).
 */
public interface Syncable {
    void startSyncing();

    default void syncFinished(boolean changed) {
    }

    default void syncFail(boolean changed) {
    }
}
