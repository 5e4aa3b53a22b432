package unnamed;

/** Gives the page number of a place in the book (chapter, atom, offset). */
public interface PageMapper {
    int getPage(HighlightPosition position);
}
