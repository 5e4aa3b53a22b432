package ir.privazo.dataprovider.eventflowbus.flow;

import javax.inject.Inject;

import kotlinx.coroutines.Job;

import unnamed.BuildFlowCoroutine;
import unnamed.FlowConfiguration;

/**
 * Pairs the shared bus with a FlowConfiguration holding the event class and a sticky flag.
 * EventFlowBus.builderFor and stickyBuilderFor create these.
 */
public final class EventFlowBuilderImpel<T> {

    public final EventFlowBus eventFlowBus;

    public final FlowConfiguration configuration;

    @Inject
    public EventFlowBuilderImpel(EventFlowBus eventFlowBus,
                                 FlowConfiguration configuration) {
        this.eventFlowBus = eventFlowBus;
        this.configuration = configuration;
    }

    /**
     * The returned Job can be passed to EventFlowBus.cancelJob to stop delivery to onReceived.
     */
    public final Job build(kotlin.jvm.functions.Function1<? super T, ?> onReceived) {
        BuildFlowCoroutine block = new BuildFlowCoroutine(this, (kotlin.jvm.functions.Function1) onReceived, null);
        return block.launch();
    }

    /** Same as build (the name the account sub-screens use). */
    public final Job subscribe(kotlin.jvm.functions.Function1<? super T, ?> onReceived) {
        return build(onReceived);
    }

    /** Same as build (the name the reading-time card uses). */
    public final Job handle(kotlin.jvm.functions.Function1<? super T, ?> onReceived) {
        return build(onReceived);
    }

    /** The subscription's options (its sticky flag), to set before it is built. */
    public final FlowConfiguration getOptions() {
        return configuration;
    }

    /** Same as build (the name the book-details holders use). */
    public final Job listen(kotlin.jvm.functions.Function1<? super T, ?> onReceived) {
        return build(onReceived);
    }
}
