package unnamed;

import java.util.List;

import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/**
 * The answer of a purchase (OrderService.purchase): paid (bought with the account's credit), or
 * a payment page (paymentUrl with its POST parameters); askForSubscription when a subscription
 * would cover the book; credit is the account's credit afterwards.
 */
public class PurchaseResponse extends PostServiceResponse {
    public String paymentUrl;
    public List<OrderParameter> parameters;
    public boolean askForSubscription;
    public int credit;
    public boolean paid;
    /** A gift paid at once: the link that gives the book (SendGiftFragment shares it). */
    public String giftUrl;
    /** A subscription paid at once: the subscription as it now stands (PurchaseRepository stores it). */
    public SubscriptionInfo subscription;
}
