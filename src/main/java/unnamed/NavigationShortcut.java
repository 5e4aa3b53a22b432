/*
 * A plain mutable record for a navigation shortcut: destination, title, event name, color and icon
 * text.
 */
package unnamed;

public final class NavigationShortcut {
    public BookClickListener3 destination;
    public String title;
    public String eventName;
    public String color;
    public String icon;
}
