/*
 * Subscribes its upstream source once for each downstream subscriber, wrapping the subscriber
 * first: kind 0 uses a MissingBackpressureSubscriber and any other kind a WrappingSubscriber.
 */
package unnamed;

public final class CallbackAdapter3 extends UpstreamFlowable {
    /**
     * Chooses which wrapper onEvent applies.
     */
    public final int kind;

    public CallbackAdapter3(ForwardingSubscriber forwardingSubscriber, int i) {
        super(forwardingSubscriber);
        this.kind = i;
    }

    @Override // unnamed.UpstreamFlowable
    public final void onEvent(DownstreamSubscriber downstreamSubscriber) {
        int i = this.kind;
        FlowAdapter flowAdapter = this.source;
        switch (i) {
            case 0:
                flowAdapter.subscribe(new MissingBackpressureSubscriber(downstreamSubscriber));
                return;
            default:
                flowAdapter.subscribe(new WrappingSubscriber(downstreamSubscriber));
                return;
        }
    }
}
