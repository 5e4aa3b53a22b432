// Stand-in for the Myket billing client (ir.myket.billingclient), which no registry serves.
// Own code written from the app's calls; the app calls its members by these short names.
package ir.myket.billingclient.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * One way of talking to the market's billing (a bound service, or broadcasts). b is true once the
 * connection is set up.
 */
public abstract class a {
    /** Set up and usable. */
    public boolean b;

    /** Consumes an owned in-app item. */
    public abstract void a(Context context, Purchase purchase) throws IabException;

    /** Releases the connection. */
    public abstract void b(Context context);

    /** Marks an asynchronous operation as started. */
    public abstract void d(String operation);

    /** One page of the owned items ("inapp"), continuing after the given token (null first). */
    public abstract Bundle e(String packageName, String continuationToken) throws RemoteException;

    /** The response code a market answer carries. */
    public abstract int f(Bundle answer);

    /** Asks whether in-app billing is supported for the package. */
    public abstract void h(String packageName, BillingSupportedListener listener);

    /** Starts buying the product sku; the answer comes to listener. */
    public abstract void i(Context context, Activity activity, String sku, PurchaseFinishedListener listener,
                           String developerPayload);

    public interface BillingSupportedListener {
        void onBillingSupported(IabResult result);
    }

    public interface PurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }
}
