/*
 * Holds an item's id, its text and whether it is selected.
 */
package unnamed;

public final class SelectableItem {
   public String id;
   public boolean selected;
   public String text;
}
