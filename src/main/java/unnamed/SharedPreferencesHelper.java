/*
 * Reads and writes one private SharedPreferences file, named by prefsName. The file is fetched
 * from FeatureFlags.context on every call, so that context must be set before any method runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
   public static final int MODE = 0;
   public final String prefsName;

   static {
      NLogger.prefixTag("SharedPreferencesHelper");
   }

   public SharedPreferencesHelper() {
      this.prefsName = null;
   }

   public SharedPreferencesHelper(String prefsName) {
      this.prefsName = prefsName;
   }

   /**
    * Clears every key, either asynchronously with apply or synchronously with commit, which blocks
    * until written.
    */
   public final void clearAll(boolean async) {
      SharedPreferences.Editor editor = FeatureFlags.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().clear();
      if (async) {
         editor.apply();
      } else {
         editor.commit();
      }

   }

   /**
    * Returns null when no order has been stored.
    */
   public String getDownloadItemsOrder() {
      return FeatureFlags.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).getString("DOWNLOAD_ITEMS_ORDER", (String)null);
   }

   /**
    * Saved with apply, so the write reaches disk asynchronously.
    */
   public void setDownloadItemsOrder(String order) {
      FeatureFlags.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit().putString("DOWNLOAD_ITEMS_ORDER", order).apply();
   }
}
