package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a banner row (store home view type 0): the box's banners in a horizontal list.
 */
public final class BannerHolder extends BaseViewHolder2 {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final BannerAdapter adapter;

    public BannerHolder(Activity activity, RecyclerView view) {
        super();
        this.activity = activity;
        this.recyclerView = view;
        this.adapter = new BannerAdapter(activity, new BannerConfig());
        view.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        view.setAdapter(adapter);
    }

    public void bindBox(BannerData box) {
        if (box == null) {
            return;
        }
        box.applyBoxTheme(recyclerView, ThemeManager.getCurrentTheme());
        adapter.setData(box.getBannerData(), true);
    }

    @Override
    public View getRootView() {
        return recyclerView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
