package unnamed;

import ir.privazo.repository.model.shareprefs.Prefs;

/**
 * The box adapter of a store list page (BookListFragment): builds and binds every row view type
 * of the page through BoxAdapter. boxType is the page type, sourceTag the page title used as the
 * analytics source of clicks.
 */
public final class DynamicViewFactory extends BoxAdapter {
    public DynamicViewFactory(int boxType, String sourceTag, Prefs prefs) {
        super(boxType, sourceTag, prefs);
    }

    public DynamicViewFactory(int boxType, String sourceTag) {
        super(boxType, sourceTag);
    }
}
