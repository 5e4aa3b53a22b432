/*
 * Handles each dispatched event by wrapping it in a new EventForwarder and subscribing that
 * forwarder to the stored Observable, so every dispatch opens its own subscription.
 */
package unnamed;

import io.reactivex.Observable;

public final class DelegatingAction extends EventHandler {
   public final ObservableSource delegate;

   public DelegatingAction(Observable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void dispatch(Event event) {
      EventForwarder forwarder = new EventForwarder(event);
      ((Observable)this.delegate).subscribe(forwarder);
   }
}
