package unnamed;

/** The type under which the DI graph hands out the library diff's local side as DefaultLibraryRepository holds it; callers cast to the implementation. */
public interface LocalDataSource {
}
