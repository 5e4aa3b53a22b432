/*
 * Packages an analytics event time, a media Format and a DecoderReuseEvaluation into a
 * ListenerSet.Event, so one payload can be delivered to each listener in a set. The integer fixed
 * at construction picks which static DefaultAnalyticsCollector method gets the stored fields and
 * the listener when invoke runs.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final DecoderReuseEvaluation reuseEvaluation;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final int dispatchType;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation, int dispatchType) {
        this.dispatchType = dispatchType;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        int dispatchType = this.dispatchType;
        // Only type 0 has its own branch, and every other value, including negatives, takes the
        // default one. The listener is cast to AnalyticsListener without a check, so any other
        // object throws ClassCastException.
        switch (dispatchType) {
            case 0: {
                DefaultAnalyticsCollector.D(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener) listener);
                break;
            }
            default: {
                DefaultAnalyticsCollector.d(this.eventTime, this.format, this.reuseEvaluation, (AnalyticsListener) listener);
            }
        }
    }
}
