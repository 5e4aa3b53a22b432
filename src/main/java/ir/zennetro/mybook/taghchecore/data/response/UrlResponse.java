/*
 * Gives the payment URL with the parameters to post to it, and whether to offer a subscription.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import ir.zennetro.mybook.taghchecore.data.netobject.PostParameterWrapper;

import java.util.ArrayList;

public class UrlResponse  extends PostServiceResponse{
    public String paymentUrl;
    public ArrayList<PostParameterWrapper> parameters;
    public boolean askForSubscription;
}
