/*
 * Horizontal list row that shows items through an ItemAdapter inside a RecyclerView and stores its
 * scroll position in a BannerSection.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;

public final class ItemsRecyclerHolder extends ScrollableRecyclerHolder {
   public final ItemAdapter adapter;

   public BannerSection state;

   public final RecyclerView recyclerView2;

   /**
    * Shared by every instance and filled on the first construction; zero means not yet read.
    */
   public static int itemSpacing;

   public static int itemPadding = 0;

   public ItemsRecyclerHolder(View view, MainActivity activity) {
      super(activity, (RecyclerView) view);
      recyclerView2 = (RecyclerView) view;
      // Reads the dimension resources only once per process, unless the spacing resource itself
      // resolves to zero.
      if (itemSpacing == 0) {
         itemSpacing = view.getContext().getResources().getDimensionPixelSize(2131166614);
         int itemSpacingVT = view.getContext().getResources().getDimensionPixelOffset(2131166613);
         int itemSpacingHT = view.getContext().getResources().getDimensionPixelOffset(2131166612);
         // Padding is the difference between the two spacing offsets and may be negative.
         itemPadding = itemSpacingVT - itemSpacingHT;
      }
      adapter = new ItemAdapter(activity, new BannerSection());
      recyclerView2.setAdapter(adapter);
      // The third argument reverses the layout, so items are laid out starting from the right end.
      LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true);
      recyclerView2.setLayoutManager(layoutManager);
      recyclerView2.setClickable(true);
      recyclerView2.setHasFixedSize(true);
      recyclerView2.addItemDecoration(new SpacingDecoration(activity));
   }

   @Override
   public final View createView() {
      return recyclerView2;
   }

   @Override
   public final void applyState(Parcelable scrollValue) {
      state.scrollValue = scrollValue;
   }
}
