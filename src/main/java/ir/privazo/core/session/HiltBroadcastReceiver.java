package ir.privazo.core.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Checks;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

    /**
     * Only checks that context and intent are non-null; subclasses supply the handling.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");
    }
}
