package unnamed;

/** The signed-in account's data changed: the account screens redraw their rows. */
public class AccountChangedEvent {
    public AccountChangedEvent() {
    }
}
