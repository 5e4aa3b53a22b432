/*
 * Turns raw purchase JSON strings into purchase analytics events. logPurchases indexes the
 * purchases by productId and reuses product details that are fresh in shared preferences. It asks
 * the billing service, by class and method name through BillingCache.callBillingMethod, for the
 * remaining ids and stores what it fetched with a timestamp. It then builds at most one event per
 * product that has details. Events are sent only when app settings exist and auto logging is on.
 * Subscriptions can become StartTrial or Subscribe behind a feature flag, and everything else
 * becomes fb_mobile_purchase.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InAppPurchaseLogger {

    /**
     * Read once per logPurchases call. While it is null, only cached details can be used.
     */
    public static Object billingService = null;

    public static Intent billingIntent = null;

    public static PurchasePreferences preferences = null;

    public static ActivityCallbacks analyticsLogger = null;

    public static Boolean cachedFlagOne = null;

    public static Boolean cachedFlagTwo = null;

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void logPurchases(Context context, ArrayList purchases, boolean isSubscription) {
        // An empty list logs nothing and touches neither the cache nor the service.
        if (purchases.isEmpty()) {
            return;
        }
        HashMap purchasesById = new HashMap();
        ArrayList productIds = new ArrayList();
        Iterator iterator = purchases.iterator();
        while (iterator.hasNext()) {
            String purchase = (String) iterator.next();
            // Strings that are not JSON or lack productId are skipped. If two purchases share a
            // product, the later string wins in purchasesById, but the id is added to productIds
            // twice.
            try {
                String productId = new JSONObject(purchase).getString("productId");
                purchasesById.put(productId, purchase);
                productIds.add(productId);
            } catch (JSONException ignored) {
            }
        }
        Object service = billingService;
        HashMap entries = BillingCache.entries;
        HashMap cachedDetails = new HashMap();
        // Seconds since the epoch, the same unit as the stored timestamps.
        long now = System.currentTimeMillis() / 1000;
        Iterator idIterator = productIds.iterator();
        while (idIterator.hasNext()) {
            String productId = (String) idIterator.next();
            SharedPreferences sharedPreferences = BillingCache.preferences;
            String cached = sharedPreferences.getString(productId, null);
            if (cached != null) {
                // Stored values have the form seconds;detailsJson and are split only at the first
                // semicolon, so the JSON may contain semicolons. Example: a value stored at 1000
                // read at now 44199 gives 43199, which is below 43200, so it is reused; read at
                // 44200, it is requested again.
                String[] parts = cached.split(";", 2);
                // cached details are reused for 12 hours
                if (now - Long.parseLong(parts[0]) < 43200) {
                    cachedDetails.put(productId, parts[1]);
                }
            }
        }
        ArrayList missingIds = new ArrayList();
        Iterator missingIterator = productIds.iterator();
        while (missingIterator.hasNext()) {
            String productId = (String) missingIterator.next();
            // Duplicate ids are requested only once.
            if (!cachedDetails.containsKey(productId) && !missingIds.contains(productId)) {
                missingIds.add(productId);
            }
        }
        HashMap fetchedDetails = new HashMap();
        // With no service, products that are not cached produce no event.
        if (service != null && !missingIds.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("ITEM_ID_LIST", missingIds);
            String type = isSubscription ? "subs" : "inapp";
            // The bundle carries the missing ids under ITEM_ID_LIST, and the type string is subs
            // or inapp depending on isSubscription.
            Object[] args = {3, BillingCache.packageName, type, bundle};
            Object response = BillingCache.callBillingMethod(context, "com.android.vending.billing.IInAppBillingService", "getSkuDetails", service, args);
            if (response != null) {
                Bundle responseBundle = (Bundle) response;
                // Only RESPONSE_CODE 0 counts as success. Any other code, or a null response,
                // leaves fetchedDetails empty.
                if (responseBundle.getInt("RESPONSE_CODE") == 0) {
                    ArrayList<String> detailsList = responseBundle.getStringArrayList("DETAILS_LIST");
                    // Details are paired with ids by the productId inside each entry, and are used
                    // only when both lists have the same length. Otherwise nothing is fetched or cached.
                    if (detailsList != null && missingIds.size() == detailsList.size()) {
                        for (int i = 0; i < detailsList.size(); i++) {
                            try {
                                String detailsId = new JSONObject(detailsList.get(i)).getString("productId");
                                fetchedDetails.put(detailsId, detailsList.get(i));
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // Each fetched entry is stored as fetchTime;details, the same format parsed
                    // above, so a later call can reuse it.
                    long fetchTime = System.currentTimeMillis() / 1000;
                    SharedPreferences.Editor editor = BillingCache.preferences.edit();
                    Iterator entryIterator = fetchedDetails.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        editor.putString((String) entry.getKey(), fetchTime + ";" + ((String) entry.getValue()));
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
            }
        }
        // Fetched details replace cached ones with the same id. From here on, each entry yields at
        // most one event.
        cachedDetails.putAll(fetchedDetails);
        for (Map.Entry entry : (Set<Map.Entry>) cachedDetails.entrySet()) {
            String purchase = (String) purchasesById.get(entry.getKey());
            String details = (String) entry.getValue();
            InternalEventLogger eventLogger = hv.eventLogger;
            HashSet loggingBehaviors = SdkSettings.loggingBehaviors;
            AppSettingsManager.ensureConfigured();
            AppSettings appSettings = AppSettingsCache.getSettings(SdkSettings.applicationId);
            // All three checks are evaluated again for every product.
            if (appSettings != null && UserSettings.isAutoLogEnabled() && appSettings.autoLogPurchasesEnabled) {
                HashMap extraParameters = new HashMap();
                ComponentHolder componentHolder;
                try {
                    // A missing productId, purchaseTime, purchaseToken, price_amount_micros or
                    // price_currency_code throws JSONException. That drops only this product,
                    // through the null holder below.
                    JSONObject purchaseJson = new JSONObject(purchase);
                    JSONObject detailsJson = new JSONObject(details);
                    Bundle bundle = new Bundle(1);
                    bundle.putCharSequence("fb_iap_product_id", purchaseJson.getString("productId"));
                    bundle.putCharSequence("fb_iap_purchase_time", purchaseJson.getString("purchaseTime"));
                    bundle.putCharSequence("fb_iap_purchase_token", purchaseJson.getString("purchaseToken"));
                    bundle.putCharSequence("fb_iap_package_name", purchaseJson.optString("packageName"));
                    bundle.putCharSequence("fb_iap_product_title", detailsJson.optString("title"));
                    bundle.putCharSequence("fb_iap_product_description", detailsJson.optString("description"));
                    String productType = detailsJson.optString("type");
                    bundle.putCharSequence("fb_iap_product_type", productType);
                    // Subscription fields depend on the type in the product details, not on the
                    // isSubscription argument.
                    if (productType.equals("subs")) {
                        bundle.putCharSequence("fb_iap_subs_auto_renewing", Boolean.toString(purchaseJson.optBoolean("autoRenewing", false)));
                        bundle.putCharSequence("fb_iap_subs_period", detailsJson.optString("subscriptionPeriod"));
                        bundle.putCharSequence("fb_free_trial_period", detailsJson.optString("freeTrialPeriod"));
                        String introCycles = detailsJson.optString("introductoryPriceCycles");
                        // The two intro price fields are added together, and only when cycles is
                        // non-empty.
                        if (!introCycles.isEmpty()) {
                            bundle.putCharSequence("fb_intro_price_amount_micros", detailsJson.optString("introductoryPriceAmountMicros"));
                            bundle.putCharSequence("fb_intro_price_cycles", introCycles);
                        }
                    }
                    for (String key : (Set<String>) extraParameters.keySet()) {
                        bundle.putCharSequence(key, (CharSequence) extraParameters.get(key));
                    }
                    // Converts micros to units; for example, 1990000 becomes 1.99.
                    double price = detailsJson.getLong("price_amount_micros") / 1000000.0d;
                    BigDecimal priceAmount = new BigDecimal(price);
                    Currency priceCurrency = Currency.getInstance(detailsJson.getString("price_currency_code"));
                    // The holder carries the amount in target, the currency in context and the
                    // parameter bundle in extra. They are read back below.
                    componentHolder = new ComponentHolder(1);
                    componentHolder.target = priceAmount;
                    componentHolder.context = priceCurrency;
                    componentHolder.extra = bundle;
                } catch (JSONException ignored) {
                    componentHolder = null;
                }
                if (componentHolder == null) {
                    continue;
                }
                // The subscription path applies only when isSubscription is true and the
                // app_events_if_auto_log_subs flag is on, with a default of off. Otherwise
                // subscriptions fall through to the generic purchase event.
                if (isSubscription) {
                    AppSettingsManager.ensureConfigured();
                    if (FlagManager.isFeatureEnabled("app_events_if_auto_log_subs", SdkSettings.applicationId, false)) {
                        HashMap billingEntries = BillingCache.entries;
                        String eventName;
                        try {
                            String trialPeriod = new JSONObject(details).optString("freeTrialPeriod");
                            // A non-empty freeTrialPeriod gives StartTrial. An empty value or a
                            // parse failure gives Subscribe.
                            if (trialPeriod != null && !trialPeriod.isEmpty()) {
                                eventName = "StartTrial";
                            } else {
                                eventName = "Subscribe";
                            }
                        } catch (JSONException ignored) {
                            eventName = "Subscribe";
                        }
                        InternalEventLogger logger = hv.eventLogger;
                        BigDecimal amount = (BigDecimal) componentHolder.target;
                        Currency currency = (Currency) componentHolder.context;
                        Bundle parameters = (Bundle) componentHolder.extra;
                        HashSet behaviors = SdkSettings.loggingBehaviors;
                        if (UserSettings.isAutoLogEnabled()) {
                            EventLoggerImpl loggerImpl = logger.loggerImpl;
                            if (amount != null && currency != null) {
                                if (parameters == null) {
                                    parameters = new Bundle();
                                }
                                // Adds the ISO currency code, for example USD, to the event
                                // parameters.
                                parameters.putString("fb_currency", currency.getCurrencyCode());
                                loggerImpl.logEvent(eventName, amount.doubleValue(), parameters, true, SessionTracker.getCurrentSessionId());
                            }
                        }
                        // Skips the generic purchase event, so a subscription is logged only once.
                        continue;
                    }
                }
                InternalEventLogger logger = hv.eventLogger;
                BigDecimal amount = (BigDecimal) componentHolder.target;
                Currency currency = (Currency) componentHolder.context;
                Bundle parameters = (Bundle) componentHolder.extra;
                HashSet behaviors = SdkSettings.loggingBehaviors;
                if (UserSettings.isAutoLogEnabled()) {
                    EventLoggerImpl loggerImpl = logger.loggerImpl;
                    // Without an amount or a currency, the event is dropped.
                    if (amount == null) {
                        HashMap replacements = LogFilters.replacements;
                        SdkSettings.isDebugEnabled();
                        continue;
                    }
                    if (currency == null) {
                        HashMap replacements = LogFilters.replacements;
                        SdkSettings.isDebugEnabled();
                        continue;
                    }
                    if (parameters == null) {
                        parameters = new Bundle();
                    }
                    parameters.putString("fb_currency", currency.getCurrencyCode());
                    loggerImpl.logEvent("fb_mobile_purchase", amount.doubleValue(), parameters, true, SessionTracker.getCurrentSessionId());
                    synchronized (EventLoggerImpl.staticLock) {
                    }
                    // After the event is logged, a background task is queued on the shared
                    // executor.
                    BackgroundTask task = new BackgroundTask(6);
                    TaskExecutors.executor.execute(task);
                }
            }
        }
    }
}
