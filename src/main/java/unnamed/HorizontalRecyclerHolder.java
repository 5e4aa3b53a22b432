/*
 * Wraps the given view, which must be a RecyclerView or the cast throws, as a horizontally
 * scrolling box: the constructor installs a BannerAdapter, a reversed horizontal
 * LinearLayoutManager and a GridSpacingDecoration.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalRecyclerHolder extends ScrollingBoxHolder {
    public static int itemSize;
    public static int itemSpacing;
    public final BannerAdapter adapter;
    public final RecyclerView recyclerView;
    public BannerConfig scrollState;

    public HorizontalRecyclerHolder(Context bookContext, View view) {
        super(bookContext, (RecyclerView) view);
        this.recyclerView = (RecyclerView) view;
        // itemSize and itemSpacing are static, so they are read once from the first holder's
        // resources and shared, with zero meaning not yet read; itemSpacing is one offset minus
        // start_list_margin, e.g. 24px minus 16px gives 8px.
        if (itemSize == 0) {
            itemSize = view.getContext().getResources().getDimensionPixelSize(2131166656);
            itemSpacing = view.getContext().getResources().getDimensionPixelOffset(2131166655) - view.getContext().getResources().getDimensionPixelOffset(R.dimen.start_list_margin);
        }
        this.adapter = new BannerAdapter(bookContext, new BannerConfig());
        this.recyclerView.setAdapter(this.adapter);
        // Orientation 0 is horizontal and true reverses the layout, so the first item sits at the
        // end edge.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(bookContext, 0, true));
        this.recyclerView.setClickable(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration(bookContext));
    }

    @Override
    public final View getRootView() {
        return this.recyclerView;
    }

    @Override
    public final void applyTheme(ThemeResourceProvider appTheme) {
    }

    @Override
    public final void setScrollValue(Parcelable parcelable) {
        // scrollState is set by BoxAdapter when the box is bound; before that there is nothing to
        // keep the position in.
        if (this.scrollState != null) {
            this.scrollState.scrollValue = parcelable;
        }
    }
}
