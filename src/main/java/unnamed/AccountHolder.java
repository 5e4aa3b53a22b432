/*
 * A sync response that additionally carries the account's user information.
 */
package unnamed;

public class AccountHolder extends BaseSyncResponse {
    public UserInfo account;
}
