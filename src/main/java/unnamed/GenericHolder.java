package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Holder of a generic item row (store home view type 17). data is the item it shows.
 */
public final class GenericHolder extends BaseViewHolder2 {
    public final Activity activity;
    public final View rootView;
    public Object data;

    public GenericHolder(Activity activity, View view) {
        super();
        this.activity = activity;
        this.rootView = view;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        if (theme != null) {
            rootView.setBackgroundColor(theme.getBackgroundColor(activity));
        }
    }
}
