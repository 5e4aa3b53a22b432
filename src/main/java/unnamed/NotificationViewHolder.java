package unnamed;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;

/** A notification row's views (kept in the row's tag) with its screen and activity. */
public final class NotificationViewHolder {
    public final MyNotificationsFragment fragment;
    public final NotificationItemBinding binding;
    public final MservicesActivity activity;

    public NotificationViewHolder(MyNotificationsFragment fragment, NotificationItemBinding binding, MservicesActivity activity) {
        this.fragment = fragment;
        this.binding = binding;
        this.activity = activity;
    }
}
