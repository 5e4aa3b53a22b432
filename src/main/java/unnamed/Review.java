package unnamed;

import java.io.Serializable;

/**
 * An editorial review shown with a book (BookWrapper.getReviews()): a title, the text, an optional
 * icon url and colour. collapsed is the expand state of the text on screen.
 */
public class Review implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String description;
    public String icon;
    public String color;
    public boolean collapsed = true;

    public boolean isCollapsed() {
        return collapsed;
    }
}
