package unnamed;

/** The type under which the DI graph hands out database access to the library's books; callers cast to the implementation. */
public interface LibraryDao {
}
