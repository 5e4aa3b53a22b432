/*
 * Holds the event time, old and new position and reason, and hands them to each listener in a
 * ListenerSet dispatch. The fields are typed Object, and invoke casts them back to EventTime and
 * PositionInfo on each call, then passes them to DefaultAnalyticsCollector.H with the listener.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final Object eventTime;
    public final Object oldPosition;
    public final Object newPosition;
    public final int reason;

    /**
     * Stores the fragment, state and view as given in the three untyped fields; invoke casts each
     * of them on every dispatch.
     */
    public PositionChangedEvent(BookListFragment fragment, BookReaderState state, View view, int
            reason) {
        this.eventTime = fragment;
        this.oldPosition = state;
        this.newPosition = view;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object listener) {
        // Each cast throws ClassCastException if the stored value is not of the expected player
        // type.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        Player.PositionInfo oldPosition = (Player.PositionInfo) this.oldPosition;
        Player.PositionInfo newPosition = (Player.PositionInfo) this.newPosition;
        DefaultAnalyticsCollector.H(eventTime, this.reason, oldPosition, newPosition, (AnalyticsListener) listener);
    }

    /**
     * Takes the player's own event time and position types, which are what invoke casts to.
     */
    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
