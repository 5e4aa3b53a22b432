package unnamed;

/** Told when a library sync starts and ends (LibrarySyncProvider._listeners). */
public interface LibraryListener {
    void onSyncStarted();

    default void onSyncFinished(boolean success) {
    }
}
