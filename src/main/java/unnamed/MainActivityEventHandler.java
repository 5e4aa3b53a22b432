/*
 * Connects one event-bus subscription to a static dispatcher on MainActivity. The handlerId, fixed
 * when the handler is built, picks both the dispatcher and the type the event is cast to. The
 * dispatcher's return value becomes the Function1 result.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.events.LoggedOutEvent;

import kotlin.jvm.functions.Function1;

/**
 * The handler of one of MainActivity's event-bus subscriptions (subscribeForAllEvents): the
 * number picks the MainActivity handler that the event goes to.
 */
public final class MainActivityEventHandler implements Function1<Object, Object> {
    public final MainActivity activity;
    public final int handlerId;

    /**
     * The handlerId must match the event type its subscription delivers, because invoke casts
     * without checking and a mismatch throws ClassCastException.
     */
    public MainActivityEventHandler(MainActivity activity, int handlerId) {
        this.activity = activity;
        this.handlerId = handlerId;
    }

    @Override
    public Object invoke(Object event) {
        MainActivity a = this.activity;
        // Ids 0 to 24 each select one dispatcher. Any other id, negative or above 24, reaches the
        // default branch and treats the event as a ToastColdEvent.
        switch (this.handlerId) {
            case 0:
                // Example: a handler built with id 0 that gets a LoginEvent returns
                // dispatchLoginEvent's result; the same handler given a LogoutEvent throws at the
                // cast.
                return MainActivity.dispatchLoginEvent(a, (LoginEvent) event);
            case 1:
                // Id 1 sends a BookOpenedEvent to the worker-reset dispatcher, while id 4 takes
                // the separate ReaderBookOpenedEvent type.
                return MainActivity.dispatchWorkerResetEvent(a, (BookOpenedEvent) event);
            case 2:
                return MainActivity.dispatchStudyBarUpdateEvent(a, (StudyBarUpdateEvent) event);
            case 3:
                return MainActivity.dispatchStudyBarVisibilityEvent(a, (StudyBarVisibilityEvent) event);
            case 4:
                return MainActivity.dispatchBookOpenedEvent(a, (ReaderBookOpenedEvent) event);
            case 5:
                return MainActivity.dispatchOpenUrlMessageEvent(a, (OpenUrlEvent) event);
            case 6:
                return MainActivity.dispatchRestrictedConfigEvent(a, (RestrictedConfigEvent) event);
            case 7:
                return MainActivity.dispatchInvalidateSessionEvent(a, (InvalidateSessionEvent) event);
            case 8:
                // Id 8 takes the events package's LoggedOutEvent, which is a different type from
                // the LogoutEvent that id 11 handles.
                return MainActivity.dispatchLoggedOutEvent(a, (LoggedOutEvent) event);
            case 9:
                return MainActivity.dispatchWorkerUpdateEvent(a, (WorkerUpdateEvent) event);
            case 10:
                return MainActivity.dispatchProfileUpdateEvent(a, (ProfileUpdateEvent) event);
            case 11:
                return MainActivity.dispatchLogoutEvent(a, (LogoutEvent) event);
            case 12:
                return MainActivity.dispatchBookFileEvent(a, (BookFileSyncEvent) event);
            case 13:
                return MainActivity.dispatchDeskSyncEvent(a, (DeskSyncEvent) event);
            case 14:
                return MainActivity.dispatchBookStatusEvent(a, (BookStatusEvent) event);
            case 15:
                return MainActivity.dispatchStudyBarBookEvent(a, (StudyBarBookEvent) event);
            case 16:
                return MainActivity.dispatchStudyBarRefreshEvent(a, (StudyBarRefreshEvent) event);
            case 17:
                return MainActivity.dispatchErrorMessageEvent(a, (ErrorMessageEvent) event);
            case 18:
                return MainActivity.dispatchBookHighlightEvent(a, (HighlightEvent) event);
            case 19:
                return MainActivity.dispatchRegisterRequiredEvent(a, (RegisterRequiredEvent) event);
            case 20:
                return MainActivity.dispatchShowToastMessageEvent(a, (ShowToastMessageEvent) event);
            case 21:
                return MainActivity.dispatchToastEvent(a, (ToastEvent) event);
            case 22:
                return MainActivity.dispatchRetryDialogEvent(a, (RetryEvent) event);
            case 23:
                return MainActivity.dispatchUserInfoEvent(a, (UserInfoEvent) event);
            case 24:
                return MainActivity.dispatchAudioTocEvent(a, (StartAudioPlayerEvent) event);
            // The default has no number of its own, so any unlisted id, such as 25 or -1, ends
            // here. A null event passes the cast and reaches the dispatcher as null.
            default:
                return MainActivity.dispatchToastColdEvent(a, (ToastColdEvent) event);
        }
    }
}
