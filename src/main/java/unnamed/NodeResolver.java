package unnamed;

/**
 * Finds the block of a chapter that holds a node: the unit the reader lays out (EpubNavigator, and
 * the search and line-builder variants of it).
 */
public interface NodeResolver {
    HtmlNodeList resolve(long node, int chapterIndex, String href);
}
