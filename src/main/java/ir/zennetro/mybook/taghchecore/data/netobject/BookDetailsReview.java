/*
 * Describes a review text block with title, icon and color; it starts collapsed, and no method
 * here collapses it again once expanded.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class BookDetailsReview {
    public BookDetailsReview(String description) {
        this.description = description;
    }
    public String title;
    public String description;
    public String icon;
    public String color;

    public boolean isExpanded = false;

    public boolean isCollapsed() {
        return !isExpanded;
    }

    public void setExpanded() {
        this.isExpanded = true;
    }
}
