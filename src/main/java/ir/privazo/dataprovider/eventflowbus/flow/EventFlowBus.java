package ir.privazo.dataprovider.eventflowbus.flow;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.BaseIndexed;
import unnamed.BaseState;
import unnamed.BusEvent;
import unnamed.EventFlowBusCollector;
import unnamed.FlowConfiguration;
import unnamed.PostMessageCoroutine;
import unnamed.ai6;
import unnamed.ca0;
import unnamed.co1;
import unnamed.la3;
import unnamed.pe1;
import unnamed.u90;
import unnamed.wf3;

/**
 * A single instance means every publisher and subscriber shares the same two flows.
 */
@Singleton
public final class EventFlowBus {

    public final ai6 publishFlow;
    public final ai6 stickyFlow;

    @Inject
    public EventFlowBus() {
        this.publishFlow = la3.b(0, 0, 0, 7);
        // keeps the last event for late subscribers
        this.stickyFlow = la3.b(1, 0, 0, 6);
    }

    /**
     * Accepts null, so callers can cancel a job that was never built without checking first.
     */
    public static void cancelJob(wf3 job) {
        if (job != null) {
            u90.d(job);
        }
    }

    public final <T extends BaseIndexed> EventFlowBuilderImpel<T> builderFor(Class eventClass) {
        // Non-sticky subscription. stickyBuilderFor differs only in the true flag.
        return new EventFlowBuilderImpel<>(this, new FlowConfiguration(eventClass, false));
    }

    public final <T extends BaseIndexed> EventFlowBuilderImpel<T> stickyBuilderFor(Class eventClass) {
        return new EventFlowBuilderImpel<>(this, new FlowConfiguration(eventClass, true));
    }

    /**
     * postEvent carries BusEvent values and postMessage carries BaseState values. Each starts its
     * own coroutine block.
     */
    public final void postEvent(BusEvent event) {
        pe1.y(ca0.a(co1.c), null, 0, new EventFlowBusCollector(this, event, null), 3);
    }

    public final void postMessage(BaseState event) {
        pe1.y(ca0.a(co1.c), null, 0, new PostMessageCoroutine(this, event, null), 3);
    }
}
