package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalRecyclerHolder extends ViewHolderBase {
    public static int itemSize;
    public static int itemSpacing;
    public final BannerAdapter adapter;
    public final RecyclerView recyclerView;
    public BannerData scrollState;

    public HorizontalRecyclerHolder(BookContext bookContext, View view) {
        super((Context) bookContext, (RecyclerView) view);
        this.recyclerView = (RecyclerView) view;
        // Sizes are read once and cached in statics shared by every holder. If the dimension
        // resolves to 0, it is read again by the next holder.
        if (itemSize == 0) {
            itemSize = view.getContext().getResources().getDimensionPixelSize(2131166656);
            itemSpacing = view.getContext().getResources().getDimensionPixelOffset(2131166655) - view.getContext().getResources().getDimensionPixelOffset(2131166654);
        }
        this.adapter = new BannerAdapter(bookContext, new BannerData());
        this.recyclerView.setAdapter(this.adapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and true reverses the layout so items
        // start from the end edge.
        this.recyclerView.setLayoutManager(new LinearLayoutManager((Context) bookContext, 0, true));
        this.recyclerView.setClickable(true);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new GridSpacingDecoration((Context) bookContext));
    }

    @Override
    public final View getView() {
        return this.recyclerView;
    }

    @Override
    public final void applyTheme(AppTheme appTheme) {
    }

    @Override
    public final void setScrollValue(Parcelable parcelable) {
        // scrollState is never set in this class, so it must be assigned before this call.
        this.scrollState.scrollValue = parcelable;
    }
}
