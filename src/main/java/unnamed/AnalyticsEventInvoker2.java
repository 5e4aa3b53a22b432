/*
 * Holds a playback error with its event time and a selector until the listener set hands it a
 * listener, then passes all three to one of two static routines on DefaultAnalyticsCollector. A
 * selector of 0 goes to p0, and every other value goes to t.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast assumes the listener set holds only AnalyticsListener instances; any other
        // object throws ClassCastException here.
        AnalyticsListener listener = (AnalyticsListener) obj;
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.p0(this.eventTime, this.error, listener);
                return;
            default:
                DefaultAnalyticsCollector.t(this.eventTime, this.error, listener);
                return;
        }
    }
}
