package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * CheckInFragment's event-bus handlers: kind 0 the tab index (IndexHolder), kind 1 a location
 * provider change (ConnectionEvent), kind 2 a request to check the state again (EntryCheckEvent).
 */
public final class EventSubscriber extends Lambda implements Function1 {
    public final CheckInFragment fragment;
    public final int kind;

    public EventSubscriber(CheckInFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0:
                return fragment.onIndexChanged((IndexHolder) event);
            case 1:
                return fragment.onGpsStateChanged((ConnectionEvent) event);
            default:
                return fragment.onEntryCheckEvent((EntryCheckEvent) event);
        }
    }
}
