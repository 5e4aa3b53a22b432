package unnamed;

import java.util.HashSet;

/**
 * What the reader's highlight list keeps between openings (EpubReaderViewModel holds one): the
 * chapter headers the user expanded, the highlight colours the list is filtered to, and whether
 * only highlights with a note are shown.
 */
public class FilterState {
    public final int kind;
    public final HashSet<Integer> headerIds = new HashSet<>();
    public final HashSet<Integer> colors = new HashSet<>();
    public boolean onlyWithNotes;

    public FilterState(int kind) {
        this.kind = kind;
    }

    /** Forgets the expanded headers, the colour filter and the notes-only flag. */
    public void clear() {
        headerIds.clear();
        colors.clear();
        onlyWithNotes = false;
    }
}
