package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Holder of a full-width banner (store home view type 6): one image, 16:9 of the screen width.
 */
public final class FullBannerHolder extends BaseViewHolder2 {
    public Context context;
    public ImageView imageView;

    public FullBannerHolder() {
        super();
    }

    @Override
    public View getRootView() {
        return imageView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
