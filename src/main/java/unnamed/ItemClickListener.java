package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

/**
 * Type 0 handles subscription rows, type 1 subscription plans and any other type slider banners.
 */
public final class ItemClickListener implements ListAdapter2 {
	public final int type;
	public final BaseViewHolder owner;

	public ItemClickListener(BaseViewHolder owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	public final void onItemClick(int position, View view) {
		int type = this.type;
		BaseViewHolder holder = owner;
		switch(type) {
		case 0:
			var rowHolder = (SubscriptionRowViewHolder)holder;
			// Clicks on an empty row are ignored.
			if (rowHolder.items.size() != 0) {
				Destination destination = rowHolder.items.get(position).getDestination();
				int n = destination.type;
				MainActivity mainActivity = rowHolder.activity;
				// Type 10 destinations record a purchase step, install a chooser callback and open
				// with the clicked view. Purchase values 0 to 5 map to steps 0, 2, 3, 4, 5 and 6,
				// and other values record nothing.
				if (n != 10) {
					mainActivity.openDestination(destination, null, false);
				} else {
					switch(destination.purchaseItem.value) {
					case 0:
						PurchaseTracker.trackPurchaseStep(0);
						break;
					case 1:
						PurchaseTracker.trackPurchaseStep(2);
						break;
					case 2:
						PurchaseTracker.trackPurchaseStep(3);
						break;
					case 3:
						PurchaseTracker.trackPurchaseStep(4);
						break;
					case 4:
						PurchaseTracker.trackPurchaseStep(5);
						break;
					case 5:
						PurchaseTracker.trackPurchaseStep(6);
						break;
					}

					// Set before opening so the callback is already in place when the destination
					// is handled.
					mainActivity.chooserCallback = new AppChooserCallback(rowHolder, 0);
					mainActivity.openDestination(destination, view, false);
				}
			}
			break;
		case 1:
			var planHolder = (SubscriptionPlanViewHolder)holder;
			if (planHolder.plans.size() != 0) {
				Destination destination;
				ArrayList<PlanItem> plans = planHolder.plans;
				// A position past the end of the list falls back to the first plan's destination
				// and gives it a new PurchaseItem with value 1. If that destination is type 10,
				// this records step 2.
				if (position >= plans.size()) {
					destination = plans.get(0).getDestination();
					PurchaseItem purchaseItem = new PurchaseItem(1, -1, null);
					destination.purchaseItem = purchaseItem;
				} else {
					destination = plans.get(position).getDestination();
				}

				if (destination != null) {
					int n = destination.type;
					MainActivity mainActivity = planHolder.activity;
					if (n != 10) {
						mainActivity.openDestination(destination, null, false);
					} else {
						switch(destination.purchaseItem.value) {
						case 0:
							PurchaseTracker.trackPurchaseStep(0);
							break;
						case 1:
							PurchaseTracker.trackPurchaseStep(2);
							break;
						case 2:
							PurchaseTracker.trackPurchaseStep(3);
							break;
						case 3:
							PurchaseTracker.trackPurchaseStep(4);
							break;
						case 4:
							PurchaseTracker.trackPurchaseStep(5);
							break;
						case 5:
							PurchaseTracker.trackPurchaseStep(6);
							break;
						}

						mainActivity.chooserCallback = new AppChooserCallback(planHolder, 1);
						mainActivity.openDestination(destination, view, false);
					}
				}
			}
			break;
		default:
			SliderBannerHolder bannerHolder = (SliderBannerHolder)holder;
			// The banner position is wrapped before indexing, so a raw slider position beyond the
			// list size still maps to a banner.
			int wrappedPosition = bannerHolder.wrapPosition(position);
			Destination destination = bannerHolder.banners.get(wrappedPosition).getDestination();
			if (destination != null) {
				boolean isNetworkAvailable;
				MainActivity mainActivity;
				isNetworkAvailable = AppUtils.isNetworkAvailable();
				mainActivity = bannerHolder.activity;

				// When offline, only destination types 3 and 15 are blocked with the offline
				// message. Every other type opens regardless of the network.
				if (isNetworkAvailable) {
				} else {
					int n = destination.type;
					if (n != 3 &&
							n != 15) {

					} else {
						mainActivity.showOfflineMessage();
						return;
					}
				}

				mainActivity.openDestination(destination, view, false);
				// The resume position is saved only after a destination was actually opened.
				bannerHolder.saveResumePosition(true);
			}
			break;
		}
	}
}
