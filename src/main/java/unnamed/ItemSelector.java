package unnamed;

/** The choice of an item in a reader's side list (a highlight, a contents entry, a search hit). */
public interface ItemSelector {
    void onItemSelected(Object item);
}
