/*
 * Turns an item view, which must be a RecyclerView, into a horizontal banner carousel. The
 * constructor attaches a banner adapter, a reversed horizontal linear layout and a spacing
 * decoration. The list itself serves as the root view, and theme changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalCarouselHolder extends ScrollingBoxHolder {

    public final BannerListAdapter adapter;
    public BannerConfig scrollState;
    /**
     * Shared by all holders and computed once, as the bigger horizontal padding minus the normal
     * one. Zero means "not yet computed", so a difference of zero is recomputed for each holder.
     */
    public static int itemSpacing;
    public final RecyclerView recyclerView;
    public final SpacingDecoration spacingDecoration;

    public HorizontalCarouselHolder(@NonNull MainActivityInterface context, @NonNull View itemView) {
        // A view that is not a RecyclerView throws ClassCastException here.
        super((Context) context, (RecyclerView) itemView);
        recyclerView = (RecyclerView) itemView;
        if (itemSpacing == 0) {
            itemSpacing = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.book_list_item_spacing_horizontal_padding_bigger)
                    - itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.book_list_item_spacing_horizontal_padding);
        }
        adapter = new BannerListAdapter(context, new BannerConfig());
        recyclerView.setAdapter(adapter);
        // The third argument reverses the layout order, so the first item is placed at the end of
        // the row.
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) context, RecyclerView.HORIZONTAL, true));
        recyclerView.setClickable(true);
        // Lets changes to the adapter's content skip re-measuring the list itself.
        recyclerView.setHasFixedSize(true);
        spacingDecoration = new SpacingDecoration((Context) context);
        recyclerView.addItemDecoration(spacingDecoration);
    }


    @NonNull
    @Override
    public final View getRootView() {
        return recyclerView;
    }


    @Override
    public final void applyTheme(ThemeResourceProvider resourceProvider) {
        //nothing
    }

    @Override
    public final void setScrollValue(Parcelable scrollValue) {
        // Only stores the value, in the payload BoxAdapter bound (scrollState); before a bind
        // there is nothing to keep it in.
        if (scrollState != null) {
            scrollState.scrollValue = scrollValue;
        }
    }

}
