/*
 * Links to a related book with an icon, title and color; destination has no default here and may
 * be null.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

public class BookDetailsCorrespondingBook {
    public String icon;
    public String title;
    public String color;
    public Destination destination;
}
