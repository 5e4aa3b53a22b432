package unnamed;

/** The type under which the DI graph hands out database access to the search input history (DefaultSearchInputHistoryDao); callers cast to the implementation. */
public interface InputHistoryDao {
}
