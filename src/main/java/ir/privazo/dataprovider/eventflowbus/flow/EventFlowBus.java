package ir.privazo.dataprovider.eventflowbus.flow;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import unnamed.EventFlowBusCollector;
import unnamed.FlowConfiguration;
import unnamed.PostMessageCoroutine;

/**
 * A single instance means every publisher and subscriber shares the same two flows.
 */
@Singleton
public final class EventFlowBus {

    public final MutableSharedFlow<Object> publishFlow;
    public final MutableSharedFlow<Object> stickyFlow;

    @Inject
    public EventFlowBus() {
        this.publishFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // keeps the last event for late subscribers
        this.stickyFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    /**
     * Accepts null, so callers can cancel a job that was never built without checking first.
     */
    public static void cancelJob(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    public final <T> EventFlowBuilderImpel<T> builderFor(Class<T> eventClass) {
        // Non-sticky subscription. stickyBuilderFor differs only in the true flag.
        return new EventFlowBuilderImpel<>(this, new FlowConfiguration(eventClass, false));
    }

    public final <T> EventFlowBuilderImpel<T> stickyBuilderFor(Class<T> eventClass) {
        return new EventFlowBuilderImpel<>(this, new FlowConfiguration(eventClass, true));
    }

    /**
     * postEvent carries events to the current subscribers (publishFlow) and postMessage keeps the
     * last one for later subscribers too (stickyFlow). Each starts its own coroutine block.
     */
    /** Same as builderFor (the name MainActivity's subscriptions use). */
    public final <T> EventFlowBuilderImpel<T> subscribe(Class<T> eventClass) {
        return builderFor(eventClass);
    }

    /** Same as stickyBuilderFor. */
    public final <T> EventFlowBuilderImpel<T> subscribeSticky(Class<T> eventClass) {
        return stickyBuilderFor(eventClass);
    }

    /** Same as builderFor (the names the reading-time card's subscriptions use). */
    public final <T> EventFlowBuilderImpel<T> listen(Class<T> eventClass) {
        return builderFor(eventClass);
    }

    public final <T> EventFlowBuilderImpel<T> collect(Class<T> eventClass) {
        return builderFor(eventClass);
    }

    public final void postEvent(Object event) {
        new EventFlowBusCollector(this, event, null).launch();
    }

    public final void postMessage(Object event) {
        new PostMessageCoroutine(this, event, null).launch();
    }
}
