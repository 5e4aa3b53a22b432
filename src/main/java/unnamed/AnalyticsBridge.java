/*
 * Reports book purchases, gifts, subscriptions and balance charges that a web page signals through
 * logEvent. logEvent parses the page's JSON token into a BookInfo, sends CallaVan events for
 * purchases and subscriptions, and then dispatches to reportPurchase, reportSubscription or
 * reportCharge. Each of those logs a named event through the shared AnalyticsHelper.logger when it
 * is set, and each ends in reportRevenue, which sends an AppMetrica revenue record. Every step
 * catches and reports its own exception, so one failed step does not stop the steps after it.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.Revenue;

import io.callavan.sdk.CallaVan;
import io.callavan.sdk.CallaVanEvent;

import java.util.Currency;

import org.json.JSONObject;

/**
 * Static reporters that turn a BookInfo into tracker, AppMetrica and CallaVan events, plus methods
 * the page's JavaScript can call.
 */
public final class AnalyticsBridge {

    /**
     * Picks the amount from currencyPrice first and price second; when neither is above zero,
     * nothing is sent. The amount goes out in millionths of the currency unit, with quantity 1 and
     * the given type in the payload.
     */
    public static void reportRevenue(BookInfo bookDTO, String type) {
        Currency currency;
        long price;
        if (bookDTO.currencyPrice > 0) {
            currency = Currency.getInstance("USD");
            // Converts to micro-units, e.g. a currencyPrice of 2.5 becomes 2500000.
            price = (long) (bookDTO.currencyPrice * 1e6f);
        } else if (bookDTO.price > 0) {
            currency = Currency.getInstance("EUR");
            price = (long) (bookDTO.price * 1e6f);
        } else {
            currency = null;
            price = 0;
        }

        if (currency != null) {
            Revenue.Builder builder = Revenue.newBuilder(price, currency);
            builder.withQuantity(1);
            // The type is one of the fixed strings that the report methods in this class pass:
            // charge, gift, purchase or subscription.
            builder.withPayload("{\"type\":\"" + type + "\"}");
            // A book_id of 0 means no product ID is attached to the record.
            if (bookDTO.book_id != 0) builder.withProductID("" + bookDTO.book_id);
            AppMetrica.reportRevenue(builder.build());
        }
    }

    /**
     * A coupon takes precedence over a price, e.g. coupon 1 with price 5 logs type "code". With
     * neither above zero, no charge event is logged, but reportRevenue still runs. For example,
     * coupon 0, price 0 and currencyPrice 3 send no event but a revenue of 3000000.
     */
    public static void reportCharge(BookInfo bookDTO) {
        try {
            JSONObject prop = new JSONObject();
            if (bookDTO.coupon > 0) prop.put("type", "code");
            else if (bookDTO.price > 0) prop.put("type", "cash");
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        }

        // The charge event needs a non-null logger, while the revenue report at the end does not.
        if (bookDTO.coupon > 0) {
            AnalyticsLogger globalAnalyticsTracker = AnalyticsHelper.logger;
            if (globalAnalyticsTracker != null) {
                Bundle params = new Bundle();
                params.putString("type", "code");
                globalAnalyticsTracker.logEvent(params, "tg_charge_success");
            }
        } else if (bookDTO.price > 0) {
            AnalyticsLogger globalAnalyticsTracker = AnalyticsHelper.logger;
            if (globalAnalyticsTracker != null) {
                Bundle params = new Bundle();
                params.putString("type", "cash");
                globalAnalyticsTracker.logEvent(params, "tg_charge_success");
            }
        }

        reportRevenue(bookDTO, "charge");
    }

    /**
     * Gifts and regular purchases log different event names, and within each, currencyPrice wins
     * over price. When the logger is null, only the event is skipped: the revenue is still
     * reported with type "gift" or "purchase".
     */
    public static void reportPurchase(BookInfo bookDTO) {
        float price = bookDTO.price;
        float currencyPrice = bookDTO.currencyPrice;

        if (bookDTO.is_gift) {
            AnalyticsLogger globalAnalyticsTracker = AnalyticsHelper.logger;
            if (globalAnalyticsTracker != null) {
                Bundle params = new Bundle();
                if (currencyPrice > 0) {
                    params.putDouble("value", currencyPrice);
                    params.putString("currency", "USD");
                    globalAnalyticsTracker.logEvent(params, "tg_gift_usd_success");
                } else if (price > 0) {
                    params.putDouble("value", price);
                    params.putString("currency", "USD");
                    globalAnalyticsTracker.logEvent(params, "tg_gift_irr_success");
                }
            }


            try {
                JSONObject prop = new JSONObject();
                if (bookDTO.currencyPrice > 0) prop.put("currencyPrice", bookDTO.currencyPrice);
                else if (bookDTO.price > 0) prop.put("price", bookDTO.price);
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
            }
            reportRevenue(bookDTO, "gift");
        } else {
            AnalyticsLogger globalAnalyticsTracker = AnalyticsHelper.logger;
            if (globalAnalyticsTracker != null) {
                Bundle params = new Bundle();
                if (currencyPrice > 0) {
                    params.putDouble("value", currencyPrice);
                    params.putString("currency", "USD");
                    globalAnalyticsTracker.logEvent(params, "tg_purchase_usd_success");
                } else if (price > 0) {
                    params.putDouble("value", price);
                    params.putString("currency", "USD");
                    globalAnalyticsTracker.logEvent(params, "tg_purchase_irr_success");
                }
            }


            try {
                JSONObject prop = new JSONObject();
                if (bookDTO.currencyPrice > 0) prop.put("currencyPrice", bookDTO.currencyPrice);
                else if (bookDTO.price > 0) prop.put("price", bookDTO.price);
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
            }
            reportRevenue(bookDTO, "purchase");
        }
    }

    /**
     * Logs the subscription's type along with its value, preferring currencyPrice over price. It
     * then reports revenue with type "subscription" whether or not an event was logged.
     */
    public static void reportSubscription(BookInfo bookDTO) {
        String type = bookDTO.type;
        float price = bookDTO.price;
        float currencyPrice = bookDTO.currencyPrice;


        AnalyticsLogger globalAnalyticsTracker = AnalyticsHelper.logger;
        if (globalAnalyticsTracker != null) {
            Bundle params = new Bundle();
            if (currencyPrice > 0) {
                params.putDouble("value", currencyPrice);
                params.putString("currency", "USD");
                params.putString("type", type);
                globalAnalyticsTracker.logEvent(params, "tg_subscription_usd_success");
            } else if (price > 0) {
                params.putDouble("value", price);
                params.putString("currency", "USD");
                params.putString("type", type);
                globalAnalyticsTracker.logEvent(params, "tg_subscription_irr_success");

            }
        }

        try {
            JSONObject prop = new JSONObject();
            prop.put("type", bookDTO.type);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        }

        reportRevenue(bookDTO, "subscription");
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
    }

    /**
     * Called from page JavaScript; target matching ignores case. A null or empty target or token
     * returns before anything is sent.
     */
    @JavascriptInterface
    public void logEvent(String target, String token) {
        if (AppUtils.isNullOrEmpty(target) || AppUtils.isNullOrEmpty(token)) return;


        // Purchase and subscription successes each send two CallaVan events. A subscription also
        // gets a third event in the block below.
        if (target.equalsIgnoreCase("tg_purchase_success") || target.equalsIgnoreCase("tg_subscription_success")) {
            try {
                // Each block parses the token on its own, so malformed JSON fails each block
                // separately, and each failure is logged and reported.
                BookInfo bookInfo = new JsonParser().fromJson(BookInfo.class, token);
                CallaVanEvent callaVanEvent = new CallaVanEvent("jwxb8t");
                // Any non-zero currencyPrice is sent as USD. Otherwise price is sent as IRR, even
                // when price is zero.
                if(bookInfo.currencyPrice != 0)
                    callaVanEvent.setRevenue(bookInfo.currencyPrice, "USD");
                else
                    callaVanEvent.setRevenue(bookInfo.price, "IRR");

                CallaVan.trackEvent(callaVanEvent);
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
            }
        }

        if (target.equalsIgnoreCase("tg_purchase_success") || target.equalsIgnoreCase("tg_subscription_success")) {
            try {
                BookInfo bookInfo = new JsonParser().fromJson(BookInfo.class, token);
                CallaVanEvent callaVanEvent = new CallaVanEvent("wvp79m");
                if(bookInfo.currencyPrice != 0)
                    callaVanEvent.setRevenue(bookInfo.currencyPrice, "USD");
                else
                    callaVanEvent.setRevenue(bookInfo.price, "IRR");

                CallaVan.trackEvent(callaVanEvent);
            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
            }
        }

        // This third event carries no revenue and needs no parsing, so it is sent even when the
        // token is not valid JSON.
        if (target.equalsIgnoreCase("tg_subscription_success")) {
            try {
                CallaVanEvent callaVanEvent = new CallaVanEvent("haxg4z");
                CallaVan.trackEvent(callaVanEvent);

            } catch (Exception e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
            }
        }

        try {
            BookInfo bookDTO = new JsonParser().fromJson(BookInfo.class, token);
            // tg_charge_success gets no CallaVan events, only reportCharge. Any other target is
            // ignored here, after the blocks above have already skipped it.
            if (target.equalsIgnoreCase("tg_purchase_success")) reportPurchase(bookDTO);
            else if (target.equalsIgnoreCase("tg_subscription_success")) reportSubscription(bookDTO);
            else if (target.equalsIgnoreCase("tg_charge_success")) reportCharge(bookDTO);
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        }
    }
}
