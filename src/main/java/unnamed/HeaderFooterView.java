package unnamed;

/**
 * A reader page with a header and a footer line: the reader writes the chapter title and the
 * page number into them.
 */
public interface HeaderFooterView {
    void setHeader(String str);

    void setFooter(String str);
}
