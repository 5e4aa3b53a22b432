package unnamed;

/** The type under which the DI graph hands out database access to highlights; callers cast to the implementation. */
public interface HighlightDao {
}
