package unnamed;

/** The type under which the DI graph hands out database access to the search book history (DefaultSearchBookHistoryDao); callers cast to the implementation. */
public interface BookHistoryDao {
}
