/*
 * Single-method test on an ItemModel; accept returns whether it passes.
 */
package unnamed;

public interface ItemFilter {
	boolean accept(ItemModel itemModel);
}
