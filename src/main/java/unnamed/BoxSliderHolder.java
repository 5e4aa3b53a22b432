/*
 * Shows small banners in a horizontal RecyclerView row of the store home. The constructor wires a
 * BannerAdapter and a reversed horizontal LinearLayoutManager. A scroll listener saves the layout
 * manager's state into whatever BannerConfig scrollState points to at the moment. restoreScroll
 * later applies a saved state, or goes back to the first banner.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a mini banner slider (store home view type 19): small banners in a horizontal list
 * that remembers its scroll position in the banner payload.
 */
public final class BoxSliderHolder extends BaseViewHolder2 {
    /**
     * Computed once as 8 dp in pixels from the first view's density and shared by every holder; 0
     * means it has not been computed yet.
     */
    public static int itemSpacing;
    public final Activity activity;
    public final RecyclerView container;
    public final BannerAdapter adapter;
    public BannerConfig scrollState;

    public BoxSliderHolder(Activity activity, View view) {
        super();
        this.activity = activity;
        this.container = (RecyclerView) view;
        if (itemSpacing == 0) {
            itemSpacing = (int) (8 * view.getResources().getDisplayMetrics().density);
        }
        this.adapter = new BannerAdapter(activity, new BannerConfig());
        // With reverseLayout true, items are laid out from the end side, so banner 0 sits at the
        // right edge in a left-to-right layout.
        container.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        container.setAdapter(adapter);
        container.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Saving only when scrolling goes idle records the final resting position; if
                // scrollState is null, nothing is kept.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != null
                        && recyclerView.getLayoutManager() != null) {
                    scrollState.scrollValue = recyclerView.getLayoutManager().onSaveInstanceState();
                }
            }
        });
    }

    /** Restores a saved scroll position; null scrolls to the start. */
    public void restoreScroll(Parcelable state) {
        if (state != null && container.getLayoutManager() != null) {
            container.getLayoutManager().onRestoreInstanceState(state);
        } else {
            container.scrollToPosition(0);
        }
    }

    @Override
    public View getRootView() {
        return container;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
    }
}
