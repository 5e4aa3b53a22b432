package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's one analytics object (AppAnalytics.SHARED): every analytics name can hold it. */
public class AnalyticsHelper2 extends AnalyticsHelper {
    static {
        AppAnalytics.init();
    }

    public AnalyticsHelper2(FirebaseAnalytics firebase) {
        super(firebase);
    }

    public static AnalyticsHelper2 getInstance(Context context) {
        return AppAnalytics.shared();
    }
}
