package unnamed;

/** The type under which the DI graph hands out where library diffs are applied locally (DefaultLibDiffLocalDataSource); callers cast to the implementation. */
public interface LibDiffLocalDataSource extends LocalDataSource {
}
