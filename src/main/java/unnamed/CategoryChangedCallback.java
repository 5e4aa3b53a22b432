package unnamed;

/**
 * Run by the older store category list (MyCategoriesListAdapter) each time it has shown a new
 * level of categories, so its screen can refresh its title and back button.
 */
public interface CategoryChangedCallback extends Runnable {
}
