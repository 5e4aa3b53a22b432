/*
 * Decides whether the ink reader is active from three inputs: a device resource flag, a cached
 * remote parameter and a stored preference. The first two are read once in the constructor.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class InkReaderSettings {
   public final AppPrefs preferences;
   public final boolean isTablet;
   public final boolean inkReaderEnabled;

   public InkReaderSettings(Context context, AppPreferences commonServiceProxy, AppPrefs prefs) {
      Intrinsics.checkNotNull(commonServiceProxy, "commonServiceProxy");
      Intrinsics.checkNotNull(prefs, "prefs");
      this.preferences = prefs;
      this.isTablet = context.getResources().getBoolean(2131034121);
      boolean inkReaderParam;
      // The cache is read under the proxy's monitor, and a missing PREFS_INK_READER_PARAMS entry
      // counts as false.
      synchronized(commonServiceProxy) {
         Boolean cached = (Boolean)commonServiceProxy.cache.get("PREFS_INK_READER_PARAMS");
         if (cached == null) {
            cached = false;
         }

         inkReaderParam = cached;
      }

      this.inkReaderEnabled = inkReaderParam;
   }

   /**
    * Returns true only when the parameter or the resource flag is set and the stored value allows
    * it; a value that was never saved defaults to true.
    */
   public final boolean isInkReaderActive() {
      if (this.inkReaderEnabled) {
         return this.preferences.prefs.getBoolean("PREFS_IS_INK_READER_VALUE", true);
      } else if (this.isTablet) {
         return this.preferences.prefs.getBoolean("PREFS_IS_INK_READER_VALUE", true);
      } else {
         return false;
      }
   }
}
