package unnamed;

/** The type under which the DI graph hands out database access to the user's shelves (library categories); callers cast to the implementation. */
public interface LibraryCategoryDao {
}
