/*
 * Listener-set event that carries an event time, decoder counters and an integer selector. When
 * invoked for each listener, it hands all three to one of four static DefaultAnalyticsCollector
 * methods chosen by the selector.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsDispatchEvent2 implements ListenerSet.Event {
    /**
     * Selects the target method: 0, 1 and 2 each have their own method, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int eventType;
    public final DecoderCounters counters;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsDispatchEvent2(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public void invoke(Object target) {
        int i = eventType;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        DecoderCounters counters = this.counters;
        // The target is cast without a check, so a listener set holding other types would throw
        // ClassCastException here.
        AnalyticsListener listener = (AnalyticsListener) target;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.k0(eventTime, counters, listener);
                break;
            case 1:
                DefaultAnalyticsCollector.k(eventTime, counters, listener);
                break;
            case 2:
                DefaultAnalyticsCollector.c0(eventTime, counters, listener);
                break;
            default:
                DefaultAnalyticsCollector.Y(eventTime, counters, listener);
                break;
        }
    }
}
