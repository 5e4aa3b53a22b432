/*
 * Drives setup and use of an in-app billing connection for the app. startSetup binds a new
 * BillingService, and the paths that fail to bind report through TaggedHolder.couldNotConnect.
 * checkBillingSupported, allowed only in state 5, hands the package name and a
 * BillingSupportedCallback to the connection. finishSetup ends the cycle as READY (6) or FAILED
 * (7) and answers the listener. A lost connection gets at most one reconnect per setup cycle, run
 * at once or 400 ms later on the main looper. dispose ends the session, after which isSessionValid
 * is false and purchase calls throw.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import ir.zennetro.mybook.core.MainActivity;
import ir.myket.billingclient.util.IabException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBillingHelper {
    /**
     * The current connection; startSetup stores the same BillingService object here and in
     * service, and failSetup and dispose clear it.
     */
    public ir.myket.billingclient.util.a connection;
    public Context context;
    /**
     * A numeric setup state, named in logs by MiscHelpers.billingStateName: 1 at construction and
     * after dispose, 2 in startSetup, 3 in reconnect, 6 on success and 7 on failure;
     * checkBillingSupported requires 5.
     */
    public int setupState;
    public final DebugLogger log;
    public boolean disposed = false;
    public String publicKey = null;
    /**
     * Bumped by startSetup and dispose; ReconnectRunnable and BillingSupportedCallback each
     * receive the value current when they are created.
     */
    public int generation = 0;
    /**
     * Allows one reconnect per setup cycle: reconnect sets it, startSetup clears it, and
     * checkBillingSupported fails instead of reconnecting again while it is set.
     */
    public boolean reconnectAttempted = false;
    public int pendingCount = 0;

    public BillingService service = null;

    public DispatchingCallback setupListener = null;

    /**
     * Bound to the main looper, so delayed reconnects run on the main thread whatever thread
     * scheduled them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the delayed reconnect so that cancelPendingReconnect can remove it from handler before
     * it runs.
     */
    public ReconnectRunnable pendingReconnect = null;
    public ReconnectListener reconnectListener = null;
    /**
     * Rebinds after the service disconnected once setup was READY; BillingServiceConnection stops
     * after three.
     */
    public int rebindCount = 0;

    public InAppBillingHelper(MainActivity mainActivity, String str) {
        DebugLogger debugLogger = new DebugLogger(10);
        this.log = debugLogger;
        this.setupState = 1;
        // Only the application context is kept, so the helper holds no reference to the activity.
        this.context = mainActivity.getApplicationContext();
        this.publicKey = str;
        debugLogger.debug("IAB helper created.");
    }

    /**
     * Maps a response code to "code:text". Codes at or below -1000 index the helper table by -1000
     * - code, so -1003 gives "-1003:Purchase signature verification failed". Codes 0 to 8 index
     * the service table, and anything else falls back to an Unknown label carrying the number.
     */
    public static String responseMessage(int i) {
        String[] split = "0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned".split("/");
        String[] split2 = "0:OK/-1001:Remote exception during initialization/-1002:Bad response received/-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/-1009:Subscriptions not available/-1010:Invalid consumption attempt".split("/");
        if (i <= -1000) {
            int i2 = -1000 - i;
            return (i2 < 0 || i2 >= split2.length) ? String.valueOf(i) + ":Unknown IAB Helper Error" : split2[i2];
        }
        if (i < 0 || i >= split.length) {
            return String.valueOf(i) + ":Unknown";
        }
        return split[i];
    }

    /**
     * Passes the context to the service's b method and drops the service. startSetup stores one
     * object in both service and connection, so connection is cleared too when it is a
     * BillingService. Without a service, a BillingService held only in connection is released
     * instead.
     */
    public final void disposeService(String str) {
        BillingService billingService = this.service;
        if (billingService != null) {
            logSetupEvent("dispose ServiceIAB", str);
            this.service.b(this.context);
            this.service = null;
            if (this.connection instanceof BillingService) {
                this.connection = null;
            }
            return;
        }
        if (this.connection instanceof BillingService) {
            logSetupEvent("dispose ServiceIAB", str + " (from iabConnection)");
            this.connection.b(this.context);
            this.connection = null;
        }
    }

    /**
     * Runs only while the session is valid and at most once per cycle. The flag is set first, so a
     * re-entrant call is skipped. Any pending delayed reconnect is cancelled and the current
     * service is released before the state moves to 3.
     */
    public final void reconnect(DispatchingCallback dispatchingCallback, boolean z, String str) {
        if (!isSessionValid()) {
            logSetupEvent("reconnect skipped", str.concat(", session invalid"));
            return;
        }
        if (this.reconnectAttempted) {
            logSetupEvent("reconnect skipped", str.concat(", already attempted"));
            return;
        }
        this.reconnectAttempted = true;
        logSetupEvent("reconnect scheduled", str + ", delayed=" + z);
        cancelPendingReconnect("restarting reconnect flow");
        disposeService("reconnect:".concat(str));
        setState(3, str);
        ReconnectTask reconnectTask = new ReconnectTask(this, dispatchingCallback, 10, str);
        // With z false the ReconnectTask runs on the calling thread right away; otherwise it is
        // wrapped with the current generation and posted to the main looper 400 ms later.
        if (!z) {
            reconnectTask.run();
            return;
        }
        int i = this.generation;
        ReconnectRunnable reconnectRunnable = new ReconnectRunnable(this, i, str, reconnectTask);
        this.pendingReconnect = reconnectRunnable;
        this.handler.postDelayed(reconnectRunnable, 400L);
        logSetupEvent("reconnect delayed", "delayMs=400");
    }

    /**
     * Begins a new setup cycle and does nothing without a setupListener. Bumping generation and
     * clearing reconnectAttempted give the new cycle its own single reconnect.
     */
    public final void startSetup(String str) {
        DispatchingCallback dispatchingCallback = this.setupListener;
        if (dispatchingCallback == null) {
            logSetupEvent(str.concat(" skipped"), "no setup listener");
            return;
        }
        this.generation++;
        this.reconnectAttempted = false;
        setState(2, str);
        cancelPendingReconnect(str);
        logSetupEvent(str, "binding ServiceIAB");
        // The market id and bind address come from the app's manifest meta-data through
        // getMarketId and getBindAddress.
        BillingService billingService = new BillingService(this.log, getMarketId(), getBindAddress(), this.publicKey);
        // Resets the new service's async bookkeeping, so it starts with no operation in progress.
        billingService.asyncInProgress = false;
        billingService.asyncOperation = "";
        this.service = billingService;
        this.connection = billingService;
        // This holder goes to BillingServiceConnection, and each path below that cannot bind calls
        // its couldNotConnect directly.
        TaggedHolder taggedHolder = new TaggedHolder(1, this, dispatchingCallback);
        Context context = this.context;
        DebugLogger debugLogger = billingService.logger;
        debugLogger.debug("Starting in-app billing setup.");
        billingService.serviceConnection = new BillingServiceConnection(billingService, taggedHolder);
        Intent intent = new Intent(billingService.bindAction);
        intent.setPackage(billingService.servicePackage);
        PackageManager packageManager = context.getPackageManager();
        int i = Build.VERSION.SDK_INT;
        // Checks before binding that some service answers the bind intent. SDK 33 and later need
        // the ResolveInfoFlags form of the query, and SDK 24 to 32 pass a different flag than
        // older versions. An empty result is reported as a failed connection.
        if ((i >= 33 ? packageManager.queryIntentServices(intent, PackageManager.ResolveInfoFlags.of(0)) : i >= 24 ? packageManager.queryIntentServices(intent, 512) : packageManager.queryIntentServices(intent, 0)).isEmpty()) {
            debugLogger.debug("Billing service can't connect. result = false");
            taggedHolder.couldNotConnect();
            return;
        }
        try {
            // A true result leaves the outcome to arrive later through serviceConnection; false or
            // any exception is reported through couldNotConnect.
            if (context.bindService(intent, billingService.serviceConnection, 1)) {
                return;
            }
            taggedHolder.couldNotConnect();
        } catch (Exception unused) {
            debugLogger.debug("Billing service can't connect. result = false");
            taggedHolder.couldNotConnect();
        }
    }

    /**
     * Removes a delayed reconnect that has not yet run; it logs only when one was pending.
     */
    public final void cancelPendingReconnect(String str) {
        ReconnectRunnable reconnectRunnable = this.pendingReconnect;
        if (reconnectRunnable != null) {
            this.handler.removeCallbacks(reconnectRunnable);
            this.pendingReconnect = null;
            logSetupEvent("cancel pending reconnect", str);
        }
    }

    public final void checkBillingSupported(DispatchingCallback dispatchingCallback) {
        logSetupEvent("checkBillingSupported", null);
        if (!isSessionValid()) {
            logSetupEvent("checkBillingSupported skipped", "session invalid");
            return;
        }
        // Proceeds only in state 5; any other state, READY included, is logged and ignored.
        if (this.setupState != 5) {
            logSetupEvent("checkBillingSupported skipped", "unexpected state");
            return;
        }
        ir.myket.billingclient.util.a billingConnection = this.connection;
        // With no connection, the setup fails with response 3 if a reconnect already happened in
        // this cycle; otherwise an immediate, undelayed reconnect is tried.
        if (billingConnection == null) {
            logSetupEvent("checkBillingSupported", "connection is null");
            if (this.reconnectAttempted) {
                failSetup(dispatchingCallback, new SetupResult(3, "Billing connection lost during setup."));
                return;
            } else {
                reconnect(dispatchingCallback, false, "billingConnectionNull");
                return;
            }
        }
        int i = this.generation;
        String packageName = this.context.getPackageName();
        logSetupEvent("isBillingSupported requested", "connection=".concat(billingConnection.getClass().getSimpleName()));
        billingConnection.h(packageName, new BillingSupportedCallback(this, i, dispatchingCallback));
    }

    public final void checkNotDisposed() {
        if (this.disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    /**
     * Passes only when a connection exists and its b flag is true; otherwise it logs and throws
     * IllegalStateException naming the operation.
     */
    public final void checkSetupDone(String str) {
        ir.myket.billingclient.util.a billingConnection = this.connection;
        if (billingConnection != null && billingConnection.b) {
            return;
        }
        this.log.error("Illegal state for operation (" + str + "): IAB helper is not set up.");
        throw new IllegalStateException("IAB helper is not set up. Can't perform operation: ".concat(str));
    }

    public final void consume(ItemRef itemRef) throws IabException {
        checkNotDisposed();
        checkSetupDone("consume");
        // Only "inapp" items can be consumed; other types raise IabException -1010, which
        // responseMessage renders as "-1010:Invalid consumption attempt".
        if (!itemRef.itemType.equals("inapp")) {
            throw new IabException(-1010, "Items of type '" + itemRef.itemType + "' can't be consumed.");
        }
        this.connection.a(this.context, itemRef);
    }

    public final void consumeAsync(ItemRef itemRef, ConsumeListener consumeListener) {
        checkNotDisposed();
        checkSetupDone("consume");
        ArrayList<ItemRef> arrayList = new ArrayList<>();
        arrayList.add(itemRef);
        // The no-argument Handler binds to the calling thread's looper and throws on a thread
        // without one, so this method must be called from a looper thread.
        Handler handler = new Handler();
        this.connection.d("consume");
        // The consumption itself runs on a new background thread.
        new Thread(new BillingConsumeTask(this, arrayList, consumeListener, handler, 2)).start();
    }

    /**
     * Ends a setup cycle that got this far: READY with a success answer to the setup listener, or
     * FAILED through failSetup. Ignored once the session is no longer valid.
     */
    public final void finishSetup(DispatchingCallback dispatchingCallback, boolean success, String reason) {
        if (!isSessionValid()) {
            logSetupEvent("finishSetup ignored", "session invalid");
            return;
        }
        if (success) {
            setState(6, reason);
            // Success is also delivered through handleIabSetupFailure, carrying response code 0.
            dispatchingCallback.handleIabSetupFailure(new SetupResult(0, "Setup successful."));
        } else {
            failSetup(dispatchingCallback, new SetupResult(3, "Billing service unavailable on device. (" + reason + ")"));
        }
    }

    /**
     * Opens the market's buy screen for the product sku; the outcome reaches listener (through
     * handleActivityResult once the market's screen answers).
     */
    public final void launchPurchaseFlow(Activity activity, String sku, ir.myket.billingclient.util.a.PurchaseFinishedListener listener,
                                         String payload) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        this.connection.i(this.context, activity, sku, listener, payload);
    }

    /**
     * To be called from the host activity's onActivityResult; returns true when the result was
     * the market's answer to a purchase.
     */
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a BillingService connection can take activity results; no connection, or a
        // connection of another type, gives false.
        if (this.connection instanceof BillingService) {
            return ((BillingService) this.connection).handleActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * Ends the helper for good. generation is bumped and disposed is set first, then the pending
     * reconnect is cancelled and the connections are released. Clearing setupListener makes
     * isSessionValid false, so later finishSetup, checkBillingSupported and reconnect calls are
     * ignored.
     */
    public final void dispose() {
        logSetupEvent("dispose started", null);
        this.generation++;
        this.disposed = true;
        setState(1, "dispose");
        cancelPendingReconnect("dispose");
        disposeService("dispose");
        // Releases a connection that disposeService left in place, which can only be one that is
        // not a BillingService.
        if (this.connection != null) {
            logSetupEvent("dispose connection", this.connection.getClass().getSimpleName());
            this.connection.b(this.context);
            this.connection = null;
        }
        logSetupEvent("dispose finished", null);
        this.context = null;
        this.setupListener = null;
        this.reconnectListener = null;
    }

    /**
     * Moves to FAILED (7) and drops the connection, so checkSetupDone rejects later operations;
     * then it logs and reports the result to the callback.
     */
    public final void failSetup(DispatchingCallback dispatchingCallback, SetupResult setupResult) {
        setState(7, setupResult.message);
        this.connection = null;
        this.log.error("[setup cycle] setup failed | gen=" + this.generation + " | response=" + setupResult.responseCode + " | message=" + setupResult.message);
        dispatchingCallback.handleIabSetupFailure(setupResult);
    }

    /**
     * Reads market_bind_address from the manifest's application meta-data. It gives "" when the
     * package lookup fails or there is no meta-data, but null when the bundle lacks the key,
     * because Bundle.getString returns null for a missing key.
     */
    public final String getBindAddress() {
        String string = "";
        try {
            Bundle bundle = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData;
            if (bundle != null) {
                string = bundle.getString("market_bind_address");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return string;
    }

    /**
     * Same lookup as getBindAddress, for the market_id key.
     */
    public final String getMarketId() {
        String string = "";
        try {
            Bundle bundle = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData;
            if (bundle != null) {
                string = bundle.getString("market_id");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        return string;
    }

    /**
     * Collects owned in-app purchases page by page, passing each page's continuation token into
     * the next request; the first request sends a null token. It returns what it has gathered so
     * far on a nonzero response code, on a bundle missing any of the three lists, on an empty
     * token, or when connection or context is null.
     */
    public final ArrayList queryOwnedPurchases() throws RemoteException, JSONException {
        Bundle e;
        int f;
        logDebug("Querying owned items, item type: inapp");
        logDebug("Package name: " + (this.context == null ? null : this.context.getPackageName()));
        ArrayList arrayList = new ArrayList();
        String str = null;
        while (true) {
            logDebug("Calling getPurchases with continuation token: " + str);
            ir.myket.billingclient.util.a billingConnection = this.connection;
            if (billingConnection == null) {
                break;
            }
            Context context = this.context;
            if (context == null) {
                break;
            }
            e = billingConnection.e(context.getPackageName(), str);
            f = this.connection.f(e);
            logDebug("Owned items response: " + String.valueOf(f));
            if (f != 0) {
                logDebug("getPurchases() failed: ".concat(responseMessage(f)));
                return arrayList;
            }
            if (e.containsKey("INAPP_PURCHASE_ITEM_LIST") && e.containsKey("INAPP_PURCHASE_DATA_LIST") && e.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                ArrayList<String> stringArrayList = e.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> stringArrayList2 = e.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> stringArrayList3 = e.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The three lists are read at the same index and must be aligned: a shorter
                // signature or item list throws IndexOutOfBoundsException, and malformed purchase
                // JSON throws JSONException to the caller.
                for (int i = 0; i < stringArrayList2.size(); i++) {
                    String str2 = stringArrayList2.get(i);
                    String str3 = stringArrayList3.get(i);
                    String str4 = stringArrayList.get(i);
                    JSONObject jSONObject = new JSONObject(str2);
                    jSONObject.optString("orderId");
                    jSONObject.optString("packageName");
                    jSONObject.optString("productId");
                    jSONObject.optLong("purchaseTime");
                    jSONObject.optInt("purchaseState");
                    jSONObject.optString("developerPayload");
                    // The token is read from "token", falling back to "purchaseToken", and to an
                    // empty string when neither key is present.
                    arrayList.add(new OwnedPurchase(jSONObject.optString("token", jSONObject.optString("purchaseToken")), str2, str3));
                }
                str = e.getString("INAPP_CONTINUATION_TOKEN");
                logDebug("Continuation token: " + str);
                if (TextUtils.isEmpty(str)) {
                    return arrayList;
                }
            } else {
                this.log.error("In-app billing error: ".concat("Bundle returned from getPurchases() doesn't contain required fields."));
                return arrayList;
            }
        }
        this.log.error("In-app billing error: ".concat("Our service and/or our context are null.  Exiting."));
        return arrayList;
    }

    /**
     * False after dispose or while no setupListener is set; reconnect, checkBillingSupported and
     * finishSetup check it before acting.
     */
    public final boolean isSessionValid() {
        return (this.disposed || this.setupListener == null) ? false : true;
    }

    public final void logDebug(String str) {
        this.log.debug(str);
    }

    /**
     * Writes one log line with the event, generation, state name, reconnect flag, connection class
     * (or "null") and disposed flag, followed by the detail when one is given.
     */
    public final void logSetupEvent(String str, String str2) {
        ir.myket.billingclient.util.a billingConnection = this.connection;
        String simpleName = billingConnection == null ? "null" : billingConnection.getClass().getSimpleName();
        StringBuilder u = new StringBuilder("[setup cycle] ").append(str).append(" | gen=");
        u.append(this.generation);
        u.append(" | state=");
        u.append(MiscHelpers.billingStateName(this.setupState));
        u.append(" | reconnect=");
        u.append(this.reconnectAttempted);
        u.append(" | connection=");
        u.append(simpleName);
        u.append(" | disposed=");
        u.append(this.disposed);
        String sb = u.toString();
        if (str2 != null) {
            sb = sb + " | " + str2;
        }
        this.log.debug(sb);
    }

    /**
     * Logs the old and new state names before assigning, so every transition appears in the log.
     */
    public final void setState(int i, String str) {
        this.log.debug("[setup cycle] state " + MiscHelpers.billingStateName(this.setupState) + " -> " + MiscHelpers.billingStateName(i) + " | gen=" + this.generation + " | reason=" + str);
        this.setupState = i;
    }
}
