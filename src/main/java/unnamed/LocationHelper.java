/*
 * Reports whether a Location was produced by a mock provider.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.DoNotInline;

public abstract class LocationHelper {
   @DoNotInline
   public static boolean isMockLocation(Location location) {
      return location.isFromMockProvider();
   }
}
