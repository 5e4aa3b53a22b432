package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

/**
 * Taps on a banner of the store home's auto slider (AutoSliderController, type 2).
 */
public final class ItemClickListener implements ListAdapter2 {
	public final int type;
	public final Object owner;

	public ItemClickListener(Object owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	public final void onItemClick(int position, View view) {
		int type = this.type;
		Object holder = owner;
		switch(type) {
		// Types 0 (subscription rows) and 1 (subscription plans) were built only by the left-out older
		// BoxAdapterHelper; their SubscriptionRowViewHolder, PlanItem and PurchaseTracker exist nowhere: cut.
		default:
			AutoSliderController bannerHolder = (AutoSliderController)holder;
			// The banner position is wrapped before indexing, so a raw slider position beyond the
			// list size still maps to a banner.
			int wrappedPosition = bannerHolder.wrapPosition(position);
			Destination destination = ((Banner) bannerHolder.items.get(wrappedPosition)).getDestination();
			if (destination != null) {
				boolean isNetworkAvailable;
				MainActivity mainActivity;
				isNetworkAvailable = AppUtils.isNetworkAvailable();
				mainActivity = (MainActivity) bannerHolder.activity;

				// When offline, only destination types 3 and 15 are blocked with the offline
				// message. Every other type opens regardless of the network.
				if (isNetworkAvailable) {
				} else {
					int n = destination.type;
					if (n != 3 &&
							n != 15) {

					} else {
						mainActivity.showNoConnectionWarningToast();
						return;
					}
				}

				mainActivity.actOnBoxClicked(destination, view);
				// The resume position is saved only after a destination was actually opened.
				bannerHolder.saveResumePosition();
			}
			break;
		}
	}
}
