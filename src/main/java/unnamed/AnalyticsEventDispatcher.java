/*
 * Carries an EventTime, a window index and a kind code as a ListenerSet event. When invoked with a
 * listener, it casts the listener to AnalyticsListener and passes all three values to one static
 * DefaultAnalyticsCollector method chosen by kind. The fields are final, so one instance can be
 * invoked once per listener with the same values.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, int windowIndex, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object o) {
        int k = kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int windowIndex = this.windowIndex;
        AnalyticsListener listener = (AnalyticsListener) o;
        // Kinds 0 to 4 each select their own method; any other kind, negative ones included, goes
        // to the default branch.
        switch (k) {
            case 0:
                DefaultAnalyticsCollector.W(eventTime, windowIndex, listener);
                return;
            case 1:
                DefaultAnalyticsCollector.C(eventTime, windowIndex, listener);
                return;
            case 2:
                DefaultAnalyticsCollector.Z(eventTime, windowIndex, listener);
                return;
            case 3:
                DefaultAnalyticsCollector.h(eventTime, windowIndex, listener);
                return;
            case 4:
                DefaultAnalyticsCollector.l(eventTime, windowIndex, listener);
                return;
            default:
                DefaultAnalyticsCollector.e0(eventTime, windowIndex, listener);
                return;
        }
    }
}
