/*
 * Abstract receiver base whose onReceive does nothing but throw when the context or intent
 * argument is null, so subclasses that call super get that check.
 */
package ir.privazo.core.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
    }
}
