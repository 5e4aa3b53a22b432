/*
 * Handles a click on one notification row. Offline, it only shows the no-connection toast. Online,
 * it marks the notification seen, saves it asynchronously through the DbRepository, and asks the
 * main activity to act on the notification's destination.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.db.DbRepository;

import unnamed.FeatureFlags;
import unnamed.MainActivityInterface;
import unnamed.NotificationViewHolder;

public final class LegacyNotificationClickListener implements View.OnClickListener {
   public final NotificationViewHolder owner;
   public final NewNotificationWrapper notification;

   public LegacyNotificationClickListener(NotificationViewHolder owner, NewNotificationWrapper notification) {
      this.owner = owner;
      this.notification = notification;
   }

   @Override
   public final void onClick(View it) {
      NotificationViewHolder owner = this.owner;
      boolean online = FeatureFlags.isOnline();
      MservicesActivity activity = owner.activity;
      if (!online) {
         activity.showNoConnectionWarningToast();
      } else {
         DbRepository dbRepository = (DbRepository) owner.fragment.repository.db;
         NewNotificationWrapper notification = this.notification;
         // The lock is on the same repository instance that ListPageLoader locks while it reads
         // notification pages, so changing and saving the seen flag never overlaps such a read.
         synchronized (dbRepository) {
            notification.setSeen(true);
            dbRepository.saveNotificationAsync(notification, null);
         }

         ((MainActivityInterface) activity).actOnBoxClicked(notification.getDestination());
      }
   }
}
