package unnamed;

/** Posted on the default EventBus when the check-in prize screen is closed by its back button. */
public final class CheckInPrizeClosedEvent {
}
