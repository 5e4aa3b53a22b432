package unnamed;

/**
 * The texts of an invitation prize that its rows bind (ItemInvitationSubscriptionBindingImpl's
 * prize variable): description, expiration date in Persian and the activation title.
 */
public class Prize {
    public final String description;
    public final String persianExpirationDate;
    public final String activationTitle;

    public Prize(String description, String persianExpirationDate, String activationTitle) {
        this.description = description;
        this.persianExpirationDate = persianExpirationDate;
        this.activationTitle = activationTitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPersianExpirationDate() {
        return this.persianExpirationDate;
    }

    public final String getActivationTitle() {
        return this.activationTitle;
    }
}
