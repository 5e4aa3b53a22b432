package unnamed;

import android.view.View;

/**
 * Holder of the placeholder row (store home view type 9): a static layout with nothing to bind.
 */
public final class PlaceholderHolder extends BaseViewHolder2 {
    public View rootView;

    public PlaceholderHolder() {
        super();
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
