package unnamed;

import android.view.View;

/**
 * Holder of the legacy banner row (store home view type 8), whose views ButterKnife injects.
 */
public final class ButterKnifeHolder extends BaseViewHolder2 {
    public View rootView;

    public ButterKnifeHolder() {
        super();
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        if (theme != null && rootView != null) {
            rootView.setBackgroundColor(theme.getBackgroundColor(rootView.getContext()));
        }
    }
}
