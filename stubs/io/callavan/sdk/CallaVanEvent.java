// Stand-in for the CallaVan attribution SDK (own code).
package io.callavan.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** One tracked event: its token, an optional revenue and callback parameters. */
public class CallaVanEvent {
    public final String eventToken;
    public Double revenue;
    public String currency;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public CallaVanEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "CallaVanEvent{" + eventToken + (revenue == null ? "" : ", " + revenue + " " + currency) + "}";
    }
}
