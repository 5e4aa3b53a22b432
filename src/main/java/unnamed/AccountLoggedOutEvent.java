/*
 * Event that carries only an account id. Equality and the hash both depend on accountId alone, so
 * two instances for the same account compare equal and can replace each other as keys in sets or
 * maps.
 */
package unnamed;

public final class AccountLoggedOutEvent extends ColdEvent {

    public final int accountId;

    public AccountLoggedOutEvent(int accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        return "LoggedOutColdEvent(accountId=" + this.accountId + ")";
    }

    public int hashCode() {
        return Integer.hashCode(this.accountId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountLoggedOutEvent)) {
            return false;
        } else {
            AccountLoggedOutEvent otherEvent = (AccountLoggedOutEvent) other;
            return this.accountId == otherEvent.accountId;
        }
    }
}
