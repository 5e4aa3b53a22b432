/*
 * Five placements: the four edges and CENTER.
 */
package unnamed;

public enum Side {
   LEFT,
   RIGHT,
   TOP,
   BOTTOM,
   CENTER;
}
