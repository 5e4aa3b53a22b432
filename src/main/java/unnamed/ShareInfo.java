/*
 * Plain mutable holder for a title, description and image URL.
 */
package unnamed;

public final class ShareInfo {
    public String description;
    public String imageUrl;
    public String title;
}
