/*
 * Tracks paging of a card pager: every scroll stores the position in the paging adapter, and once
 * a page settles at offset 0 it lifts that card to elevation 2 and its neighbours to 1. The first
 * settle on each new page also either consumes a one-shot swipe preference or logs a swipe
 * analytics event with the book id, account id, format and title, and then refreshes the card's
 * details.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dolatkia.horizontallycardslibrary.CardViewPager;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
	/** Adapter that records the last scrolled position. */
	public final BookDetailsPagingAdapter pageHost;
	/**
	 * The pager whose cards are updated.
	 */
	public final CardViewPager pager;

	/** Position of the last page that was tracked. */
	public int selectedPage = RecyclerView.NO_POSITION;

	public CardPageChangeCallback(BookDetailsPagingAdapter pageHost, CardViewPager pager) {
		super();
		this.pageHost = pageHost;
		this.pager = pager;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		super.onPageScrolled(position, positionOffset, positionOffsetPixels);
		Integer last = Integer.valueOf(position);
		// Updated on every callback, including mid-drag, so lastPosition can point at a page that
		// never settles.
		pageHost.lastPosition = last;
		// Only an exact 0 offset, a fully settled page, runs the elevation and tracking steps.
		if (positionOffset == 0f) {
			final CardViewPager viewPager = this.pager;
			RecyclerView rv = viewPager.b;
			if (rv == null) {
				// The helper throws, so the throw null below is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
			if (vh instanceof BookDetailsPagingAdapter.CardHolder) {
				BookDetailsPagingAdapter.CardHolder holder = ((BookDetailsPagingAdapter.CardHolder) vh);
				// Clearing the outline provider drops the card's shadow outline; translation Z 2
				// against 1 for the neighbours draws the settled card on top.
				holder.itemView.setOutlineProvider(null);
				ViewCompat.setTranslationZ(holder.itemView, 2.0f);
				RecyclerView cardList = holder.recyclerView;
				RecyclerView.Adapter adapter = cardList.getAdapter();
				if (adapter != null) {
					// selectedPage makes tracking and loading run once per newly settled page. (A
					// settled page also reports offset 0 after each relayout, which its own loading
					// causes, so reloading there would never end.)
					if (selectedPage != position) {
						if (adapter instanceof BookDetailsAdapter) {
							MainActivityInterface activity = ((BookDetailsAdapter) adapter).host;
							SharedPreferences preferences = activity.getPref().prefs;
							boolean trackSwitchFlag = preferences.getBoolean("PREFS_BD_SWIPE_VIEW_FLAG", false);
							// A set flag is cleared and no event is logged, so only one settle is
							// skipped: with the flag set, the first new page logs nothing and the
							// next one logs.
							if (trackSwitchFlag) {
								preferences.edit().putBoolean("PREFS_BD_SWIPE_VIEW_FLAG", false).apply();
							} else {
								String bookTitle = ((BookDetailsAdapter) adapter).book.getTitle();
								final boolean isAudio = ((BookDetailsAdapter) adapter).book.isAudioBook();
								String label = isAudio ? "Audio" : "Text";
								int bookId = ((BookDetailsAdapter) adapter).book.getId();
								int userId = activity.getCommonServiceProxy().getAccountId();
								final AnalyticsTracker tracker = AppAnalytics.shared();
								// With no shared tracker the event is dropped silently.
								if (tracker != null) {
									Bundle bundle = AnalyticsSink.buildBookBundle(bookId, userId, label);
									bundle.putString("title", bookTitle);
									tracker.logEvent(bundle, "bd_swipe_view");
								}
							}
						}
						// Recorded even when the inner adapter is not a BookDetailsAdapter, so
						// that page is not handled again.
						selectedPage = position;
						if (adapter instanceof BookDetailsAdapter) {
							((BookDetailsAdapter) adapter).refreshDetails();
						}
					}
				}
			}
			rv = viewPager.b;
			if (rv == null) {
				Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			// When no card holder is found at position - 1, this step is skipped; the same holds
			// for position + 1 below.
			vh = rv.findViewHolderForAdapterPosition(position - 1);
			if (vh instanceof BookDetailsPagingAdapter.CardHolder) {
				BookDetailsPagingAdapter.CardHolder previous = ((BookDetailsPagingAdapter.CardHolder) vh);
				previous.itemView.setOutlineProvider(null);
				ViewCompat.setTranslationZ(previous.itemView, 1.0f);
				RecyclerView previousList = previous.recyclerView;
				previousList.getAdapter();
			}
			rv = viewPager.b;
			if (rv == null) {
				Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
				throw null;
			}
			vh = rv.findViewHolderForAdapterPosition(position + 1);
			if (vh instanceof BookDetailsPagingAdapter.CardHolder) {
				BookDetailsPagingAdapter.CardHolder next = ((BookDetailsPagingAdapter.CardHolder) vh);
				next.itemView.setOutlineProvider(null);
				ViewCompat.setTranslationZ(next.itemView, 1.0f);
				RecyclerView nextList = next.recyclerView;
				nextList.getAdapter();
			}
		}
	}
}
