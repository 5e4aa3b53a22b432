package unnamed;

import java.util.ArrayList;

/**
 * One entry of a book's table of contents: its title, the spine index of the chapter it opens and
 * the entries under it. pageNumber 0 means the page is not yet known.
 */
public final class ChapterHeader {
    public final String title;
    public final int index;
    public final ArrayList<ChapterHeader> children = new ArrayList<>();
    public int pageNumber;
    /** The entry's href: the chapter's path, then '#' and the anchor when it has one. */
    public String id;
    /** Depth in the contents: 0 for a top entry (the untitled root's children), one more a step down. */
    public int level;
    /** The entry this one sits under (the untitled root for a top entry). */
    public ChapterHeader parent;

    public ChapterHeader(String title, int index) {
        this.title = title;
        this.index = index;
    }
}
