package unnamed;

/** Told when a library sync starts and ends (LibrarySyncProvider.listeners). */
public interface LibraryListener {
    void onSyncStarted();

    default void onSyncFinished(boolean success) {
    }
}
