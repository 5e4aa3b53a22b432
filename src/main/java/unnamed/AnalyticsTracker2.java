/*
 * Sends promotion-click events to Google Analytics through one process-wide instance. getInstance
 * keeps the first Context it is given. trackPromotion builds the event, creates and configures the
 * Tracker on its first call while holding the instance lock, and then sends the event outside the
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Promotion;

public final class AnalyticsTracker2 {
   public static AnalyticsTracker2 instance;
   public Context context;
   public Tracker tracker;

   public static AnalyticsTracker2 getInstance(Context context) {
      // Later calls return the existing instance and ignore their context argument.
      if (instance == null) {
         AnalyticsTracker2 created = new AnalyticsTracker2();
         created.context = context;
         instance = created;
      }

      return instance;
   }

   public final void trackPromotion(String id, String name, String position, String category, String action, int index, String label) {
      // The position sent is the given position, a pipe, then the index, so "top" with index 3
      // becomes "top|3".
      Promotion promotion = new Promotion().setId(id).setName(name)
              .setPosition(new StringBuilder(position).append("|").append(Integer.toString(index)).toString());
      final HitBuilders.EventBuilder setLabel = new HitBuilders.EventBuilder().addPromotion(promotion).setPromotionAction("click").setCategory(category).setAction(action).setLabel(label);
      Tracker current;
      synchronized (this) {
         // Setup runs only once; later calls reuse the configured tracker.
         if (this.tracker == null) {
            (this.tracker = GoogleAnalytics.getInstance(this.context).newTracker((String)null)).enableAdvertisingIdCollection(true);
            int versionCode = 0;
            this.tracker.enableAutoActivityTracking(false);
            this.tracker.enableExceptionReporting(true);
            try {
               versionCode = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
            }
            catch (PackageManager.NameNotFoundException ex) {
               // the version stays 0
            }
            // If the package lookup fails, the app version is sent as "0".
            this.tracker.setAppVersion("" + versionCode);
            this.tracker.setSampleRate(100.0);
         }
         current = this.tracker;
      }
      current.send(setLabel.build());
      Integer.toString(index);
   }
}
