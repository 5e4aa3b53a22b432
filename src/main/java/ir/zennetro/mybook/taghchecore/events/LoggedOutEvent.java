/*
 * Carries the id of the account that logged out, via field or getter.
 */
package ir.zennetro.mybook.taghchecore.events;

public class LoggedOutEvent {

    public int accountId;

    public LoggedOutEvent(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountId() {
        return accountId;
    }
}
