/*
 * STAND-IN for play-services-analytics' com.google.android.gms.analytics.HitBuilders (not served):
 * builds a hit as a map of Google Analytics parameters for Tracker.send.
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.HashMap;
import java.util.Map;

/**
 * Hits are plain parameter maps here; addPromotion writes only the promo1 fields, so a second
 * promotion replaces the first, whereas the Analytics SDK numbers each added promotion.
 */
public class HitBuilders {
    static final String CATEGORY = "&ec";
    static final String ACTION = "&ea";
    static final String LABEL = "&el";
    static final String PROMOTION_ACTION = "&promoa";
    static final String PROMOTION_ID = "&promo1id";
    static final String PROMOTION_NAME = "&promo1nm";
    static final String PROMOTION_POSITION = "&promo1ps";

    public static class HitBuilder<T extends HitBuilder> {
        final Map<String, String> params = new HashMap<>();

        /** The promotion the hit is about (one per hit here). */
        public T addPromotion(Promotion promotion) {
            params.put(PROMOTION_ID, promotion.getId());
            params.put(PROMOTION_NAME, promotion.getName());
            params.put(PROMOTION_POSITION, promotion.getPosition());
            return (T) this;
        }

        /** "view" or "click". */
        public T setPromotionAction(String action) {
            params.put(PROMOTION_ACTION, action);
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put(CATEGORY, category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put(ACTION, action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put(LABEL, label);
            return this;
        }
    }
}
