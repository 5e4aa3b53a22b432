package unnamed;

/** The type under which the DI graph hands out database access to shelves; callers cast to the implementation. */
public interface ShelfDao {
}
