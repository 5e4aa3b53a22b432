/*
 * Holds a horizontal RecyclerView that shows banner items through a BannerAdapter bound to a new
 * BannerSection. It shares item size values measured once across all instances, and stores
 * restored scroll state into layoutState. The RecyclerView passed in is both the holder's view and
 * the list it configures.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;

public final class HorizontalListViewHolder extends ScrollableRecyclerHolder {
    /**
     * Static and shared by every instance. A value of 0 means the dimensions have not been read
     * yet.
     */
    public static int itemWidth;
    public static int itemOffset;
    public BannerSection layoutState;
    public final RecyclerView recyclerView3;
    public final BannerAdapter adapter;

    public HorizontalListViewHolder(View view, MainActivity mainActivity) {
        super(mainActivity, (RecyclerView) view);
        this.recyclerView3 = (RecyclerView) view;
        if (itemWidth == 0) {
            itemWidth = view.getContext().getResources().getDimensionPixelSize(2131166614);
            // The difference of two dimension offsets. For example, 24px minus 8px gives 16px.
            itemOffset = view.getContext().getResources().getDimensionPixelOffset(2131166613) - view.getContext().getResources().getDimensionPixelOffset(2131166612);
        }
        BannerSection bannerSection = new BannerSection();
        BannerAdapter bannerAdapter = new BannerAdapter();
        bannerAdapter.activity = mainActivity;
        bannerAdapter.setSection(bannerSection, false);
        this.adapter = bannerAdapter;
        this.recyclerView3.setAdapter(bannerAdapter);
        // Orientation 0 is horizontal, and reverseLayout true lays items out starting from the end
        // edge instead of the start edge.
        this.recyclerView3.setLayoutManager(new LinearLayoutManager(mainActivity, 0, true));
        this.recyclerView3.setClickable(true);
        this.recyclerView3.setHasFixedSize(true);
        this.recyclerView3.addItemDecoration(new SpacingDecoration(mainActivity));
    }

    @Override
    public final View createView() {
        return this.recyclerView3;
    }

    @Override
    public final void applyState(Parcelable parcelable) {
        // layoutState must be assigned before this runs. Otherwise this throws a
        // NullPointerException.
        this.layoutState.scrollValue = parcelable;
    }
}
