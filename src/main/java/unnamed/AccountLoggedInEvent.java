package unnamed;

/** An account logged in (the account id and the one logged in before): book cells refresh. */
public class AccountLoggedInEvent {
    public final int accountId;
    public final int previousAccountId;

    public AccountLoggedInEvent(int accountId, int previousAccountId) {
        this.accountId = accountId;
        this.previousAccountId = previousAccountId;
    }
}
