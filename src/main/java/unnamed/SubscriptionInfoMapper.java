/*
 * Function adapter that casts its input to SubscriptionManager and returns Tl.b applied to it; any
 * other input type throws ClassCastException.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.Tl;

public final class SubscriptionInfoMapper implements FunctionWithThrowable {
    @Override
    public final Object apply(Object object) {
        return Tl.b((SubscriptionManager)object);
    }
}
