package unnamed;

/** The type under which the DI graph hands out the user's shelves on the server (DefaultShelfRemoteDataSource); callers cast to the implementation. */
public interface ShelfRemoteDataSource {
}
