/*
 * Image-load callback for one notification list item: it shows the item's book cover view when its
 * image loads and hides it when loading fails.
 */
package unnamed;

import ir.zennetro.mybook.databinding.ItemNotificationBinding;
import ir.privazo.generics.base.MservicesActivity;

public final class NotificationItemHolder implements ImageLoadCallback {
    public final NotificationsFragment owner;
    public final ItemNotificationBinding binding;
    public final MservicesActivity activity;

    public NotificationItemHolder(NotificationsFragment notificationsFragment, ItemNotificationBinding itemNotificationBinding, MservicesActivity mservicesActivity) {
        this.owner = notificationsFragment;
        this.binding = itemNotificationBinding;
        this.activity = mservicesActivity;
    }

    @Override // unnamed.ImageLoadCallback
    public final void onLoadFailed() {
        // 4 is View.INVISIBLE, so the cover keeps its space in the layout while hidden.
        this.binding.itemNotificationBookCover.setVisibility(4);
    }

    @Override // unnamed.ImageLoadCallback
    public final void onLoaded() {
        // 0 is View.VISIBLE.
        this.binding.itemNotificationBookCover.setVisibility(0);
    }
}
