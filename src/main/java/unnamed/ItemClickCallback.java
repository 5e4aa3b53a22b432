package unnamed;

/** A click on an item of a list (a suggestion of the search): the item and its position. */
public interface ItemClickCallback {
    void onItemClick(Object item, int position);
}
