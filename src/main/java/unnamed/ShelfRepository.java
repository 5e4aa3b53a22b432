package unnamed;

/**
 * The user's shelves (user categories), local and remote. The library's selection view model
 * is handed one by the graph (DefaultShelfRepository).
 */
public interface ShelfRepository {
}
