/*
 * A Runnable that carries a key/value pair. When run, it stores the pair in AttributionStore's
 * shared preferences for kind 0, and passes it to TrackingLogger.track with an empty float array
 * for any other kind.
 */
package unnamed;

public final class DeferredPrefsAction implements Runnable {
   public final int kind;
   public final String key;
   public final String value;

   public DeferredPrefsAction(String key, String value, int kind){
      this.kind = kind;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      String value = this.value;
      String key = this.key;
      switch (kind) {
         case 0:
            // The store is initialized lazily, so prefs exists before edit is called.
            if (!AttributionStore.initialized.get()) {
               AttributionStore.initialize();
            }

            AttributionStore.prefs.edit().putString(key, value).apply();
            return;
         default:
            TrackingLogger.track(key, value, new float[0]);
      }
   }
}
