package ir.privazo.dataprovider.eventflowbus.flow;

import javax.inject.Inject;

import unnamed.BaseIndexed;
import unnamed.BuildFlowCoroutine;
import unnamed.FlowConfiguration;
import unnamed.kn2;
import unnamed.ov1;
import unnamed.pe1;
import unnamed.wf3;

/**
 * Pairs the shared bus with a FlowConfiguration holding the event class and a sticky flag.
 * EventFlowBus.builderFor and stickyBuilderFor create these.
 */
public final class EventFlowBuilderImpel<T extends BaseIndexed> {

    public final EventFlowBus eventFlowBus;

    public final FlowConfiguration configuration;

    @Inject
    public EventFlowBuilderImpel(EventFlowBus eventFlowBus,
                                 FlowConfiguration configuration) {
        this.eventFlowBus = eventFlowBus;
        this.configuration = configuration;
    }

    /**
     * The returned wf3 can be passed to EventFlowBus.cancelJob to stop delivery to onReceived.
     */
    public final wf3 build(kn2 onReceived) {
        BuildFlowCoroutine block = new BuildFlowCoroutine(this, onReceived, null);
        return (wf3) pe1.E(ov1.a, block);
    }
}
