package unnamed;

/** Posted when the user's check-in state has to be asked again (e.g. after a check-in elsewhere). */
public final class EntryCheckEvent {
}
