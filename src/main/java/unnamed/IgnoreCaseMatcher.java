/*
 * Accepts non-null items whose name equals expected while ignoring case; an item with a null name
 * throws NullPointerException.
 */
package unnamed;

public final class IgnoreCaseMatcher implements ItemFilter {
    public String expected;

    @Override
    public final boolean accept(ItemModel item) {
        return item != null && item.getName().equalsIgnoreCase(this.expected);
    }
}
