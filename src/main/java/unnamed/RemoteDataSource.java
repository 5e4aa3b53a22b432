package unnamed;

/** The type under which the DI graph hands out the library diff's server side as DefaultLibraryRepository holds it; callers cast to the implementation. */
public interface RemoteDataSource {
}
