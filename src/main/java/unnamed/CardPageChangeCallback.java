package unnamed;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dolatkia.horizontallycardslibrary.CardViewPager;

import ir.zennetro.mybook.core.MainActivity;

public final class CardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
	/** Adapter that records the last scrolled position. */
	public final CarouselAdapter pageHost;
	/**
	 * The pager whose cards are updated.
	 */
	public final CardViewPager pager;

	/** Position of the last page that was tracked. */
	public int selectedPage = RecyclerView.NO_POSITION;

	public CardPageChangeCallback(BookListAdapter2 pageHost, CardViewPager pager) {
		super();
		this.pageHost = pageHost;
		this.pager = pager;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		Integer last = Integer.valueOf(position);
		// Updated on every scroll callback, including mid-swipe frames.
		pageHost.lastPosition = last;
		// The rest runs only once the pager has settled exactly on a page.
		if (positionOffset == 0f) {
			final CardViewPager viewPager = this.pager;
			RecyclerView rv = viewPager.b;
			if (rv == null) {
				// The pager's recycler view must be set before pages scroll, or this throws.
				Preconditions2.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
			if (vh instanceof ExpandableCardHolder) {
				ExpandableCardHolder holder = ((ExpandableCardHolder) vh);
				holder.itemView.setOutlineProvider(null);
				// The current card gets elevation 2 and its neighbours 1, so it draws above them.
				// A null outline provider draws no shadow.
				ViewCompat.setTranslationZ(holder.itemView, 2.0f);
				RecyclerView cardList = holder.recyclerView;
				RecyclerView.Adapter adapter = cardList.getAdapter();
				if (adapter != null) {
					// selectedPage makes tracking run once per newly settled page. Settling again
					// on the same page only reloads items.
					if (selectedPage != position) {
						if (adapter instanceof BookDetailsAdapter) {
							MainActivity activity = ((BookDetailsAdapter) adapter).activity;
							boolean trackSwitchFlag = activity.prefs.sharedPreferences.getBoolean("PREFS_BD_SWIPE_VIEW_FLAG", false);
							// While the flag is set, one swipe just clears it and is not tracked.
							// Later swipes send "bd_swipe_view" with the title, the type and the
							// ids.
							if (trackSwitchFlag) {
								PreferenceHelper.putBoolean(activity.prefs.sharedPreferences, "PREFS_BD_SWIPE_VIEW_FLAG", false);
							} else {
								String bookTitle = ((BookDetailsAdapter) adapter).book.getTitle();
								final boolean isAudio = ((BookDetailsAdapter) adapter).book.isAudioBook();
								String label = isAudio ? "Audio" : "Text";
								int bookId = ((BookDetailsAdapter) adapter).book.getId();
								int userId = activity.userManager.getUser().id;
								final AnalyticsTracker tracker = AppUtils3.purchaseAnalytics;
								// With no tracker nothing is sent, but selectedPage still
								// advances, so that swipe is never tracked later.
								if (tracker != null) {
									Bundle bundle = AnalyticsSink.buildBookBundle(bookId, userId, label);
									bundle.putString("title", bookTitle);
									tracker.track(bundle, "bd_swipe_view");
								}
							}
						}
						selectedPage = position;
					}
					if (adapter instanceof BookDetailsAdapter) {
						((BookDetailsAdapter) adapter).loadItems();
					}
				}
			}
			rv = viewPager.b;
			if (rv == null) {
				Preconditions2.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			// Neighbours at either end, or ones not laid out, give null here, and the instanceof
			// check skips them.
			vh = rv.findViewHolderForAdapterPosition(position - 1);
			if (vh instanceof ExpandableCardHolder) {
				ExpandableCardHolder previous = ((ExpandableCardHolder) vh);
				previous.itemView.setOutlineProvider(null);
				ViewCompat.setTranslationZ(previous.itemView, 1.0f);
				RecyclerView previousList = previous.recyclerView;
				previousList.getAdapter();
			}
			rv = viewPager.b;
			if (rv == null) {
				Preconditions2.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			vh = rv.findViewHolderForAdapterPosition(position + 1);
			if (vh instanceof ExpandableCardHolder) {
				ExpandableCardHolder next = ((ExpandableCardHolder) vh);
				next.itemView.setOutlineProvider(null);
				ViewCompat.setTranslationZ(next.itemView, 1.0f);
				RecyclerView nextList = next.recyclerView;
				nextList.getAdapter();
			}
		}
	}
}
