/*
 * Plain data holder pairing an event name, icon, color and title with a Destination.
 */
package unnamed;

public final class CorrespondingBook {
    public String eventName;
    public String icon;
    public String color;
    public Destination destination;
    public String title;
}
