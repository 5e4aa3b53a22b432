package unnamed;

/** Runs a search for a term (a term of the search history, a suggestion). */
public interface SearchDelegate {
    void search(String term);
}
