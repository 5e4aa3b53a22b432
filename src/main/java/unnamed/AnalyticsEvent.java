/*
 * Packs an event time, decoder counters and a selector so that one ListenerSet event object can
 * carry any of four static DefaultAnalyticsCollector callbacks. invoke runs once per listener and
 * forwards the stored pair plus that listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final DecoderCounters decoderCounters;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int n) {
        this.kind = n;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object object) {
        // Kinds 0, 1 and 2 map to y, X and m, and every other value, negative ones included, falls
        // through to l. Each listener is cast to AnalyticsListener, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                DefaultAnalyticsCollector.y(this.eventTime, this.decoderCounters, (AnalyticsListener)object);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.X(this.eventTime, this.decoderCounters, (AnalyticsListener)object);
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.m(this.eventTime, this.decoderCounters, (AnalyticsListener)object);
                return;
            }
            default: {
                DefaultAnalyticsCollector.l(this.eventTime, this.decoderCounters, (AnalyticsListener)object);
                return;
            }
        }
    }
}
