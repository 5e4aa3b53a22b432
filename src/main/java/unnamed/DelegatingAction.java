package unnamed;

public final class DelegatingAction extends EventHandler {
   public final ObservableSource delegate;

   public DelegatingAction(ObservableBridge delegate) {
      this.delegate = delegate;
   }

   /**
    * Each dispatch subscribes a new forwarder for this event to the delegate.
    */
   @Override
   public final void dispatch(Event event) {
      EventForwarder forwarder = new EventForwarder(event);
      ((ObservableBridge)this.delegate).subscribe(forwarder);
   }
}
