package unnamed;

/** Search on the server (DefaultSearchRemoteDataSource). The call blocks. */
public interface SearchRemoteDataSource {
    /**
     * One page of results (the hint endpoint, the store's book-list form) for a term with the
     * book lists' filter string (null or "" for none) from offset start; null when the call fails.
     */
    GetEverythingResponse search(String term, String filters, int start);
}
