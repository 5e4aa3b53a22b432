package unnamed;

/** The type under which the DI graph hands out where library diffs come from (DefaultLibDiffRemoteDataSource); callers cast to the implementation. */
public interface LibDiffRemoteDataSource extends RemoteDataSource {
}
