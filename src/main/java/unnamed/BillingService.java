/*
 * Talks to the market's bound billing service to consume purchases, list owned items, check
 * support and run the buy flow. The calls that reach the service first check that service is set,
 * and answer with code 3 or -1001 when it is not. The buy flow has two halves: i stores the
 * listener in pending and opens the buy screen, and handleActivityResult takes pending back, ends
 * the async mark and reports the outcome.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.vending.billing.IInAppBillingService;

import ir.myket.billingclient.util.IabException;
import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;
import ir.myket.billingclient.util.a;

/**
 * Billing through the market's bound billing service (IInAppBillingService, API version 3). The
 * helper binds servicePackage with bindAction; BillingServiceConnection stores the service and
 * sets b once connected. A purchase opens the market's buy screen; its answer comes back through
 * handleActivityResult.
 */
public final class BillingService extends a {
    public static final int API_VERSION = 3;
    public static final int PURCHASE_REQUEST_CODE = 10001;

    public final DebugLogger logger;
    public final String marketId;
    public final String bindAddress;
    public final String publicKey;
    public final String bindAction;
    public final String servicePackage;
    public boolean asyncInProgress;
    public String asyncOperation = "";
    public boolean disposed;
    public IInAppBillingService service;
    public BillingServiceConnection serviceConnection;
    private PurchaseFinishedListenerHolder pending;

    public BillingService(DebugLogger logger, String marketId, String bindAddress, String publicKey) {
        this.logger = logger;
        this.marketId = marketId;
        this.bindAddress = bindAddress;
        this.publicKey = publicKey;
        // A null market id or bind address becomes an empty string, so these two fields are never
        // null.
        this.servicePackage = marketId == null ? "" : marketId;
        this.bindAction = bindAddress == null ? "" : bindAddress;
    }

    /**
     * Holds the listener and payload of the purchase waiting on the buy screen. A second purchase
     * started before the answer arrives replaces it.
     */
    private static final class PurchaseFinishedListenerHolder {
        final PurchaseFinishedListener listener;
        final String payload;

        PurchaseFinishedListenerHolder(PurchaseFinishedListener listener, String payload) {
            this.listener = listener;
            this.payload = payload;
        }
    }

    @Override
    public void a(Context context, Purchase purchase) throws IabException {
        // A purchase without a token cannot be consumed, so -1007 is raised before the service is
        // touched.
        if (TextUtils.isEmpty(purchase.token)) {
            throw new IabException(-1007, "PurchaseInfo is missing token for sku: " + purchase.sku);
        }
        if (service == null) {
            throw new IabException(-1001, "Billing service is not connected.");
        }
        try {
            // Any nonzero answer from the service becomes an IabException carrying that code.
            int response = service.consumePurchase(API_VERSION, context.getPackageName(), purchase.token);
            if (response != 0) {
                throw new IabException(response, "Error consuming sku " + purchase.sku);
            }
        } catch (RemoteException e) {
            // A failed remote call is reported as -1001, the same code as a missing connection.
            throw new IabException(-1001, "Remote exception while consuming. PurchaseInfo: " + purchase.sku);
        }
    }

    @Override
    public void b(Context context) {
        logger.debug("Disposing billing service.");
        b = false;
        disposed = true;
        if (serviceConnection != null && context != null) {
            try {
                // unbindService throws IllegalArgumentException for a connection that is not
                // registered. Swallowing it lets b run twice or before binding without crashing.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException ignored) {
                // never bound
            }
        }
        service = null;
        // With pending dropped, a buy screen that answers after disposal reaches no listener, and
        // handleActivityResult just returns true.
        pending = null;
    }

    @Override
    public void d(String operation) {
        // Marks an operation as running. Only endAsync clears the mark, and it is called from
        // handleActivityResult and from i's failure path.
        asyncInProgress = true;
        asyncOperation = operation;
    }

    /** Ends what d started. */
    public void endAsync() {
        asyncInProgress = false;
        asyncOperation = "";
    }

    @Override
    public Bundle e(String packageName, String continuationToken) throws RemoteException {
        if (service == null) {
            // Without a service the answer is a Bundle whose RESPONSE_CODE is 3, which f reads
            // like a real answer.
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 3);
            return answer;
        }
        // continuationToken lets the caller page through owned items; only the "inapp" type is
        // asked for.
        return service.getPurchases(API_VERSION, packageName, "inapp", continuationToken);
    }

    @Override
    public int f(Bundle answer) {
        // A null bundle counts as error 6, while a bundle without RESPONSE_CODE counts as success
        // 0.
        if (answer == null) {
            return 6;
        }
        Object code = answer.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        // The code may arrive boxed as Integer or Long; a Long is narrowed by a cast, so 7L
        // becomes 7. Any other type is logged and read as 6.
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        logger.error("Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    @Override
    public void h(String packageName, BillingSupportedListener listener) {
        int response;
        // The listener is called once, synchronously: with 3 when there is no service, -1001 when
        // the remote call fails, and otherwise the service's own answer.
        if (service == null) {
            response = 3;
        } else {
            try {
                response = service.isBillingSupported(API_VERSION, packageName, "inapp");
            } catch (RemoteException e) {
                response = -1001;
            }
        }
        listener.onBillingSupported(new IabResult(response, InAppBillingHelper.responseMessage(response)));
    }

    @Override
    public void i(Context context, Activity activity, String sku, PurchaseFinishedListener listener, String payload) {
        if (service == null) {
            listener.onIabPurchaseFinished(new IabResult(3, "Billing service is not connected."), null);
            return;
        }
        try {
            Bundle buyIntent = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, "inapp", payload);
            // If getBuyIntent returns null, f gives 6 and the flow ends here with the listener
            // told.
            int response = f(buyIntent);
            if (response != 0) {
                logger.error("Unable to buy item, Error response: " + InAppBillingHelper.responseMessage(response));
                listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
            if (pendingIntent == null) {
                listener.onIabPurchaseFinished(new IabResult(-1004, "Failed to send intent."), null);
                return;
            }
            // pending and the async mark are set before the screen starts so handleActivityResult
            // can find them; the catch below undoes both if starting fails.
            pending = new PurchaseFinishedListenerHolder(listener, payload);
            d("launchPurchaseFlow");
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), PURCHASE_REQUEST_CODE, new Intent(), 0, 0, 0);
        } catch (Exception e) {
            logger.error("Failed to start the purchase: " + e);
            pending = null;
            endAsync();
            listener.onIabPurchaseFinished(new IabResult(-1004, "Failed to send intent."), null);
        }
    }

    /**
     * The market's buy screen has answered. Returns false when the request code is not the
     * purchase's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are left to the caller, and pending stays untouched.
        if (requestCode != PURCHASE_REQUEST_CODE) {
            return false;
        }
        // Taking and clearing pending first means each buy answer reaches its listener at most
        // once. With nothing pending, the result is still claimed (true) but reported to no one.
        PurchaseFinishedListenerHolder holder = pending;
        pending = null;
        endAsync();
        if (holder == null) {
            return true;
        }
        if (data == null) {
            holder.listener.onIabPurchaseFinished(new IabResult(-1002, "Null data in IAB result"), null);
            return true;
        }
        int response = f(data.getExtras());
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
        // Both the result code and RESPONSE_CODE must show success. For example, RESULT_OK with
        // RESPONSE_CODE 1 skips this branch and the cancel branch, and is reported as -1006.
        if (resultCode == Activity.RESULT_OK && response == 0) {
            if (purchaseData == null || signature == null) {
                holder.listener.onIabPurchaseFinished(new IabResult(-1008, "IAB returned null purchaseData or dataSignature"), null);
                return true;
            }
            // The purchase is handed on as an ItemRef holding the type, the raw purchase data and
            // its signature.
            holder.listener.onIabPurchaseFinished(new IabResult(0, "Success"), new ItemRef("inapp", purchaseData, signature));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            holder.listener.onIabPurchaseFinished(new IabResult(-1005, "User canceled."), null);
        } else {
            holder.listener.onIabPurchaseFinished(new IabResult(-1006, "Unknown purchase response."), null);
        }
        return true;
    }
}
