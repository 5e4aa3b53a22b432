package unnamed;

/** The type under which the DI graph hands out the user's shelves in the database (DefaultShelfLocalDataSource); callers cast to the implementation. */
public interface ShelfLocalDataSource {
}
