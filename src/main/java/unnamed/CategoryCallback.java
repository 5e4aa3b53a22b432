package unnamed;

/**
 * The older store category list's (MyCategoriesListAdapter) second callback, kept by the adapter
 * for its screen and run as a plain Runnable.
 */
public interface CategoryCallback extends Runnable {
}
