package unnamed;

/** A filter of the quotes page (a chip of QuoteFiltersView); an empty id is "all quotes". */
public final class QuoteFilter {
    public String id;
    public String title;
    public transient boolean selected;
}
