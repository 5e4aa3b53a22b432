/*
 * Extends NamedEntryBase with a public, mutable account id that is set at construction.
 */
package unnamed;

public final class AccountBoundEntry extends NamedEntryBase {
    public int accountId;

    public AccountBoundEntry(String str, int i, int accountId) {
        super(str, i);
        this.accountId = accountId;
    }
}
