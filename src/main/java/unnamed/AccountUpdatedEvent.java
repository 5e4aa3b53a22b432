package unnamed;

/** The stored account changed (new user data, same or other account id): screens re-read it. */
public class AccountUpdatedEvent {
    public AccountUpdatedEvent() {
    }
}
