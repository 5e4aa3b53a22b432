package unnamed;

/** The type under which the DI graph hands out the library's server side (DefaultLibraryRemoteDataSource: library and shelf services); callers cast to the implementation. */
public interface LibraryRemoteDataSource {
}
