/*
 * Serializable record of a titled item, its id and selection flag.
 */
package unnamed;

public final class SelectableItem2 implements java.io.Serializable {
    public String title;
    public boolean isSelected;
    public int Id;
}
