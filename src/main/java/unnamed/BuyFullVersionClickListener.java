/*
 * Handles clicks for a player control fragment, with the index chosen at construction selecting
 * the action. Index 0 starts a purchase through the fragment's buyFullVersionViewController and,
 * when player analytics are set, logs a ply_purchase_select event; every other index collapses the
 * panel through setPanelExpanded(false).
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BuyFullVersionClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 for the purchase flow, any other value for collapsing the
     * panel.
     */
    public final int index;
    public final AudioPlayerControlFragment controller;

    public BuyFullVersionClickListener(AudioPlayerControlFragment controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                AudioPlayerControlFragment controller = this.controller;
                int defaultState = AudioPlayerControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                BuyFullVersionViewController buyFullVersionViewController = controller.buyFullVersionViewController;
                // The controller is a late-initialised property; if it is still null the Kotlin
                // runtime throws an uninitialised-property exception, and the throw null after it
                // is never reached.
                if (buyFullVersionViewController != null) {
                    buyFullVersionViewController.startPurchase();
                    AnalyticsSink analytics2 = AppUtils3.playerAnalytics;
                    // Analytics is optional; the purchase has already started whether or not a
                    // sink is set.
                    if (analytics2 != null) {
                        EventLogger.logWithParam("where", "index", analytics2, "ply_purchase_select");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buyFullVersionViewController");
                    throw null;
                }
                break;
            default:
                AudioPlayerControlFragment controller1 = this.controller;
                int i;
                i = AudioPlayerControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(controller1, "this$0");
                controller1.setPanelExpanded(false);
                break;
        }
    }
}
