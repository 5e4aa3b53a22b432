/*
 * Plain data holder adding order parameters, a payment URL and a flag to AuthResponse.
 */
package unnamed;

import java.util.ArrayList;

public class PaymentDetails extends AuthResponse {

    public ArrayList<OrderParameter> parameters;

    public String paymentUrl;

    public boolean askForSubscription;

}
