package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Holder of the subscription header row (view type 17, BookListLoader's header): data is the page it stands for.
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
