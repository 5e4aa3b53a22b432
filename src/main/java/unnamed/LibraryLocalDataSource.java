package unnamed;

/** The type under which the DI graph hands out the library's local (Realm) side (DefaultLibraryLocalDataSource); callers cast to the implementation. */
public interface LibraryLocalDataSource {
}
