/*
 * Abstract base that casts its argument to FirebaseAnalytics for AnalyticsTracker's constructor.
 */
package unnamed;

public abstract class WrapperBase extends AnalyticsTracker {
    public WrapperBase(Object obj) {
        super((com.google.firebase.analytics.FirebaseAnalytics) obj);
    }
}
