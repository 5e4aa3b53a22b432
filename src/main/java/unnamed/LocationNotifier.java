/*
 * ListenerHolder notifier that delivers one fixed Location to a LocationListener and ignores
 * failed notifications.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {
  public final Location location;

  public LocationNotifier(Location location) {
    this.location = location;
  }

  /**
   * The listener is cast to LocationListener, so any other listener type throws
   * ClassCastException.
   */
  @Override
  public final void notifyListener(Object listener) {
    ((LocationListener) listener).onLocationChanged(location);
  }

  @Override
  public final void onNotifyListenerFailed() {}
}
