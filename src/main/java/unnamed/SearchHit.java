package unnamed;

/**
 * One place where the search query was found: the chapter and the atom (segment) that holds it.
 */
public final class SearchHit {
    public final int chapter;
    public final long atomId;

    public SearchHit(int chapter, long atomId) {
        this.chapter = chapter;
        this.atomId = atomId;
    }
}
