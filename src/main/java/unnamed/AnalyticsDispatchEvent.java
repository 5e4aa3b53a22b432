/*
 * Holds an event time, a window index and a flag so that a ListenerSet can later deliver them to
 * each AnalyticsListener. invoke chooses one of three static DefaultAnalyticsCollector methods by
 * eventType and passes it the held values plus the listener, cast to AnalyticsListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsDispatchEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean flag;

    /**
     * This three-argument form sets eventType to 0, so invoke always takes the first branch.
     */
    public AnalyticsDispatchEvent(AnalyticsListener.EventTime eventTime, int windowIndex, boolean flag) {
        this.eventType = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.flag = flag;
    }


    /**
     * The parameter order differs from the other constructor, since flag comes before windowIndex.
     * An eventType of 1 selects the second method, and any value other than 0 or 1 selects the
     * third.
     */
    public AnalyticsDispatchEvent(
            AnalyticsListener.EventTime eventTime, boolean flag, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = flag;
        this.windowIndex = windowIndex;
    }


    @Override
    public void invoke(Object listener) {
        int eventType = this.eventType;
        boolean flag = this.flag;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int windowIndex = this.windowIndex;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        switch (eventType) {
            case 0:
                DefaultAnalyticsCollector.g(eventTime, windowIndex, flag, analyticsListener);
                break;
            case 1:
                DefaultAnalyticsCollector.a0(eventTime, windowIndex, flag, analyticsListener);
                break;
            default:
                DefaultAnalyticsCollector.U(eventTime, windowIndex, flag, analyticsListener);
                break;
        }
    }
}
