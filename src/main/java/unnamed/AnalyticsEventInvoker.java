/*
 * Carries an event time, a type number and a flag to each analytics listener that a ListenerSet
 * visits. invoke casts each listener to AnalyticsListener and passes all three values to one of
 * four static DefaultAnalyticsCollector methods, chosen by eventType.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;
    public final int eventType;
    public final boolean enabled;

    @Override
    public final void invoke(Object listener) {
        // The cast throws ClassCastException if the ListenerSet holds anything other than an
        // AnalyticsListener.
        AnalyticsListener listener2 = (AnalyticsListener) listener;
        // Types 0, 1 and 2 each have their own target; any other value, such as 3 or -1, goes to
        // the default branch.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.J(this.eventTime, this.enabled, listener2);
                break;
            case 1:
                DefaultAnalyticsCollector.j(this.eventTime, this.enabled, listener2);
                break;
            case 2:
                DefaultAnalyticsCollector.S(this.eventTime, this.enabled, listener2);
                break;
            default:
                DefaultAnalyticsCollector.K(this.eventTime, this.enabled, listener2);
                break;
        }
    }

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int eventType, boolean enabled) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.enabled = enabled;
    }
}
